package app.browser.core.webview;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of visited pages shown in a panel.
 */
public class HistoryList extends ListView {
    public HistoryList(Context context) {
        super(context);
    }
}
