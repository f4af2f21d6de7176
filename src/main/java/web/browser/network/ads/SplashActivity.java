/*
 * Runs a splash screen that shows a native or banner ad, then opens MainActivity once the user
 * taps the start button or an interstitial closes. onCreate builds a five-second loading overlay,
 * creates an AdManager whose AdEventListener runs a fallback chain: each failed stage index picks
 * the next ad network, ending with a built-in image. Ad unit IDs come from JSON lists kept in
 * PrefsStore when the controller reports fromPlayStore. MainActivity's component stays disabled
 * from onCreate until it is re-enabled just before launch or in onDestroy, and the paused flag set
 * in onPause and onResume decides whether an interstitial may be shown.
 */
package web.browser.network.ads;

import support.core.core.StringDecoder;

import common.inject.internal.core.component.FragmentInjector;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import ads.nativead.AdConfig;
import ads.nativead.AdManager;
import ads.nativead.AppLovinClickHandler;
import ads.nativead.AppLovinDisplayListener;
import ads.nativead.AppLovinAdLoader;
import ads.nativead.AppLovinClickTracker;
import ads.nativead.AppLovinVideoListener;
import ads.nativead.AdMobListener;
import ads.nativead.FacebookNativeAdViewListener;
import ads.nativead.InterstitialDisplayListener;
import ads.nativead.MaxAdViewListener;
import ads.nativead.MaxNativeAdHandler;
import ads.nativead.Promise;
import ads.nativead.StringListType;
import app.di.providers.AppConfig;
import app.log.text.TextHelper;
import app.settings.AppSettings;
import app.core.core.model.ProxyMode;

import storage.util.prefs.core.data.PrefsStore;

import web.browser.network.MainActivity;

