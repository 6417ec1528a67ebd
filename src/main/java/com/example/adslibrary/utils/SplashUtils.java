/*
 * Runs the ad-related part of a splash screen, from loading ad settings to handing control to the
 * next screen. It first fills the static AdsVariable fields from values cached in
 * SharedPreferences. When a network is up, it fetches a settings body over HTTP, overwrites those
 * fields, saves them back and starts Unity Ads. next() then asks for consent only when it is still
 * needed and calls goToMain(). goToMain() either shows the splash interstitial after a fixed delay
 * or polls the app-open ad with a countdown timer. Apart from an unsuccessful HTTP response, which
 * calls the SplashInterface directly, every route ends in nextactivity().
 */
package com.example.adslibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.example.adslibrary.MyApplication;
import com.example.adslibrary.R;
import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.interfaces.SplashInterface;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Constructing an instance starts the whole flow at once, so the Activity should be ready to show
 * dialogs and ads when it is created.
 */
public class SplashUtils {

    Activity activity;
    SharedPreferences sharedPreferences;
    /**
     * Editor created in getOnlineIds() and used later by the HTTP response callback to save the
     * fetched values.
     */
    SharedPreferences.Editor myEdit;
    SplashInterface splashInterface;
    /**
     * Rebuilt on each next() call, so it always picks up the current AdsVariable.pubId.
     */
    private ConsentSDK consentSDK;
    /**
     * Created before getOnlineIds() runs, because goToMain() and the timer reach it from whichever
     * path ends the fetch.
     */
    AdsInterstitialUtils adsInterstitialUtils;
    /**
     * Set from each timer tick to the whole seconds left, rounded up, and reset to 0 by goToMain()
     * and onFinish().
     */
    private long secondsRemaining;

    public SplashUtils(Activity activity, SplashInterface splashInterface) {
        this.activity = activity;
        this.splashInterface = splashInterface;
        // Must stay above getOnlineIds(), since the offline path reaches next() synchronously
        // inside that call.
        adsInterstitialUtils = new AdsInterstitialUtils(activity);
        getOnlineIds();
    }

