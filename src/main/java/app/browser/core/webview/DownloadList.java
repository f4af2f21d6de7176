package app.browser.core.webview;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of downloads shown in a panel.
 */
public class DownloadList extends ListView {
    public DownloadList(Context context) {
        super(context);
    }
}
