/** Stand-in support shared by the ad SDK stand-ins: the plain no-fill answer, the plain ad view and posting to the main looper. */
package ads.stub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StubAds {
    public static final int NO_FILL_CODE = 3;
    public static final String NO_FILL_MESSAGE = "No fill.";
    public static final String HEADLINE = "Test ad";

    private StubAds() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText(HEADLINE);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