    /**
     * Loads the cached values first so every field has a value even if the fetch never completes.
     * It then either goes straight to next() or starts an asynchronous request whose callbacks
     * call next() on the UI thread.
     */
    public void getOnlineIds() {
        // The preference file is named after the app_name string resource, so apps sharing this
        // library keep separate caches.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        // The second argument is the fallback used before any fetch has saved a value. For
        // appOpen_on_splash, "11" is the value goToMain() tests to pick the fixed-delay
        // interstitial path.
        AdsVariable.unityGameId = sharedPreferences.getString("unityGameId", "11");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpenMax = sharedPreferences.getString("appOpenMax", "11");
        AdsVariable.appOpenType = sharedPreferences.getString("appOpenType", "Full");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // These priority strings are only loaded and saved here; the splash flow itself passes
        // SplashActivity_Interstitial_Priority to setPriority instead.
        AdsVariable.Default_Interstitial_Priority = sharedPreferences.getString("Default_Interstitial_Priority", "full%1&fb%2&max%3&unity%4");
        AdsVariable.Default_Banner_Priority = sharedPreferences.getString("Default_Banner_Priority", "full%1&fb%2&max%3&unity%4");
        AdsVariable.Default_Native_Priority = sharedPreferences.getString("Default_Native_Priority", "full%1&fb%2&max%3&unity%4");
        AdsVariable.Default_Native_Start_Priority = sharedPreferences.getString("Default_Native_Start_Priority", "fb%2&max%3&unity%4");
        // Colour defaults already carry a leading '#', matching the form the response parser
        // produces by prepending '#' to fetched colours.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");
        AdsVariable.full_screen_preload = sharedPreferences.getString("full_screen_preload", "11");

        // Per-screen settings use the same cache-then-override scheme as the global ones above.
        AdsVariable.SplashActivity_Interstitial = sharedPreferences.getString("SplashActivity_Interstitial", "11");
        AdsVariable.SplashActivity_Interstitial_Priority = sharedPreferences.getString("SplashActivity_Interstitial_Priority", "11");
        AdsVariable.MainActivity_Interstitial = sharedPreferences.getString("MainActivity_Interstitial", "11");
        AdsVariable.MainActivity_Interstitial_Priority = sharedPreferences.getString("MainActivity_Interstitial_Priority", "11");
        AdsVariable.PhotoViewActivity_Interstitial = sharedPreferences.getString("PhotoViewActivity_Interstitial", "11");
        AdsVariable.PhotoViewActivity_Back_Interstitial = sharedPreferences.getString("PhotoViewActivity_Back_Interstitial", "11");
        AdsVariable.MainActivity_Banner = sharedPreferences.getString("MainActivity_Banner", "11");
        AdsVariable.NightCameraActivity_Banner = sharedPreferences.getString("NightCameraActivity_Banner", "11");
        AdsVariable.PhotoViewActivity_Banner = sharedPreferences.getString("PhotoViewActivity_Banner", "11");
        AdsVariable.MyCreationActivity_Banner = sharedPreferences.getString("MyCreationActivity_Banner", "11");
        AdsVariable.ThermalCameraActivity_Banner = sharedPreferences.getString("ThermalCameraActivity_Banner", "11");
        AdsVariable.EditPhotoActivity_Banner = sharedPreferences.getString("EditPhotoActivity_Banner", "11");
        AdsVariable.StartActivity_Banner = sharedPreferences.getString("StartActivity_Banner", "11");
        AdsVariable.StartActivity_Native = sharedPreferences.getString("StartActivity_Native", "11");

        // With no connection the fetch is skipped and next() runs on the caller's thread with the
        // cached or default values only.
        if (!isNetworkAvailable())
            next();
        else {
            try {
                // A new client is built on each call; nothing here keeps or reuses it.
                OkHttpClient client = new OkHttpClient();
                // The settings URL comes from the urlLink string resource.
                String url = activity.getResources().getString(R.string.urlLink);
                Request request = new Request.Builder().url(url).build();
                // enqueue() returns at once and OkHttp runs the callbacks on a background thread,
                // which is why each one switches to the UI thread before continuing.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the cached values stay in force and the normal
                        // consent and ad flow continues.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // A non-2xx response calls splashInterface.nextActivity() directly, so
                        // consent, Unity initialisation, saving and the splash ads are all skipped
                        // on this path.
                        if (!response.isSuccessful()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    splashInterface.nextActivity();
                                }
                            });
                            return;
                        }
                        // Response headers are only printed to standard output and do not affect
                        // the parsed settings.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }
                        // The body is a list of "key$value" entries separated by "#". For example
                        // "appOpen$abc#native_bg_color$FFFFFF" sets appOpen to "abc" and
                        // native_bg_color to "#FFFFFF". Keys not listed below are ignored, and
                        // keys that are absent or have no value keep their cached or default value.
                        for (String entry : response.body().string().trim().split("#")) {
                            // split() takes a regex, so '$' must be escaped, and it drops trailing
                            // empty strings. "appOpen$" therefore gives length 1 and is skipped,
                            // leaving the old value in place. "a$b$c" gives length 3, and only "b"
                            // is used as the value.
                            if (entry.split("\\$").length < 2) continue;
                            // Each entry is split again in every case below, and only the trimmed
                            // key before the first '$' picks the case.
                            switch (entry.split("\\$")[0].trim()) {
                                case "unityGameId":
                                    AdsVariable.unityGameId = entry.split("\\$")[1].trim();
                                    break;
                                case "appOpen":
                                    AdsVariable.appOpen = entry.split("\\$")[1].trim();
                                    break;
                                case "appOpenMax":
                                    AdsVariable.appOpenMax = entry.split("\\$")[1].trim();
                                    break;
                                case "appOpenType":
                                    AdsVariable.appOpenType = entry.split("\\$")[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = entry.split("\\$")[1].trim();
                                    break;
                                case "pubId":
                                    AdsVariable.pubId = entry.split("\\$")[1].trim();
                                    break;
                                case "Default_Interstitial_Priority":
                                    AdsVariable.Default_Interstitial_Priority = entry.split("\\$")[1].trim();
                                    break;
                                case "Default_Banner_Priority":
                                    AdsVariable.Default_Banner_Priority = entry.split("\\$")[1].trim();
                                    break;
                                case "Default_Native_Priority":
                                    AdsVariable.Default_Native_Priority = entry.split("\\$")[1].trim();
                                    break;
                                case "Default_Native_Start_Priority":
                                    AdsVariable.Default_Native_Start_Priority = entry.split("\\$")[1].trim();
                                    break;
                                case "native_bg_color":
                                    // Because '#' separates entries, a fetched value cannot
                                    // contain one, so every colour case prepends it. For example,
                                    // "native_bg_color$FFFFFF" becomes "#FFFFFF".
                                    AdsVariable.native_bg_color = "#" + entry.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + entry.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + entry.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + entry.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + entry.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + entry.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + entry.split("\\$")[1].trim();
                                    break;
                                case "full_screen_preload":
                                    AdsVariable.full_screen_preload = entry.split("\\$")[1].trim();
                                    break;
                                case "SplashActivity_Interstitial":
                                    AdsVariable.SplashActivity_Interstitial = entry.split("\\$")[1].trim();
                                    break;
                                case "SplashActivity_Interstitial_Priority":
                                    AdsVariable.SplashActivity_Interstitial_Priority = entry.split("\\$")[1].trim();
                                    break;
                                case "MainActivity_Interstitial":
                                    AdsVariable.MainActivity_Interstitial = entry.split("\\$")[1].trim();
                                    break;
                                case "MainActivity_Interstitial_Priority":
                                    AdsVariable.MainActivity_Interstitial_Priority = entry.split("\\$")[1].trim();
                                    break;
                                case "PhotoViewActivity_Interstitial":
                                    AdsVariable.PhotoViewActivity_Interstitial = entry.split("\\$")[1].trim();
                                    break;
                                case "PhotoViewActivity_Back_Interstitial":
                                    AdsVariable.PhotoViewActivity_Back_Interstitial = entry.split("\\$")[1].trim();
                                    break;
                                case "MainActivity_Banner":
                                    AdsVariable.MainActivity_Banner = entry.split("\\$")[1].trim();
                                    break;
                                case "NightCameraActivity_Banner":
                                    AdsVariable.NightCameraActivity_Banner = entry.split("\\$")[1].trim();
                                    break;
                                case "PhotoViewActivity_Banner":
                                    AdsVariable.PhotoViewActivity_Banner = entry.split("\\$")[1].trim();
                                    break;
                                case "MyCreationActivity_Banner":
                                    AdsVariable.MyCreationActivity_Banner = entry.split("\\$")[1].trim();
                                    break;
                                case "ThermalCameraActivity_Banner":
                                    AdsVariable.ThermalCameraActivity_Banner = entry.split("\\$")[1].trim();
                                    break;
                                case "EditPhotoActivity_Banner":
                                    AdsVariable.EditPhotoActivity_Banner = entry.split("\\$")[1].trim();
                                    break;
                                case "StartActivity_Banner":
                                    AdsVariable.StartActivity_Banner = entry.split("\\$")[1].trim();
                                    break;
                                case "StartActivity_Native":
                                    AdsVariable.StartActivity_Native = entry.split("\\$")[1].trim();
                                    break;
                                // Unlike the other keys, the two adFlagOnline values are not
                                // loaded from or saved to preferences, so they only hold what this
                                // fetch returned.
                                case "MainActivity_adFlagOnline":
                                    AdsVariable.MainActivity_adFlagOnline = entry.split("\\$")[1].trim();
                                    break;
                                case "PhotoViewActivity_adFlagOnline":
                                    AdsVariable.PhotoViewActivity_adFlagOnline = entry.split("\\$")[1].trim();
                                    break;
                            }
                        }
                        // Every cached field is written back, including ones the response did not
                        // mention, so the next offline start sees this run's final values.
                        myEdit.putString("unityGameId", AdsVariable.unityGameId);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpenMax", AdsVariable.appOpenMax);
                        myEdit.putString("appOpenType", AdsVariable.appOpenType);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("Default_Interstitial_Priority", AdsVariable.Default_Interstitial_Priority);
                        myEdit.putString("Default_Banner_Priority", AdsVariable.Default_Banner_Priority);
                        myEdit.putString("Default_Native_Priority", AdsVariable.Default_Native_Priority);
                        myEdit.putString("Default_Native_Start_Priority", AdsVariable.Default_Native_Start_Priority);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        myEdit.putString("full_screen_preload", AdsVariable.full_screen_preload);
                        myEdit.putString("SplashActivity_Interstitial", AdsVariable.SplashActivity_Interstitial);
                        myEdit.putString("SplashActivity_Interstitial_Priority", AdsVariable.SplashActivity_Interstitial_Priority);
                        myEdit.putString("MainActivity_Interstitial", AdsVariable.MainActivity_Interstitial);
                        myEdit.putString("MainActivity_Interstitial_Priority", AdsVariable.MainActivity_Interstitial_Priority);
                        myEdit.putString("PhotoViewActivity_Interstitial", AdsVariable.PhotoViewActivity_Interstitial);
                        myEdit.putString("PhotoViewActivity_Back_Interstitial", AdsVariable.PhotoViewActivity_Back_Interstitial);
                        myEdit.putString("MainActivity_Banner", AdsVariable.MainActivity_Banner);
                        myEdit.putString("NightCameraActivity_Banner", AdsVariable.NightCameraActivity_Banner);
                        myEdit.putString("PhotoViewActivity_Banner", AdsVariable.PhotoViewActivity_Banner);
                        myEdit.putString("MyCreationActivity_Banner", AdsVariable.MyCreationActivity_Banner);
                        myEdit.putString("ThermalCameraActivity_Banner", AdsVariable.ThermalCameraActivity_Banner);
                        myEdit.putString("EditPhotoActivity_Banner", AdsVariable.EditPhotoActivity_Banner);
                        myEdit.putString("StartActivity_Banner", AdsVariable.StartActivity_Banner);
                        myEdit.putString("StartActivity_Native", AdsVariable.StartActivity_Native);
                        // commit() writes synchronously, which here blocks only the OkHttp
                        // callback thread and not the UI.
                        myEdit.commit();

                        // Unity Ads is only initialised after a successful fetch, using the
                        // fetched or cached game id. The listener only logs, and next() below does
                        // not wait for initialisation to finish.
                        UnityAds.initialize(activity, AdsVariable.unityGameId, AdsVariable.UnityAdsMode, new IUnityAdsInitializationListener() {
                            @Override
                            public void onInitializationComplete() {
                                Log.e("TAG", "onInitializationComplete: ");
                            }

                            @Override
                            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                                Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);
                            }
                        });
                        // Runs after saving and the Unity call, so next() and the consent dialog
                        // run on the UI thread with the new values in place.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown while building or enqueuing the request, such as an
                // invalid URL from the resource. It continues synchronously with cached values.
                next();
            }


        }
    }

    /**
     * Builds the consent SDK first, because it needs AdsVariable.pubId as loaded or fetched above.
     * The consent check is skipped when it was already recorded, when offline, or when the user is
     * outside the EEA. Otherwise the SDK's callback records consent as done and continues to
     * goToMain().
     */
    void next() {
        initConsentSDK();
        // Conditions are checked in order, so a stored "isDone" flag avoids both the network check
        // and the EEA lookup.
        if (isConsentDone() || !isNetworkAvailable() || !ConsentSDK.isUserLocationWithinEea(activity)) {
            goToMain();
        } else {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                    // The done flag is stored before moving on, so later launches take the direct
                    // goToMain() branch whatever the callback's result was.
                    setPref();
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        }
    }

    /**
     * Starts loading an app-open ad when none is ready, so the countdown can poll its state. It
     * then chooses the path from appOpen_on_splash: any value other than "11", compared ignoring
     * case, uses the timer, and "11" uses a fixed 3-second delay followed by the splash
     * interstitial.
     */
    public void goToMain() {

        secondsRemaining = 0;
        // The ad is only loaded when none is available yet, which avoids starting a second load
        // when one is already held.
        if (!MyApplication.appOpenAdManager.isAdAvailable()) {
            MyApplication.appOpenAdManager.loadAd(activity);
        }
        if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
            // appOpenSplashTime is in seconds; createTimer multiplies it by 1000.
            createTimer(AdsVariable.appOpenSplashTime);
        } else {
            // new Handler() binds to the calling thread's Looper, so goToMain() must run on a
            // thread that has one. The inner runOnUiThread makes sure callInterstitial runs on the
            // UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adsInterstitialUtils.setPriority(AdsVariable.SplashActivity_Interstitial_Priority);
                            // Both outcomes, ad closed or load failed, call nextactivity(), so the
                            // splash always moves on after this call returns through either
                            // callback.
                            adsInterstitialUtils.callInterstitial(0, AdsVariable.SplashActivity_Interstitial, activity, "1", 0, new AdsInterface() {
                                @Override
                                public void nextActivity(boolean isAdClosed) {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail(boolean isAdFail) {
                                    nextactivity();
                                }
                            });
                        }
                    });
                }
            }, 3000);

        }
    }
    /**
     * Polls app-open ad state once per second for up to the given number of seconds. Each branch
     * that acts cancels the timer, and onFinish() handles the case where no branch acted before
     * time ran out.
     */
    private void createTimer(long seconds) {
        new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // This rounds up the remaining time. With seconds = 5, the first tick at about
                // 5000 ms left gives 5 or 6, which is not less than 5, so no branch acts. The tick
                // at about 3999 ms gives 4, and the checks below can then act. This gives the
                // app-open load about one second before it is judged.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);
                // Losing the connection abandons the app-open ad and falls back to the splash
                // interstitial. cancel() stops further ticks and onFinish() from starting a second
                // navigation.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    AdsVariable.needToShow = false;
                    adsInterstitialUtils.setPriority(AdsVariable.SplashActivity_Interstitial_Priority);
                    adsInterstitialUtils.callInterstitial(0, AdsVariable.SplashActivity_Interstitial, activity, "1", 0, new AdsInterface() {
                        @Override
                        public void nextActivity(boolean isAdClosed) {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail(boolean isAdFail) {
                            nextactivity();
                        }
                    });
                    cancel();
                    return;
                } else if (secondsRemaining < seconds && MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                    AdsVariable.needToShow = false;
                    MyApplication.appOpenAdManager.isFaildLoadingAd = false;
                    adsInterstitialUtils.setPriority(AdsVariable.SplashActivity_Interstitial_Priority);
                    adsInterstitialUtils.callInterstitial(0, AdsVariable.SplashActivity_Interstitial, activity, "1", 0, new AdsInterface() {
                        @Override
                        public void nextActivity(boolean isAdClosed) {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail(boolean isAdFail) {
                            nextactivity();
                        }
                    });
                    cancel();
                    return;
                } else if (secondsRemaining < seconds &&
                        MyApplication.appOpenAdManager.isAdAvailable()) {
                    Application application = activity.getApplication();
                    // showAdIfAvailable() belongs to MyApplication, so with any other Application
                    // class the app-open ad cannot be shown and the splash moves on instead.
                    if (!(application instanceof MyApplication)) {
                        AdsVariable.needToShow = false;
                        if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                            adsInterstitialUtils.setPriority(AdsVariable.SplashActivity_Interstitial_Priority);
                            adsInterstitialUtils.callInterstitial(0, AdsVariable.SplashActivity_Interstitial, activity, "1", 0, new AdsInterface() {
                                @Override
                                public void nextActivity(boolean isAdClosed) {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail(boolean isAdFail) {
                                    nextactivity();
                                }
                            });
                        } else nextactivity();
                        cancel();
                        return;
                    } else if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                        adsInterstitialUtils.setPriority(AdsVariable.SplashActivity_Interstitial_Priority);
                        adsInterstitialUtils.callInterstitial(0, AdsVariable.SplashActivity_Interstitial, activity, "1", 0, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean isAdClosed) {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail(boolean isAdFail) {
                                nextactivity();
                            }
                        });
                    } else {
                        ((MyApplication) application).showAdIfAvailable(
                                activity,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        AdsVariable.needToShow = false;
                                        nextactivity();
                                    }
                                });
                        // Cancelled right after asking for the ad, so navigation is left to the
                        // listener above and onFinish() never runs for this timer.
                        cancel();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Reached when no tick branch cancelled the timer, so this makes the final choice
                // between the interstitial and the app-open ad.
                secondsRemaining = 0;
                Application application = activity.getApplication();
                if (!(application instanceof MyApplication)) {
                    AdsVariable.needToShow = false;
                    nextactivity();
                    return;
                }
                // The failure flag is not cleared here, unlike in the tick branch.
                if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                    adsInterstitialUtils.setPriority(AdsVariable.SplashActivity_Interstitial_Priority);
                    adsInterstitialUtils.callInterstitial(0, AdsVariable.SplashActivity_Interstitial, activity, "1", 0, new AdsInterface() {
                        @Override
                        public void nextActivity(boolean isAdClosed) {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail(boolean isAdFail) {
                            nextactivity();
                        }
                    });
                } else {
                    ((MyApplication) application).showAdIfAvailable(
                            activity,
                            new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    AdsVariable.needToShow = false;
                                    nextactivity();
                                }
                            });
                }
            }
        }.start();
    }

    /**
     * The single exit of the ad flow, apart from the unsuccessful-response path. It starts loading
     * an interstitial through Common for later screens, then hands control to the splash screen's
     * callback.
     */
    private void nextactivity() {
        Log.d("TAG", "nextactivity: " + AdsVariable.full_screen_preload);
        Common.loadInterstitial(activity);
        splashInterface.nextActivity();
    }


    /**
     * Stores the consent flag in its own "consentpreff" file. apply() writes asynchronously, but
     * the in-memory value can be read back immediately through isConsentDone().
     */
    void setPref() {
        SharedPreferences.Editor editor = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Returns false on first run, or whenever setPref() has never been called, which sends next()
     * to the EEA check.
     */
    boolean isConsentDone() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isDone", false);
    }

    /**
     * Builds a new ConsentSDK on every call from the privacy_link resource and the current
     * publisher id. It replaces any earlier instance in the field.
     */
    private void initConsentSDK() {
        consentSDK = new ConsentSDK.Builder(activity)
                // Add logs TAG
                .addCustomLogTag("CUSTOM_TAG")
                // Add your privacy policy url
                .addPrivacyPolicy(activity.getString(R.string.privacy_link))
                // Add your admob publisher id
                .addPublisherId(AdsVariable.pubId)
                .build();
    }

    /**
     * Returns false when there is no active network or it is not connected. It is called again on
     * every timer tick, so a connection lost mid-splash is seen within a second.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
