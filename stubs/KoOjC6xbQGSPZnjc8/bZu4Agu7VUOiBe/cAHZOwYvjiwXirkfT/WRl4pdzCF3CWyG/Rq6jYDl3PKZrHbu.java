/** Stand-in for the User Messaging Platform's ConsentInformation under its scrambled name: an update always succeeds with consent not required (status 1). */
package KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.WRl4pdzCF3CWyG;

import android.app.Activity;

import ads.stub.StubAds;

public class Rq6jYDl3PKZrHbu {
    private volatile int consentStatus;

    public interface DUDbd001rrvgX0liQ {
        default void onConsentInfoUpdateSuccess() {
        }
    }

    public interface SeksoqjwjKuXKXE4oVXm {
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public void reset() {
        consentStatus = 0;
    }

    public void requestConsentInfoUpdate(Activity activity, K5dT0Jv7eDSIA params, DUDbd001rrvgX0liQ successListener, SeksoqjwjKuXKXE4oVXm failureListener) {
        StubAds.post(() -> {
            consentStatus = 1;
            successListener.onConsentInfoUpdateSuccess();
        });
    }
}
