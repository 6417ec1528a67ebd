package com.example.adslibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.example.adslibrary.utils.AdsVariable;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The ads library's application class. It holds the one app-open ad manager that SplashUtils
 * loads and shows.
 */
public class MyApplication extends Application {

    // Made with the class, not in onCreate: SplashUtils uses it even when the application is
    // another class.
    public static AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Loads and shows one app-open ad: AdMob (AdsVariable.appOpen) or, when appOpenType is "max",
     * AppLovin (AdsVariable.appOpenMax). An id of "11" means no ad and counts as a failed load.
     */
    public static class AppOpenAdManager {
        // A loaded ad is shown only within 4 hours of its load.
        private static final long MAX_AGE = 4 * 3600 * 1000L;

        private AppOpenAd appOpenAd;
        private MaxAppOpenAd maxAppOpenAd;
        private boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        /**
         * Set when the last load failed or had no id; SplashUtils clears it once it has acted.
         */
        public boolean isFaildLoadingAd = false;
        private long loadTime = 0;
        private Context context;
        private OnShowAdCompleteListener onShowAdCompleteListener;

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public boolean isAdAvailable() {
            return (appOpenAd != null || maxAppOpenAd != null)
                    && System.currentTimeMillis() - loadTime < MAX_AGE;
        }

        public void loadAd(Context context) {
            this.context = context;
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            boolean isMax = AdsVariable.appOpenType.equalsIgnoreCase("max");
            String id = isMax ? AdsVariable.appOpenMax : AdsVariable.appOpen;
            if (id.equalsIgnoreCase("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            isFaildLoadingAd = false;
            if (isMax) {
                final MaxAppOpenAd ad = new MaxAppOpenAd(id, context);
                ad.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        maxAppOpenAd = ad;
                        loadTime = System.currentTimeMillis();
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdDisplayed(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdHidden(MaxAd maxAd) {
                        onAdClosed();
                    }

                    @Override
                    public void onAdClicked(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        isLoadingAd = false;
                        isFaildLoadingAd = true;
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                        onAdClosed();
                    }
                });
                ad.loadAd();
            } else {
                AppOpenAd.load(context, id, ConsentSDK.getAdRequest(context),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                loadTime = System.currentTimeMillis();
                                isLoadingAd = false;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                isLoadingAd = false;
                                isFaildLoadingAd = true;
                            }
                        });
            }
        }

        /**
         * Shows the loaded ad, or calls the listener at once when there is none or an
         * interstitial is already up (AdsVariable.needToShow). The listener runs when the ad closes.
         */
        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable() || AdsVariable.needToShow) {
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            this.onShowAdCompleteListener = onShowAdCompleteListener;
            this.context = activity;
            isShowingAd = true;
            AdsVariable.needToShow = true;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdClosed();
                    }
                });
                appOpenAd.show(activity);
            } else {
                maxAppOpenAd.showAd();
            }
        }

        // An ad is shown once: drop it, tell the caller, and load the next one.
        private void onAdClosed() {
            appOpenAd = null;
            maxAppOpenAd = null;
            isShowingAd = false;
            AdsVariable.needToShow = false;
            OnShowAdCompleteListener listener = onShowAdCompleteListener;
            onShowAdCompleteListener = null;
            if (listener != null) {
                listener.onShowAdComplete();
            }
            loadAd(context);
        }
    }
}
