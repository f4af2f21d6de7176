/*
 * Coordinates interstitial, native and banner ads from several SDKs (AdMob, Facebook Audience
 * Network, AppLovin MAX, legacy AppLovin and StartApp) for one activity and its banner container.
 * The constructor records whether the installer package is in an approved list. The interstitial
 * loaders use that flag to choose between a stored pool of ad unit ids, picked at random and
 * shrunk on each load, and a single built-in id. Loaded ads are kept in public fields, and
 * showInterstitial counts calls against adFrequency before showing the first ready ad in a fixed
 * network order. Results reach the AdEventListener with a network code, and destroy releases every
 * SDK object and empties the container.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di.providers.AppProvider;
import app.settings.AppSettings;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.safedk.android.internal.special.SpecialsBridge;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.xxnxx.simontok.browser.sarjan.R;

import common.di.core.util.locator.ServiceLocator;
import app.log.text.TextHelper;
import storage.util.prefs.core.data.PrefsStore;
import support.core.core.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class AdManager {

    /**
     * Callbacks through which the manager reports results to its owner. In this class onLoadFailed
     * and onRequestFailed are only called with 0, for AdMob native and banner requests. The
     * default methods let implementers skip them, and none of them is invoked here.
     */
    public interface AdEventListener {
        void onLoadFailed(int type);
        void onShowFailed(int type);    // 0=ADMOB  1=FACEBOOK  2=MAX  3=APPLOVIN  4=STARTAPP
        void onAdLoaded();
        void onAdClosed();              // called when the interstitial flow ends, whether an ad was shown or not
        void onRequestFailed(int type);

        default void onAdLoaded(int network) {
        }

        default void resetContainer() {
        }

        default void onAdDismissed() {
        }

        default void loadNetwork(int loadResult) {
        }

        default void onAdShown(int loadResult) {
        }
    }

    /**
     * Held weakly so the manager does not keep a finished activity alive. Most loaders return
     * early once it has been cleared.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Banner container: setBannerVisible toggles it, and destroy removes its children.
     */
    public WeakReference<FrameLayout> layoutRef;

    /**
     * Compared against AdMob interstitial load-error messages with code 0. A match sets
     * fillErrorFlag.
     */
    public String noFillMessage = StringDecoder.decode(4910573648885697268L);
    public AppSettings settings;
    public String logTag = AdManager.class.getSimpleName();

    /**
     * Both native ad fields are destroyed and cleared in destroy().
     */
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd, cachedAdMobNativeAd;
    public AdView adMobBanner;
    public AdLoader nativeAdLoader, bannerAdLoader;
    /**
     * Each flag is reset to false when its own load (banner or native) starts.
     */
    public boolean adLoaderReloadFlag, nativeReloadFlag;
    /**
     * Set by the AdMob interstitial load callback and cleared at the start of the next
     * loadAdMobInterstitial. noFillError also drives the midpoint reload in showInterstitial.
     */
    public boolean fillErrorFlag, noFillError;

    public InterstitialAd adMobInterstitial;
    public InterstitialAdLoadCallback adLoadCallback;
    public FullScreenContentCallback fullScreenCallback;
    /**
     * When true, each network's dismiss handler starts loading the next ad. For an AdMob show
     * failure it instead adds an onShowFailed(0) report.
     */
    public boolean reloadOnDismiss;

    public MaxAdView maxBannerAd;
    public MaxNativeAdLoader maxNativeLoader;
    public MaxAd maxNativeAd;
    public com.facebook.ads.AdView facebookBanner;
    public NativeAd facebookNativeAd;
    public NativeBannerAd facebookNativeBannerAd;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public InterstitialAdListener facebookInterstitialListener;
    public MaxAdView maxRefreshBanner;
    public MaxInterstitialAd maxInterstitial;

    // true when the app was installed by one of the approved installers
    public boolean fromPlayStore;

    public AdEventListener listener;
    /**
     * Number of showInterstitial calls needed before an ad is shown. Video ads need twice as many.
     * With 4, the fourth normal call or the eighth video call shows an ad.
     */
    public int adFrequency;

    public AppLovinAdView appLovinAdView;
    public AppLovinAd appLovinAd;
    public AppLovinInterstitialAdDialog appLovinDialog;
    public Banner startAppBanner;
    public StartAppAd startAppAd;

    /**
     * Resolves AppSettings through the ServiceLocator, so the activity's lookup must yield an
     * AppProvider or the cast throws.
     */
    public AdManager(Activity activity, FrameLayout layout, AdEventListener listener) {
        AppProvider appProvider = (AppProvider) ServiceLocator.lookup(activity);
        AppSettings appSettings = appProvider.settingsProvider.get();
        this.settings = appSettings;
        this.activityRef = new WeakReference<>(activity);
        this.layoutRef = new WeakReference<>(layout);
        this.listener = listener;
        boolean approved = false;

        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() != null) {
            ArrayList<String> approvedInstallers = new ArrayList<>(Arrays.asList(
                    StringDecoder.decode(4910567820615076596L),
                    StringDecoder.decode(4910567734715730676L)));
            // getInstallerPackageName returns null when no installer is recorded, for example
            // after a sideload.
            String installerPackageName = activityRef.get().getPackageManager()
                    .getInstallerPackageName(activityRef.get().getPackageName());

            // A null installer, or one not in the list, leaves fromPlayStore false. The
            // interstitial loaders then use their single built-in id instead of the stored pool.
            if (installerPackageName != null && approvedInstallers.contains(installerPackageName)) {
                approved = true;
            }
        }
        this.fromPlayStore = approved;
    }

    /**
     * Binds an AdMob native ad to the asset views found by id inside adView. Each missing asset
     * hides its view, and isVideo decides whether a media view is bound and whether the body is
     * shortened.
     */
    public static void populateNativeAdView(AdManager adManager, com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView, boolean isVideo) {
        // Only throws NullPointerException on a null manager. The manager is not otherwise used.
        Objects.requireNonNull(adManager);
        if (isVideo) {
            adView.setMediaView(adView.findViewById(R.id.my));
        }
        adView.setHeadlineView(adView.findViewById(R.id.ms));
        adView.setAdvertiserView(adView.findViewById(R.id.mk));
        adView.setBodyView(adView.findViewById(R.id.mm));
        adView.setCallToActionView(adView.findViewById(R.id.mo));
        adView.setIconView(adView.findViewById(R.id.mi));
        adView.setStarRatingView(adView.findViewById(R.id.mz));

        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (isVideo) {
            if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }
        }
        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
            }
            String body = nativeAd.getBody();
            // In non-video layouts, bodies longer than 93 characters are cut to their first 90
            // characters plus a decoded suffix. A 100-character body becomes 90 characters plus
            // the suffix, while a 93-character body is kept whole.
            if (body.length() > 93 && !isVideo) {
                body = body.substring(0, 90) + StringDecoder.decode(4910573339648051956L);
            }
            if (adView.getBodyView() != null) {
                ((TextView) adView.getBodyView()).setText(body);
            }
        }
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
            }
            if (adView.getCallToActionView() != null) {
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                // INVISIBLE rather than GONE keeps the rating's space in the layout.
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }
        // Registers the view with the ad for click and impression tracking. This runs after every
        // asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds the two AdMob callbacks that every later interstitial load shares, then starts the
     * first load. loadAdMobInterstitial passes adLoadCallback to the SDK, so this has to run
     * before it is called directly.
     */
    public void setupAdMobCallbacks() {
        if (activityRef.get() == null) {
            return;
        }
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // onAdClosed fires on every dismissal so the caller can continue its flow.
                if (listener != null) {
                    listener.onAdClosed();
                }
                // Cleared so showInterstitial cannot show a used ad. The reload below, when
                // enabled, fills it again through adLoadCallback.
                adMobInterstitial = null;
                if (reloadOnDismiss) {
                    loadAdMobInterstitial();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // The caller is released with onAdClosed even on failure. With reloadOnDismiss
                // set, it also gets onShowFailed(0), and no reload is started here.
                if (listener != null) {
                    listener.onAdClosed();
                }
                adMobInterstitial = null;
                if (reloadOnDismiss) {
                    if (listener != null) {
                        listener.onShowFailed(0);
                    }
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Cleared as soon as the ad shows, so another showInterstitial during display
                // falls through to the other networks.
                adMobInterstitial = null;
                StringDecoder.decode(4910575860793854708L);
            }
        };
        adLoadCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    String.format(Locale.ENGLISH, StringDecoder.decode(4910575736239803124L), adError.getDomain(), Integer.valueOf(adError.getCode()), adError.getMessage());
                    // A code-0 error carrying noFillMessage only sets fillErrorFlag and returns,
                    // so the listener hears nothing for that case.
                    if (adError.getCode() == 0 && adError.getMessage().contains(noFillMessage)) {
                        fillErrorFlag = true;
                        return;
                    }
                    // noFillError makes showInterstitial retry the AdMob load at the midpoint of
                    // the next counting cycle.
                    if (adError.getMessage().contains(StringDecoder.decode(4910575491426667252L))) {
                        noFillError = true;
                    }
                    // Every other load failure is reported as onShowFailed(0).
                    if (listener != null) {
                        listener.onShowFailed(0);
                    }
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    super.onAdLoaded(ad);
                    adMobInterstitial = ad;
                    String message = StringDecoder.decode(4910575783484443380L);
                    // Each loaded ad gets the shared fullScreenCallback, so its dismissal or
                    // failure clears the field and can trigger a reload.
                    adMobInterstitial.setFullScreenContentCallback(fullScreenCallback);
                }
            };
        loadAdMobInterstitial();
    }

    /**
     * Chooses an ad unit id, builds a request through AdProxyManager and starts an AdMob
     * interstitial load. The result arrives in adLoadCallback.
     */
    public final void loadAdMobInterstitial() {
        if (activityRef.get() == null) {
            return;
        }
        // Both error flags are reset so they describe only the outcome of this load.
        if (fillErrorFlag) {
            fillErrorFlag = false;
        }
        if (noFillError) {
            noFillError = false;
        }
        String selectedAdId;
        if (fromPlayStore) {
            Context context = activityRef.get();
            // Preference key for this network's stored id pool. MAX and Facebook use their own
            // keys with the same scheme.
            String key = TextHelper.wrapContextWeak(context, 4910572218661587700L);
            selectedAdId = StringDecoder.decode(4910567614456646388L);
            String savedIds = PrefsStore.getString(context, key);
            ArrayList<String> adIds;
            // The pool is stored as a JSON list of strings. An empty stored value means no pool,
            // and the id falls back to the decoded default above.
            if (savedIds.length() > 0) {
                adIds = (ArrayList<String>) TextHelper.fromJsonWithType(savedIds, new StringListType().type);
            } else {
                adIds = new ArrayList<>();
            }
            // pick a random stored id and keep the rest for the next load
            if (adIds.size() > 0) {
                // Example: pool [a, b, c] with random 0.7 gives index (int)(2.1) = 2, so c is used
                // and [a, b] is written back. A single remaining id is used and kept, so the pool
                // never empties through this path.
                double random = Math.random();
                selectedAdId = adIds.get((int) (random * adIds.size()));
                if (adIds.size() > 1) {
                    adIds.remove(selectedAdId);
                    PrefsStore.putList(context, key, adIds);
                }
            }
        } else {
            selectedAdId = StringDecoder.decode(4910572111287405300L);
        }
        // An empty id makes no request and reports onShowFailed(0) when a listener is set.
        if (selectedAdId.length() < 1) {
            if (listener != null) {
                listener.onShowFailed(0);
                return;
            }
            return;
        }
        AdProxyManager adProxyManager = new AdProxyManager(activityRef.get());
        AdRequest delegateRequest = adProxyManager.buildAdRequest(1);
        // The activity is checked again because it may have been released while the request was
        // built.
        if (delegateRequest == null || activityRef.get() == null) {
            if (listener != null) {
                listener.onShowFailed(0);
            }
        } else {
            // Loads with the application context so the pending load does not hold the activity.
            InterstitialAd.load(activityRef.get().getApplication(), selectedAdId, delegateRequest, adLoadCallback);
        }
    }

    /**
     * Each call replaces any previous StartApp instance with a new one. When the stored permission
     * is off, only onShowFailed(4) is reported.
     */
    public void loadStartAppAd() {
        if (activityRef.get() == null) {
            return;
        }
        // The StartApp load is gated by a boolean preference under a decoded key.
        boolean isAllowed = PrefsStore.getBoolean(activityRef.get(), StringDecoder.decode(4910571862179302132L));
        if (isAllowed) {
            if (startAppAd != null) {
                startAppAd = null;
            }
            startAppAd = new StartAppAd(activityRef.get());
            startAppAd.loadAd(new StartAppAdListener(this));
        } else if (listener != null) {
            listener.onShowFailed(4);
        }
    }

    /**
     * Counts a request in the shared static AdConfig.impressionCounter and shows an interstitial
     * once the count reaches the threshold. Every path ends with onAdClosed, either directly here
     * or later from the shown network's dismiss callback.
     */
    public void showInterstitial(boolean isVideoAd) {
        if (activityRef.get() == null) {
            return;
        }
        AdConfig.impressionCounter++;
        // The midpoint retry only applies when adFrequency is above 2. Integer division makes the
        // midpoint 2 for adFrequency 5, and 3 for 6.
        if (adFrequency > 2) {
            boolean isMidPoint = AdConfig.impressionCounter == adFrequency / 2;
            // Retries AdMob mid-cycle only after a no-fill error and when no AdMob ad is held.
            if (isMidPoint && noFillError && adMobInterstitial == null) {
                loadAdMobInterstitial();
            }
        }
        // With adFrequency 3, a normal request shows at count 3 and a video request at count 6.
        // With adFrequency 0, every call qualifies.
        boolean shouldShow = isVideoAd ? AdConfig.impressionCounter >= adFrequency * 2 : AdConfig.impressionCounter >= adFrequency;
        if (shouldShow) {
            // Networks are tried in fixed priority: AdMob, Facebook, MAX, legacy AppLovin, then
            // StartApp. Only the first ready one is shown.
            if (adMobInterstitial != null && activityRef.get() != null) {
                SpecialsBridge.interstitialAdShow(adMobInterstitial, activityRef.get());
            } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            } else if (maxInterstitial != null && maxInterstitial.isReady()) {
                maxInterstitial.showAd();
            } else if (appLovinAd != null) {
                appLovinDialog.showAndRender(appLovinAd);
            } else if (startAppAd != null && startAppAd.isReady()) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                        if (reloadOnDismiss) {
                            // Reloads the same StartApp instance, reusing a fresh listener bound
                            // to this manager.
                            startAppAd.loadAd(new StartAppAdListener(AdManager.this));
                        }
                    }

                    @Override
                    public void adDisplayed(Ad ad) { }

                    @Override
                    public void adClicked(Ad ad) { }

                    @Override
                    public void adNotDisplayed(Ad ad) { }
                });
            } else {
                // No ads available to show
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
            // The counter resets once the threshold is reached, whether or not any network had an
            // ad ready.
            AdConfig.impressionCounter = 0;
        } else {
            // Below the threshold no ad is shown, and the caller is released at once.
            if (listener != null) {
                listener.onAdClosed();
            }
        }
        String logLabel = StringDecoder.decode(4910573494266874612L);
        String logProvider = StringDecoder.decode(4910573416957463284L);
    }

    /**
     * Requests a legacy AppLovin interstitial through the SDK's ad service. A received ad is
     * stored in appLovinAd for showInterstitial, and a failure reports onShowFailed(3).
     */
    public final void loadAppLovinInterstitial() {
        AppLovinSdk.getInstance(activityRef.get())
                .getAdService()
                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        appLovinAd = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        if (listener != null) {
                            listener.onShowFailed(3);
                        }
                    }
                });
    }

    /**
     * Chooses an id like the AdMob loader does, using its own pool key and default, then builds a
     * new MaxInterstitialAd and loads it. showInterstitial only shows it once isReady() is true.
     */
    public void loadMaxInterstitial() {
        if (activityRef.get() == null) {
            return;
        }
        String selectedAdId;
        if (fromPlayStore) {
            Context context = activityRef.get();
            String key = TextHelper.wrapContextWeak(context, 4910571986733353716L);
            selectedAdId = StringDecoder.decode(4910567614456646388L);
            String savedIds = PrefsStore.getString(context, key);
            ArrayList<String> adIds;
            if (savedIds.length() > 0) {
                adIds = (ArrayList<String>) TextHelper.fromJsonWithType(savedIds, new StringListType().type);
            } else {
                adIds = new ArrayList<>();
            }
            // pick a random stored id and keep the rest for the next load
            if (adIds.size() > 0) {
                double random = Math.random();
                selectedAdId = adIds.get((int) (random * adIds.size()));
                if (adIds.size() > 1) {
                    adIds.remove(selectedAdId);
                    PrefsStore.putList(context, key, adIds);
                }
            }
        } else {
            selectedAdId = StringDecoder.decode(4910571866474269428L);
        }
        // An empty id makes no request and reports onShowFailed(2).
        if (selectedAdId.length() < 1) {
            if (listener != null) {
                listener.onShowFailed(2);
                return;
            }
            return;
        }
        maxInterstitial = new MaxInterstitialAd(selectedAdId, activityRef.get());
        maxInterstitial.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (listener != null) {
                    listener.onShowFailed(2);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClosed();
                }
                if (reloadOnDismiss) {
                    maxInterstitial.loadAd();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) {
                    listener.onShowFailed(2);
                }
            }
        });
        maxInterstitial.loadAd();
    }

    /**
     * Chooses an id like the other loaders, using its own pool key and default. It then replaces
     * any earlier Facebook interstitial and loads the new one with a listener kept in
     * facebookInterstitialListener.
     */
    public void loadFacebookInterstitial() {
        if (activityRef.get() == null) {
            return;
        }
        String selectedAdId;
        if (fromPlayStore) {
            Context context = activityRef.get();
            String key = TextHelper.wrapContextWeak(context, 4910572106992438004L);
            selectedAdId = StringDecoder.decode(4910567614456646388L);
            String savedIds = PrefsStore.getString(context, key);
            ArrayList<String> adIds;
            if (savedIds.length() > 0) {
                adIds = (ArrayList<String>) TextHelper.fromJsonWithType(savedIds, new StringListType().type);
            } else {
                adIds = new ArrayList<>();
            }
            // pick a random stored id and keep the rest for the next load
            if (adIds.size() > 0) {
                double random = Math.random();
                selectedAdId = adIds.get((int) (random * adIds.size()));
                if (adIds.size() > 1) {
                    adIds.remove(selectedAdId);
                    PrefsStore.putList(context, key, adIds);
                }
            }
        } else {
            selectedAdId = StringDecoder.decode(4910571991028321012L);
        }
        // An empty id makes no request and reports onShowFailed(1).
        if (selectedAdId.length() < 1) {
            if (listener != null) {
                listener.onShowFailed(1);
                return;
            }
            return;
        }
        // The old instance is destroyed before it is replaced, so its SDK resources are released.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
            facebookInterstitial = null;
        }
        facebookInterstitial = new com.facebook.ads.InterstitialAd(activityRef.get(), selectedAdId);
        facebookInterstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                StringDecoder.decode(4910575396937386740L);
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                StringDecoder.decode(4910575280973269748L);
                if (listener != null) {
                    listener.onAdClosed();
                }
                if (reloadOnDismiss) {
                    // The reload reuses the stored listener, so later dismissals keep reloading
                    // while the flag stays set.
                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                            .withAdListener(facebookInterstitialListener)
                            .build());
                }
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                StringDecoder.decode(4910575165009152756L);
                adError.getErrorMessage();
                String str2 = StringDecoder.decode(4910575023275231988L);
                adError.getErrorCode();
                String str3 = StringDecoder.decode(4910575010390330100L);
                if (adError.getErrorCode() == 1000) {
                    StringDecoder.decode(4910575001800395508L);
                }
                // Every Facebook error, whatever its code, ends in onShowFailed(1).
                if (listener != null) {
                    listener.onShowFailed(1);
                }
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                StringDecoder.decode(4910574808526867188L);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                StringDecoder.decode(4910574580893600500L);
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                StringDecoder.decode(4910574473519418100L);
            }
        };
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                .withAdListener(facebookInterstitialListener)
                .build());
    }

    /**
     * Needs nativeAdLoader to be assigned beforehand. A null request is reported through
     * onLoadFailed(0) and no load is made.
     */
    public final void loadNativeAd() {
        if (activityRef.get() == null) {
            return;
        }
        // The flag is cleared here so it describes only the current native load.
        if (nativeReloadFlag) {
            nativeReloadFlag = false;
        }
        AdProxyManager adProxyManager = new AdProxyManager(activityRef.get());
        // Uses request kind 1, the same kind as interstitial loads. Banners use kind 2.
        AdRequest delegateRequest = adProxyManager.buildAdRequest(1);
        if (delegateRequest != null) {
            nativeAdLoader.loadAd(delegateRequest);
        } else {
            if (listener != null) {
                listener.onLoadFailed(0);
            }
        }
    }

    /**
     * Requests an AdMob banner through bannerAdLoader, which has to be assigned before this call.
     * A null request is reported as onRequestFailed(0), and no load is made.
     */
    public final void loadBannerAd() {
        if (activityRef.get() == null) {
            return;
        }
        if (adLoaderReloadFlag) {
            adLoaderReloadFlag = false;
        }
        AdProxyManager adProxyManager = new AdProxyManager(activityRef.get());
        AdRequest delegateRequest = adProxyManager.buildAdRequest(2);
        if (delegateRequest != null) {
            bannerAdLoader.loadAd(delegateRequest);
        } else {
            if (listener != null) {
                listener.onRequestFailed(0);
            }
        }
    }

    /**
     * Acts only when the container's visibility actually changes, so repeated calls never pause or
     * resume a banner twice. Hiding uses GONE, pauses the AdMob banner and stops MAX auto-refresh.
     */
    public void setBannerVisible(boolean visible) {
        if (visible) {
            if (layoutRef.get() != null && layoutRef.get().getVisibility() != View.VISIBLE) {
                layoutRef.get().setVisibility(View.VISIBLE);
                if (adMobBanner != null) {
                    adMobBanner.resume();
                }
                if (maxRefreshBanner != null) {
                    maxRefreshBanner.startAutoRefresh();
                }
            }
        } else {
            if (layoutRef.get() != null && layoutRef.get().getVisibility() != View.GONE) {
                layoutRef.get().setVisibility(View.GONE);
                if (adMobBanner != null) {
                    adMobBanner.pause();
                }
                if (maxRefreshBanner != null) {
                    maxRefreshBanner.stopAutoRefresh();
                }
            }
        }
    }

    /**
     * Releases every SDK object and clears its field, so the loaders and setup methods must be
     * called again before the manager can show ads.
     */
    public void destroy() {
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        adMobBanner = null;
        if (cachedAdMobNativeAd != null) {
            cachedAdMobNativeAd.destroy();
            cachedAdMobNativeAd = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader = null;
        }
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
            adMobNativeAd = null;
        }
        if (bannerAdLoader != null) {
            bannerAdLoader = null;
        }
        if (adMobInterstitial != null) {
            // The callback is detached first, so a late dismissal of this ad cannot run the shared
            // callback after release.
            adMobInterstitial.setFullScreenContentCallback(null);
            adMobInterstitial = null;
        }
        if (adLoadCallback != null) {
            adLoadCallback = null;
        }
        if (fullScreenCallback != null) {
            fullScreenCallback = null;
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        facebookBanner = null;
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
        facebookNativeAd = null;
        if (facebookNativeBannerAd != null) {
            facebookNativeBannerAd.destroy();
        }
        facebookNativeBannerAd = null;
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        facebookInterstitial = null;
        if (maxRefreshBanner != null) {
            maxRefreshBanner.destroy();
        }
        maxRefreshBanner = null;
        if (maxBannerAd != null) {
            maxBannerAd.destroy();
        }
        maxBannerAd = null;
        // A MAX native ad can only be destroyed through its loader, so both fields must be
        // present.
        if (maxNativeAd != null && maxNativeLoader != null) {
            maxNativeLoader.destroy(maxNativeAd);
        }
        if (maxInterstitial != null) {
            maxInterstitial.destroy();
        }
        maxInterstitial = null;
        if (appLovinAdView != null) {
            appLovinAdView.destroy();
        }
        appLovinAdView = null;
        if (appLovinAd != null) {
            appLovinAd = null;
        }
        if (appLovinDialog != null) {
            appLovinDialog = null;
        }
        if (startAppBanner != null) {
            startAppBanner = null;
        }
        if (startAppAd != null) {
            startAppAd = null;
        }
        // Empties the banner container so no released ad views stay on screen.
        if (layoutRef.get() != null) {
            layoutRef.get().removeAllViews();
        }
        // The listener is cleared last, so SDK callbacks that arrive afterwards find it null and
        // report nothing.
        if (listener != null) {
            listener = null;
        }
    }
}
