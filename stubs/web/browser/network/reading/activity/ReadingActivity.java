// PENDING(area-browser2): placeholder for web.browser.network.reading.activity.ReadingActivity (the reader, settings helper), only what the browser menu calls; delete when the owner's class is merged.
package web.browser.network.reading.activity;

import android.content.Context;
import android.content.Intent;

public class ReadingActivity extends android.app.Activity {
    public static final Opener opener = new Opener();

    public static final class Opener {
        public void open(Context context, String url, boolean file) {
            context.startActivity(new Intent(context, ReadingActivity.class).setData(android.net.Uri.parse(url)));
        }
    }
}
