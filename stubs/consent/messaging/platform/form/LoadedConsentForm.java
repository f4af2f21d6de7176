/** Stand-in for the User Messaging Platform's loaded ConsentForm: show reports a dismissal with no error. */
package consent.messaging.platform.form;

import android.app.Activity;

import KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.WRl4pdzCF3CWyG.DUDbd001rrvgX0liQ;

import ads.stub.StubAds;

public class LoadedConsentForm implements DUDbd001rrvgX0liQ {
    public interface DismissedListener {
        void onDismissed(ConsentFormError formError);
    }

    public void show(Activity activity, DismissedListener listener) {
        StubAds.post(() -> listener.onDismissed(null));
    }
}
