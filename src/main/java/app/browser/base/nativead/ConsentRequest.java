package app.browser.base.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.consent.ConsentStatus;

import ads.nativead.ConsentManager;

/**
 * Asks for the consent information and hands the outcome on as a retry of the load: an answer
 * right away, a failed request after the backoff's next delay.
 */
public class ConsentRequest {
    /**
     * Shared by every request, so the delay keeps growing over failed requests until it is reset.
     */
    public static final Backoff backoff = new Backoff();

    public final Context context;
    public final LoadCallback callback;

    public interface LoadCallback {
        void onRetry(int attempt);
    }

    public ConsentRequest(Context context, LoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestConsentInfo(boolean showForm) {
        new ConsentManager(context, new ConsentManager.ConsentCallback() {
            @Override
            public void onStatus(ConsentStatus status) {
                // UNKNOWN is what the consent manager reports when the request or its form failed.
                if (status != ConsentStatus.UNKNOWN) {
                    int attempt = backoff.attempt;
                    backoff.reset();
                    callback.onRetry(attempt);
                    return;
                }
                final int attempt = backoff.attempt + 1;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRetry(attempt);
                    }
                }, backoff.nextDelay());
            }
        }).requestConsentInfo(showForm);
    }

    /**
     * Doubles the delay with each failed attempt, from one second up to about a minute.
     */
    public static class Backoff {
        public static final long FIRST_DELAY_MS = 1000;
        public int attempt;

        public long nextDelay() {
            return FIRST_DELAY_MS << Math.min(attempt++, 6);
        }

        public void reset() {
            attempt = 0;
        }
    }
}
