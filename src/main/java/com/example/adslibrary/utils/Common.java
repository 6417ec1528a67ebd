/*
 * Keeps one preloaded AdMob interstitial in a static field. AdsInterstitialUtils shows it ahead of
 * a fresh load and refills it after an interstitial is dismissed. loadInterstitial fills the
 * field, getUIDs logs the advertising id from a background thread, and addTestDevice registers a
 * test device with Audience Network.
 */
package com.example.adslibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Common {
    /**
     * Shared preload, set when a load succeeds and cleared by AdsInterstitialUtils once the ad is
     * on screen.
     */
    public static InterstitialAd interstitialAd;
    public Activity activity;

    public Common(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts a load only while the field is null, so a held ad is never replaced. The result
     * arrives later through the callback, so the field is still empty right after this returns.
     */
    public static void loadInterstitial(Context context) {

        if (interstitialAd == null) {
            Log.d("TAG", "onAdFailedToLoad: if Common");
            InterstitialAd.load(context, AdsVariable.full_screen_preload, ConsentSDK.getAdRequest(context),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Common.interstitialAd = interstitialAd;
                            Log.d("TAG", "onAdLoaded:Common 123");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Assigns the static field, since the callback's own parameter here is
                            // the error. It then retries once with the same id; a second failure
                            // leaves the field null until the next call.
                            interstitialAd = null;

                            // Retry once
                            InterstitialAd.load(context, AdsVariable.full_screen_preload, ConsentSDK.getAdRequest(context), new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    Common.interstitialAd = interstitialAd;
                                    Log.d("TAG", "onAdLoaded:Common ");
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    interstitialAd = null;
                                    Log.d("TAG", "onAdFailedToLoad: Common");
                                }
                            });
                        }
                    });
        } else {
            Log.d("TAG", "onAdFailedToLoad: else Common");
        }
    }

    public static void getUIDs(Context context) {

        // getAdvertisingIdInfo must not run on the main thread, so the lookup runs on AsyncTask's
        // background executor. Any exception is only logged.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String adId = null;
                    if (adInfo != null) {
                        adId = adInfo.getId();
                    }
                    Log.i("UIDMY", adId);
                } catch (Exception e) {
                    Log.i("TAG", "UIDMY: " + e.getMessage());
                }
            }
        });

    }


    public static void addTestDevice() {
        // Registers this device id with Audience Network's AdSettings, so that device receives
        // test ads.
        AdSettings.addTestDevice("b5abe538-d2b4-443d-8285-f614f6b17802");
    }
}