/**
 * Holds the ad controller, the loading overlay views and the injected settings for the life of the
 * splash screen.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Computed in the static block as (1 << 4) * (1 ^ 1) << 1, which is 16 * 0 shifted left, so it
     * is always 0.
     */
    public static final int INITIAL_STATE;
    /**
     * Frame that receives whichever native, banner or fallback image view the ad chain produces.
     */
    public FrameLayout adContainer;

    /**
     * Full-screen overlay that centres the spinner and, being clickable, takes taps meant for the
     * views under it while it is attached.
     */
    public LinearLayout loadingContainer;
    /**
     * True between onPause and the next onResume; the start button checks it so an interstitial is
     * only shown while this screen is in the foreground.
     */
    public boolean paused = false;
    /**
     * Owns every ad object the listener callbacks create; it is set to null in onDestroy, which is
     * why callbacks test it for null first.
     */
    public AdManager adController;
    public ProgressBar loadingSpinner;
    /**
     * The window's android.R.id.content frame; showLoading adds the overlay here so it sits above
     * the inflated layout.
     */
    public FrameLayout rootLayout;
    public RelativeLayout contentLayout;
    public AppSettings settings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the views created from here on are
        // styled by it.
        setTheme(R.style.Theme_AppCompat_DayNight_NoActionBar);
        super.onCreate(savedInstanceState);
        // Settings are taken from the injected component and are later read and written by the
        // three switches.
        settings = ((AppConfig) FragmentInjector.getComponent(this)).settingsProvider.get();

        // Keep the main component disabled while this screen is open
        getPackageManager().setComponentEnabledSetting(new ComponentName(this, MainActivity.class.getCanonicalName()), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // The layout must be inflated before any findViewById call below; the views looked up
        // later all come from it.
        setContentView(com.xxnxx.simontok.browser.sarjan.R.layout.aa);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.rootLayout = findViewById(android.R.id.content);
        this.contentLayout = findViewById(com.xxnxx.simontok.browser.sarjan.R.id.k2);

        //create progressbar dynamically
        int sdkVersion = Build.VERSION.SDK_INT;
        // Newer platforms get the large inverse spinner style and older ones fall back to the
        // plain large style.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            loadingSpinner = new ProgressBar(this, null, android.R.attr.progressBarStyleLargeInverse);
        } else {
            loadingSpinner = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        }
        this.loadingSpinner.setIndeterminate(true);
        this.loadingSpinner.setVisibility(View.VISIBLE);

        // Create a linear layout to hold the progress bar and center it
        this.loadingContainer = new LinearLayout(this);
        // The overlay covers the whole content frame.
        this.loadingContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.loadingContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.loadingContainer.setGravity(Gravity.CENTER);

        // The spinner is wrap_content inside a match_parent overlay, so the centre gravity puts it
        // in the middle of the screen.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, // Width
                LinearLayout.LayoutParams.WRAP_CONTENT // Height
        );
        linearLayoutParams.gravity = Gravity.CENTER;
        this.loadingContainer.setClickable(true);
        this.loadingContainer.addView(this.loadingSpinner, linearLayoutParams);

        //progress bar ends here
        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.tv).setBackground(ContextCompat.getDrawable(this, com.xxnxx.simontok.browser.sarjan.R.drawable.d5));
        // Application.getProcessName exists only from API 28, so the SDK test comes first and
        // short-circuits on older devices.
        if (sdkVersion >= Build.VERSION_CODES.P && Application.getProcessName().equals(StringDecoder.source(4910598465206733556L))) {
            StringDecoder.source(4910598366422485748L);
        } else {
            StringDecoder.source(4910598186033859316L);
        }
        // The overlay blocks touches until the delayed runnable hides it 5000 ms later on the main
        // looper, whether or not an ad has arrived by then.
        showLoading(true);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading(false);
            }
        }, 5000);
        this.adContainer = findViewById(com.xxnxx.simontok.browser.sarjan.R.id.k8);

        // The listener is given to the controller before any load starts, because the first AdMob
        // request below may call onLoadFailed(0) at once.
        adController = new AdManager(this, adContainer, new AdManager.AdEventListener() {
            @Override
            public void onAdClosed() {
                // The component is re-enabled before startActivity, because a disabled activity
                // can't be resolved and the launch would fail; the splash then finishes so back
                // does not return to it.
                SplashActivity activity = SplashActivity.this;
                activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, MainActivity.class.getCanonicalName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                startActivitySafely(activity, new Intent(activity, MainActivity.class));
                SplashActivity.this.finish();
            }

            @Override
            public void onLoadFailed(int index) {
                if (index < 1) {
                    if (adController != null && adController.activityRef.get() != null) {
                        String adUnitId;
                        // From the Play Store the ID comes from a stored list; otherwise a fixed
                        // decoded ID is used.
                        if (adController.fromPlayStore) {
                            Context context = adController.activityRef.get();
                            String key = TextHelper.wrapContextWeak(context, 4910573236568836852L);
                            String configId = StringDecoder.source(4910567614456646388L);
                            ArrayList<String> itemList;
                            String jsonString = PrefsStore.getString(context, key);
                            // An empty stored string yields an empty list, so the default ID from
                            // StringDecoder is kept.
                            if (jsonString.length() > 0) {
                                itemList = TextHelper.fromJsonWithType(jsonString, new StringListType().type);
                            } else {
                                itemList = new ArrayList<>();
                            }
                            // A random entry is taken, and if the list holds more than one it is
                            // removed and the shorter list saved, so repeated failures rotate
                            // through IDs; for example [a, b, c] picking b saves [a, c], while a
                            // single remaining entry is kept and reused every time.
                            if (itemList.size() > 0) {
                                int randomIndex = (int) (Math.random() * itemList.size());
                                configId = itemList.get(randomIndex);
                                if (itemList.size() > 1) {
                                    itemList.remove(configId);
                                    PrefsStore.putList(context, key, itemList);
                                }
                            }
                            adUnitId = configId;
                        } else {
                            adUnitId = StringDecoder.source(4910573146374523636L);
                        }
                        // Without an ID the chain skips Facebook and asks the same listener to try
                        // stage 1.
                        if (adUnitId.length() < 1) {
                            if (adController.listener != null) {
                                adController.listener.onLoadFailed(1);
                            }
                        } else {
                            // The NativeAd is stored on the controller so it stays referenced
                            // while it loads and its listener can report back to the controller.
                            adController.facebookNativeAd = new NativeAd(adController.activityRef.get(), adUnitId);
                            adController.facebookNativeAd.loadAd(adController.facebookNativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdViewListener(adController)).build());
                        }
                    }
                } else if (index < 2) {
                    if (adController != null && adController.activityRef.get() != null) {
                        String configId;
                        // Same rotation as stage 0 but under its own prefs key, so each network
                        // keeps a separate list of IDs.
                        if (adController.fromPlayStore) {
                            Context context = adController.activityRef.get();
                            String key = TextHelper.wrapContextWeak(context, 4910573142079556340L);
                            String defaultId = StringDecoder.source(4910567614456646388L);
                            ArrayList<String> itemList;
                            String jsonString = PrefsStore.getString(context, key);
                            if (jsonString.length() > 0) {
                                itemList = TextHelper.fromJsonWithType(jsonString, new StringListType().type);
                            } else {
                                itemList = new ArrayList<>();
                            }
                            if (itemList.size() > 0) {
                                int randomIndex = (int) (Math.random() * itemList.size());
                                String pickedId = itemList.get(randomIndex);
                                if (itemList.size() > 1) {
                                    itemList.remove(pickedId);
                                    PrefsStore.putList(context, key, itemList);
                                }
                                defaultId = pickedId;
                            }
                            configId = defaultId;
                        } else {
                            configId = StringDecoder.source(4910573017525504756L);
                        }
                        if (configId.length() < 1) {
                            if (adController.listener != null) {
                                adController.listener.onLoadFailed(2);
                            }
                        } else {
                            // The loader keeps the ID and the activity from activityRef; the
                            // native ad handler reports results to the controller.
                            adController.maxNativeLoader = new MaxNativeAdLoader(configId, adController.activityRef.get());
                            adController.maxNativeLoader.setNativeAdListener(new MaxNativeAdHandler(adController));
                            adController.maxNativeLoader.loadAd();
                        }
                    }
                } else if (index < 3) {
                    // Unlike stages 0 and 1, this banner stage reads its stored list whatever
                    // fromPlayStore says, so with no stored IDs the default from StringDecoder is
                    // used.
                    if (adController != null && adController.activityRef.get() != null) {
                        Context context = adController.activityRef.get();
                        String key = TextHelper.wrapContextWeak(context, 4910573013230537460L);
                        String adUnitId = StringDecoder.source(4910567614456646388L);
                        String jsonString = PrefsStore.getString(context, key);
                        ArrayList<String> itemList;
                        if (jsonString.length() > 0) {
                            itemList = TextHelper.fromJsonWithType(jsonString, new StringListType().type);
                        } else {
                            itemList = new ArrayList<>();
                        }
                        if (itemList.size() > 0) {
                            int randomIndex = (int) (Math.random() * itemList.size());
                            adUnitId = itemList.get(randomIndex);
                            if (itemList.size() > 1) {
                                itemList.remove(adUnitId);
                                PrefsStore.putList(context, key, itemList);
                            }
                        }
                        if (adUnitId.length() < 1) {
                            if (adController.listener != null) {
                                adController.listener.onLoadFailed(3);
                            }
                        } else {
                            adController.maxBannerAd = new MaxAdView(adUnitId, adController.activityRef.get());
                            adController.maxBannerAd.setListener(new MaxAdViewListener(adController));
                            // 300 by 250 dp is converted to pixels for the current screen density
                            // before being set as the banner's fixed size.
                            int width = AppLovinSdkUtils.dpToPx(adController.activityRef.get(), 300);
                            int height = AppLovinSdkUtils.dpToPx(adController.activityRef.get(), 250);
                            adController.maxBannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                            adController.maxBannerAd.setBackgroundColor(adController.activityRef.get().getResources().getColor(android.R.color.white));
                            adController.maxBannerAd.loadAd();
                        }
                    }
                } else if (index < 4) {
                    // The AppLovin MREC view needs no ad unit ID, so this stage has no empty-ID
                    // skip; load, click and display results go to three controller-bound
                    // listeners.
                    if (adController != null && adController.activityRef.get() != null) {
                        adController.appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, adController.activityRef.get());
                        adController.appLovinAdView.setAdLoadListener(new AppLovinAdLoader(adController));
                        adController.appLovinAdView.setAdClickListener(new AppLovinClickHandler(adController));
                        adController.appLovinAdView.setAdDisplayListener(new AppLovinDisplayListener(adController));
                        adController.appLovinAdView.loadNextAd();
                    }
                } else if (index < 5) {
                    // No network left: show the built-in image instead
                    onAdLoaded();
                    // onAdLoaded above has already emptied the container and set its height to
                    // wrap_content, so this image is its only child.
                    ImageView imageAd = new ImageView(SplashActivity.this);
                    imageAd.setImageDrawable(ContextCompat.getDrawable(SplashActivity.this, com.xxnxx.simontok.browser.sarjan.R.drawable.i6));
                    imageAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    adContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    adContainer.addView(imageAd);
                }
            }

            @Override
            public void onAdLoaded() {
                // Clears the placeholder background and any earlier ad view before the new ad is
                // added.
                adContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                adContainer.setBackgroundResource(0);
                adContainer.removeAllViews();
                // The cast needs adContainer's parent to be a RelativeLayout, as in the inflated
                // layout; with any other parent this line throws ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                adContainer.setLayoutParams(params);
            }

            @Override
            public void onRequestFailed(int index) {
            }

            @Override
            public void onShowFailed(int index) {
                if (index < 1) {
                    if (adController != null) {
                        adController.loadFacebookInterstitial();
                    }
                } else if (index < 2) {
                    if (adController != null) {
                        adController.loadMaxInterstitial();
                    }
                } else if (index < 3) {
                    if (adController != null && adController.activityRef.get() != null) {
                        // The dialog and its display, click and video listeners are attached
                        // before loadAppLovinInterstitial, so those events go to the controller.
                        adController.appLovinDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(adController.activityRef.get()), adController.activityRef.get());
                        adController.appLovinDialog.setAdDisplayListener(new InterstitialDisplayListener(adController));
                        adController.appLovinDialog.setAdClickListener(new AppLovinClickTracker(adController));
                        adController.appLovinDialog.setAdVideoPlaybackListener(new AppLovinVideoListener(adController));
                        adController.loadAppLovinInterstitial();
                    }
                }
            }
        });

        // First stage of the native chain: an AdMob native ad whose ID is picked with the same
        // prefs rotation used by the fallback stages.
        if (adController.activityRef.get() != null) {
            String adUnitId;
            if (adController.fromPlayStore) {
                Context context = adController.activityRef.get();
                String key = TextHelper.wrapContextWeak(context, 4910573322468182772L);
                adUnitId = StringDecoder.source(4910567614456646388L);
                ArrayList<String> admobIds;
                String json = PrefsStore.getString(context, key);
                if (json.length() > 0) {
                    admobIds = TextHelper.fromJsonWithType(json, new StringListType().type);
                } else {
                    admobIds = new ArrayList<>();
                }
                if (admobIds.size() > 0) {
                    int rand = (int) (Math.random() * admobIds.size());
                    adUnitId = admobIds.get(rand);
                    if (admobIds.size() > 1) {
                        admobIds.remove(adUnitId);
                        PrefsStore.putList(context, key, admobIds);
                    }
                }
            } else {
                adUnitId = StringDecoder.source(4910573240863804148L);
            }
            // An empty ID hands straight to onLoadFailed(0), so the Facebook stage starts without
            // any AdMob request.
            if (adUnitId.length() < 1) {
                if (adController.listener != null) {
                    adController.listener.onLoadFailed(0);
                }
            } else {
                // The built loader is kept on the controller, and loadNativeAd uses it; this order
                // matters because loadNativeAd runs right after.
                adController.nativeAdLoader = new AdLoader.Builder(adController.activityRef.get(), adUnitId).forNativeAd(new Promise(adController)).withAdListener(new AdMobListener(adController)).build();
                adController.loadNativeAd();
            }
        }

        if (adController.activityRef.get() != null) {
            adController.adFrequency = 1;
            adController.reloadOnDismiss = false;

        }
        // AdMob callbacks are set up after the native loader and the two settings above are in
        // place.
        adController.setupAdMobCallbacks();
        // Setting a background tint list needs API 21, hence the version guard.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(com.xxnxx.simontok.browser.sarjan.R.id.jh).setBackgroundTintList(ContextCompat.getColorStateList(this, com.xxnxx.simontok.browser.sarjan.R.color.z));
        }
        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.jh).setOnClickListener(new View.OnClickListener() {
            // Decides between showing an interstitial first and opening MainActivity at once, and
            // lowers AdConfig.remaining from the stored count either way.
            public void onClick(View v) {
                boolean adReady;
                int count = PrefsStore.getInt(SplashActivity.this, StringDecoder.source(4910598005645232884L));
                // adReady is true when any one interstitial can be shown: a ready StartApp ad, a
                // loaded Facebook ad, a ready MAX ad, an AppLovin ad with its dialog, or an AdMob
                // interstitial with a live activity.
                if (adController.startAppAd == null || !adController.startAppAd.isReady()) {
                    if (adController.facebookInterstitial == null || !adController.facebookInterstitial.isAdLoaded()) {
                        if ((adController.maxInterstitial == null || !adController.maxInterstitial.isReady()) && ((adController.appLovinAd == null || adController.appLovinDialog == null) && (adController.adMobInterstitial == null || adController.activityRef.get() == null))) {
                            adReady = false;
                        } else {
                            adReady = true;
                        }
                    } else {
                        adReady = true;
                    }
                } else {
                    adReady = true;
                }
                // When an ad is shown, navigation happens later in onAdClosed; remaining drops by
                // 2, for example a stored count of 5 gives 3, and the return skips the direct
                // launch below.
                if (adReady && !SplashActivity.this.paused) {
                    SplashActivity.this.adController.showInterstitial(false);
                    AdConfig.remaining = count - 2;
                    return;
                }
                // No ad can be shown, or the screen is paused, so remaining drops by 1 (5 gives 4)
                // and MainActivity is enabled and started here.
                AdConfig.remaining = count - 1;
                SplashActivity activity = SplashActivity.this;
                activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, MainActivity.class.getCanonicalName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                startActivitySafely(activity, new Intent(activity, MainActivity.class));
                SplashActivity.this.finish();
            }
        });

        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.ji).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivitySafely(SplashActivity.this, new Intent(SplashActivity.this, InfoActivity.class));
            }
        });

        // The intent is started only if resolveActivity finds a handler; startActivitySafely does
        // not catch ActivityNotFoundException, so this check keeps the tap from crashing.
        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.jj).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(StringDecoder.source(4910600428006787828L));
                intent.setData(Uri.parse(StringDecoder.source(4910600303452736244L)));
                intent.putExtra(StringDecoder.source(4910600269092997876L), new String[]{AdConfig.decryptedValueB});
                intent.putExtra(StringDecoder.source(4910600153128880884L), SplashActivity.this.getResources().getString(com.huxq17.download.R.string.app_name));
                if (intent.resolveActivity(SplashActivity.this.getPackageManager()) != null) {
                    startActivitySafely(SplashActivity.this, intent);
                }
            }
        });
        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.jk).setOnClickListener(new View.OnClickListener() {
            // The first intent targets this package; if no activity handles it,
            // ActivityNotFoundException reaches the catch and the second intent with the same
            // package suffix is tried.
            public void onClick(View v) {
                try {
                    startActivitySafely(SplashActivity.this, new Intent(StringDecoder.source(4910600028574829300L), Uri.parse(StringDecoder.source(4910599912610712308L) + SplashActivity.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    startActivitySafely(SplashActivity.this, new Intent(StringDecoder.source(4910599822416399092L), Uri.parse(StringDecoder.source(4910599706452282100L) + SplashActivity.this.getPackageName())));
                }
            }
        });
        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.jl).setOnClickListener(new View.OnClickListener() {
            // Builds a share intent whose link is the package name between two decoded pieces, and
            // wraps it in a chooser titled with the app name.
            public void onClick(View v) {
                String appName = SplashActivity.this.getResources().getString(com.huxq17.download.R.string.app_name);
                Intent intent = new Intent(StringDecoder.source(4910599504588819188L));
                intent.setType(StringDecoder.source(4910599388624702196L));
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.source(4910599341380061940L));
                sb.append(SplashActivity.this.getPackageName());
                sb.append(StringDecoder.source(4910599139516599028L));
                String link = sb.toString();
                intent.putExtra(StringDecoder.source(4910599126631697140L), StringDecoder.source(4910599002077645556L) + appName + StringDecoder.source(4910598950538038004L));
                intent.putExtra(StringDecoder.source(4910598941948103412L), link);
                startActivitySafely(SplashActivity.this, Intent.createChooser(intent, StringDecoder.source(4910598830278953716L) + appName + StringDecoder.source(4910598795919215348L)));
            }
        });
        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.jm).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The URL is a decoded prefix plus AdConfig.linkPath; if no activity can open it,
                // the exception is printed and the tap does nothing.
                String url = StringDecoder.source(4910598770149411572L) + AdConfig.linkPath;
                try {
                    startActivitySafely(SplashActivity.this, new Intent(StringDecoder.source(4910598581170850548L), Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        SwitchCompat adblock = findViewById(com.xxnxx.simontok.browser.sarjan.R.id.re);
        // Only ProxyMode.AUTO shows as checked, so any other mode shows unchecked, and turning it
        // off always writes NONE.
        adblock.setChecked(settings.getProxyMode() == ProxyMode.AUTO);
        adblock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settings.setProxyMode(ProxyMode.AUTO);
                } else {
                    settings.setProxyMode(ProxyMode.NONE);
                }
            }
        });

        // Reflects and writes the settings' auto-sync value.
        SwitchCompat scriptblock = findViewById(com.xxnxx.simontok.browser.sarjan.R.id.rf);
        scriptblock.setChecked(settings.isAutoSync());
        scriptblock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Write through the settings' property delegate
                AppSettings appSettings = SplashActivity.this.settings;
                appSettings.autoSyncDelegate.setValue(appSettings, AppSettings.delegatedProperties[13], isChecked);
            }
        });
        // Reads and writes the settings' notifications flag directly.
        SwitchCompat notifsblock = findViewById(com.xxnxx.simontok.browser.sarjan.R.id.rg);
        notifsblock.setChecked(settings.isNotifications());
        notifsblock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setNotifications(isChecked);
            }
        });
        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.ka).setVisibility(View.GONE);
        findViewById(com.xxnxx.simontok.browser.sarjan.R.id.u0).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        if (adController != null) {
            adController.destroy();
            adController = null;
        }
        getPackageManager().setComponentEnabledSetting(new ComponentName(this, MainActivity.class.getCanonicalName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        super.onDestroy();
    }

    static {
        // Evaluates to 0: 1 ^ 1 is 0, so the product is 0 and the shift keeps it 0.
        int value = (1 << 4) * (1 ^ 1) << 1;
        INITIAL_STATE = value;
    }

    @Override 
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override 
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
        }
        if (adController != null) {
            if (adController.nativeReloadFlag) {
                adController.loadNativeAd();
            }
            if (adController.adLoaderReloadFlag) {
                adController.loadBannerAd();
            }
            if (adController.fillErrorFlag) {
                adController.loadAdMobInterstitial();
            }
        }
    }

    /**
     * true attaches the overlay, dims the content to half opacity and makes the window ignore
     * touches; false detaches it, restores full opacity and clears the flag. Each call with true
     * should be followed by one with false, or the screen stays untouchable.
     */
    public final void showLoading(boolean show) {
        if (show) {
            this.loadingSpinner.setVisibility(View.VISIBLE);
            this.loadingContainer.setVisibility(View.VISIBLE);
            // addView throws IllegalStateException for a child that already has a parent, so any
            // current parent is emptied first; here that parent is rootLayout, so all of its
            // children are removed, not just the overlay.
            ViewGroup vg = (ViewGroup) this.loadingContainer.getParent();
            if (vg != null) {
                vg.removeAllViews();
            }
            this.rootLayout.addView(this.loadingContainer);
            this.contentLayout.setAlpha(0.5f);
            // The window ignores touches until the hide branch clears the flag.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            return;
        }
        this.loadingSpinner.setVisibility(View.GONE);
        this.loadingContainer.setVisibility(View.GONE);
        this.rootLayout.removeView(this.loadingContainer);
        this.contentLayout.setAlpha(1.0f);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * A null intent is skipped without error; otherwise the intent goes straight to startActivity
     * with no catch, so callers that expect ActivityNotFoundException handle it themselves.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
