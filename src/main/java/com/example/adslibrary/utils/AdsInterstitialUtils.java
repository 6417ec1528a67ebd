/*
 * Shows one interstitial ad by walking an ordered list of ad networks (AdMob, Meta Audience
 * Network, AppLovin MAX, Unity Ads) until one displays or all have failed, then reports to the
 * caller through AdsInterface.nextActivity. setPriority fills the network order from a
 * "key%priority&..." string. callInterstitial then parses the per-network ad ids with setId, sorts
 * that order, checks connectivity and applies an every-other-call flag before handing the current
 * position to callInterstitialInClass. Each network method reports back through a wrapper listener
 * whose loadToFail re-enters callInterstitial at the next position, so setPriority must run before
 * the first call. One non-cancelable progress dialog stays up across the chain, and the static
 * AdsVariable.needToShow flag is raised while an ad is pending or on screen.
 */
package com.example.adslibrary.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.model.PriorityModel;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AdsInterstitialUtils {
    private static final String TAG = "AdsInterstitialUtils";
    /**
     * Ad ids per network, filled by setId from the keys full, fb, max and unity. A network whose
     * id is still "11" reports loadToFail at once, which moves the chain to the next network.
     */
    String FbId = "11", MaxId = "11", FullId = "11", UnityId = "11";
    /**
     * Network order as (priority, name) pairs with names Full, Fb, Max or Unity. setPriority fills
     * it unsorted, and setId sorts it ascending by the numeric priority.
     */
    ArrayList<PriorityModel> priorityList = new ArrayList<>();
    /**
     * Next position in priorityList, written by the fallback listeners just before they re-enter
     * callInterstitial.
     */
    int countPl;
    Context context;

    // Fb Global variable
    private InterstitialAd interstitialAdFb;

    // Max Global variable
    MaxInterstitialAd interstitialAdMax;
    /**
     * One dialog shared by every step of the fallback chain. Steps show or close it repeatedly,
     * and the guards in showDialog and closeDialog keep this from stacking.
     */
    ProgressDialog progressDialog;

    public AdsInterstitialUtils(Context context) {
        this.context = context;
        // The dialog is bound to this context, so the context must be able to host a dialog
        // window, such as an Activity.
        progressDialog = new ProgressDialog(context);
        // Not cancelable, so the user cannot dismiss it with back while a network is still
        // loading.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading Ads...");
    }

    /**
     * Rebuilds priorityList from entries like "fb%2" joined by "&": the part before % selects the
     * network, the part after is its priority, and unknown keys are skipped. For "fb%1&full%2" the
     * list becomes [(1, Fb), (2, Full)]. A known key needs a % part, or split()[1] throws
     * ArrayIndexOutOfBoundsException. The priorities must be integers for the later sort in setId.
     */
    public void setPriority(String priorities) {
        // Cleared first, so repeated calls replace the order instead of appending to it.
        priorityList.clear();
        if (!priorities.equalsIgnoreCase("11")) {
            for (String entry : priorities.trim().split("&")) {
                switch (entry.split("\\%")[0].trim()) {
                    case "full":
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Full"));
                        break;
                    case "fb":
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Fb"));
                        break;
                    case "max":
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Max"));
                        break;
                    case "unity":
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Unity"));
                        break;
                }
            }
        } else {
            // "11" in any case falls back to the default order by recursion, so that default must
            // not itself be "11".
            setPriority(AdsVariable.Default_Interstitial_Priority);
        }
    }

    // Show an interstitial from the network at the given priority position
    public void callInterstitial(int count, String adId, Activity activity, String adFlag, int adFlagCount, AdsInterface adsInterface) {
        // An adId of "11" ends at once with nextActivity(false) and shows no dialog. Otherwise the
        // dialog is shown, the ids are parsed and the list is re-sorted. This happens on every
        // entry, including each fallback re-entry from callInterstitialInClass.
        if (!adId.equalsIgnoreCase("11")) {
            showDialog();
            setId(adId);
            // Without a connection the caller gets nextActivity(false), and no network is tried.
            if (isNetworkAvailable()) {
                if (adFlag.equalsIgnoreCase("0")) {
                    callInterstitialInClass(count, adId, activity, adFlag, adFlagCount, adsInterface);
                } else {
                    // With an adFlag other than "0", only even adFlagCount values try an ad. With
                    // adFlagCount 3 the caller gets nextActivity(true) at once; with 4 the chain
                    // starts. Fallback re-entries pass the same adFlagCount, so the parity
                    // decision holds for the whole chain.
                    if (adFlagCount % 2 == 0) {
                        callInterstitialInClass(count, adId, activity, adFlag, adFlagCount, adsInterface);
                    } else {
                        closeDialog();
                        adsInterface.nextActivity(true);
                    }
                }
            } else {
                closeDialog();
                adsInterface.nextActivity(false);
            }
        } else {
            adsInterface.nextActivity(false);
        }
    }

    /**
     * Dispatches on the network name at position count, which must be within priorityList; an
     * empty list or out-of-range count throws from get. Each wrapper turns the network's own
     * nextActivity into nextActivity(true) for the caller after closing the dialog. With order
     * [Full, Fb, Max, Unity], a failing Full at 0 leads to Fb at 1. A failing Unity at 3 ends the
     * chain. The caller therefore receives true both when an ad was shown and when every network
     * failed.
     */
    public void callInterstitialInClass(int count, String adId, Activity activity, String adFlag, int adFlagCount, AdsInterface adsInterface) {
        switch (priorityList.get(count).getName()) {
            case "Fb":
                callFbInterstitial(FbId, activity, new AdsInterface() {
                    @Override
                    public void nextActivity(boolean placementAdsShowed) {
                        closeDialog();
                        adsInterface.nextActivity(true);
                    }

                    @Override
                    public void loadToFail(boolean placementAdsShowed) {
                        // Failure at the last index ends the chain with the same
                        // nextActivity(true) as a shown ad.
                        if (count == priorityList.size() - 1) {
                            closeDialog();
                            adsInterface.nextActivity(true);
                        } else {
                            // countPl carries count + 1 into callInterstitial, which re-shows the
                            // dialog, re-parses ids and rechecks the network before dispatching
                            // the next network.
                            countPl = count;
                            countPl++;
                            callInterstitial(countPl, adId, activity, adFlag, adFlagCount, adsInterface);
                        }
                    }
                });
                break;
            case "Max":
                callMaxInterstitial(MaxId, activity, new AdsInterface() {
                    @Override
                    public void nextActivity(boolean placementAdsShowed) {
                        closeDialog();
                        adsInterface.nextActivity(true);
                    }

                    @Override
                    public void loadToFail(boolean placementAdsShowed) {
                        if (count == priorityList.size() - 1) {
                            closeDialog();
                            adsInterface.nextActivity(true);
                        } else {
                            countPl = count;
                            countPl++;
                            callInterstitial(countPl, adId, activity, adFlag, adFlagCount, adsInterface);
                        }
                    }
                });
                break;
            case "Full":
                callAdMobInterstitial(FullId, activity, new AdsInterface() {
                    @Override
                    public void nextActivity(boolean placementAdsShowed) {
                        closeDialog();
                        adsInterface.nextActivity(true);
                    }

                    @Override
                    public void loadToFail(boolean placementAdsShowed) {
                        if (count == priorityList.size() - 1) {
                            closeDialog();
                            adsInterface.nextActivity(true);
                        } else {
                            countPl = count;
                            countPl++;
                            callInterstitial(countPl, adId, activity, adFlag, adFlagCount, adsInterface);
                        }
                    }
                });
                break;
            case "Unity":
                callUnityInterstitial(UnityId, activity, new AdsInterface() {
                    @Override
                    public void nextActivity(boolean placementAdsShowed) {
                        closeDialog();
                        adsInterface.nextActivity(true);
                    }

                    @Override
                    public void loadToFail(boolean placementAdsShowed) {
                        if (count == priorityList.size() - 1) {
                            closeDialog();
                            adsInterface.nextActivity(true);
                        } else {
                            countPl = count;
                            countPl++;
                            callInterstitial(countPl, adId, activity, adFlag, adFlagCount, adsInterface);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Copies each "key%id" entry of ids into the matching network id field. Unknown keys are
     * ignored, and keys absent from ids keep their previous value. For "full%A&fb%B", FullId
     * becomes A and FbId B while MaxId and UnityId stay "11", so those two steps fail at once and
     * the chain passes over them.
     */
    public void setId(String ids) {
        for (String entry : ids.trim().split("&")) {
            switch (entry.split("\\%")[0].trim()) {
                case "full":
                    FullId = entry.split("\\%")[1].trim();
                    break;
                case "fb":
                    FbId = entry.split("\\%")[1].trim();
                    break;
                case "max":
                    MaxId = entry.split("\\%")[1].trim();
                    break;
                case "unity":
                    UnityId = entry.split("\\%")[1].trim();
                    break;
            }
        }
        // Sorts priorityList ascending by integer priority, so position 0 is the first network
        // tried. Collections.sort is stable, so equal priorities keep their setPriority order. A
        // non-numeric priority throws NumberFormatException here.
        Collections.sort(priorityList, new Comparator<PriorityModel>() {
            public int compare(PriorityModel priority1, PriorityModel priority2) {
                return Integer.compare(Integer.parseInt(priority1.getPriority()), Integer.parseInt(priority2.getPriority()));
            }
        });
    }

    // AdMob Interstitial Ads
    public void callAdMobInterstitial(String adId, Activity activity, AdsInterface interstitialAdMobAds) {
        // Failure paths in this method re-show the dialog before loadToFail, so it stays up while
        // the chain moves on or until the wrapper closes it.
        if (!adId.equalsIgnoreCase("11")) {
            try {
                // A preload held by Common is shown first, before any fresh load and without
                // checking ads_loading_flg_all.
                if (Common.interstitialAd != null && !adId.equalsIgnoreCase("11")) {
                    AdsVariable.needToShow = true;
                    Common.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            AdsVariable.needToShow = false;
                            // Dismissal refills the shared preload for the next time an AdMob step
                            // runs.
                            Common.loadInterstitial(activity);
                            interstitialAdMobAds.nextActivity(false);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            showDialog();
                            AdsVariable.needToShow = false;
                            interstitialAdMobAds.loadToFail(true);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing the shared preload once it is on screen stops it from being
                            // shown twice. It also lets the loadInterstitial call on dismissal
                            // fetch a new one, since loadInterstitial only loads while the field
                            // is null.
                            Common.interstitialAd = null;
                        }
                    });
                    Common.interstitialAd.show(activity);

                } else if (!adId.equalsIgnoreCase("11") && AdsVariable.ads_loading_flg_all.equalsIgnoreCase("1")) {
                    // Reached only when no preload is held and ads_loading_flg_all is "1". The ad
                    // is loaded with this call's own id and shown as soon as it arrives.
                    showDialog();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, ConsentSDK.getAdRequest(activity), new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    AdsVariable.needToShow = false;
                                    // The refill uses AdsVariable.full_screen_preload, not this
                                    // call's id.
                                    Common.loadInterstitial(activity);
                                    closeDialog();
                                    interstitialAdMobAds.nextActivity(false);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    AdsVariable.needToShow = false;
                                    showDialog();
                                    interstitialAdMobAds.loadToFail(true);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }
                            });
                            // Raised before show, so the flag is already true while the ad is on
                            // screen.
                            AdsVariable.needToShow = true;
                            interstitialAd.show(activity);
                            closeDialog();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AdsVariable.needToShow = false;
                            showDialog();
                            interstitialAdMobAds.loadToFail(true);
                        }
                    });
                } else {
                    // No preload and loading disabled: this counts as a failure, so the next
                    // network is tried.
                    showDialog();
                    interstitialAdMobAds.loadToFail(true);
                }
            } catch (Exception ignored) {
                // Any exception while setting up or showing is treated as a load failure and moves
                // the chain on.
                showDialog();
                interstitialAdMobAds.loadToFail(true);
            }
        } else {
            showDialog();
            interstitialAdMobAds.loadToFail(true);
        }
    }

    // Meta Interstitial Ads

    public void callFbInterstitial(String adId, Activity activity, AdsInterface interstitialFbAds) {
        // The numbered log messages trace which branch of this method and its listener ran.
        Log.d(TAG, "callFbInterstitial: 0");
        if (!adId.equalsIgnoreCase("11")) {
            Log.d(TAG, "callFbInterstitial: 1");
            try {
                Log.d(TAG, "callFbInterstitial: 2");
                // A new Audience Network ad is built when interstitialAdFb holds no loaded ad.
                // AdsVariable.ads_loading_flg then decides whether it may be loaded.
                if (interstitialAdFb == null || !interstitialAdFb.isAdLoaded()) {
                    AdsVariable.needToShow = true;
                    Log.d(TAG, "callFbInterstitial: 3");
                    if (AdsVariable.ads_loading_flg.equalsIgnoreCase("1")) {
                        Log.d(TAG, "callFbInterstitial: 4");
                        InterstitialAd interstitialAd = new InterstitialAd(activity, adId);
                        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                Log.d(TAG, "callFbInterstitial: 5");
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Dismissal also refills the AdMob preload in Common, so a later
                                // AdMob step can show without waiting for a load.
                                AdsVariable.needToShow = false;
                                closeDialog();
                                Common.loadInterstitial(activity);
                                interstitialFbAds.nextActivity(false);
                                Log.d(TAG, "callFbInterstitial: 6");
                            }

                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                // Load and show errors both end here and start the next network
                                // through the wrapper.
                                interstitialFbAds.loadToFail(true);
                                AdsVariable.needToShow = false;
                                Log.d(TAG, "callFbInterstitial: 7 " + adError.getErrorCode() + " -- " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // The dialog is closed before show, so it does not sit behind the
                                // ad.
                                closeDialog();
                                interstitialAd.show();
                                Log.d(TAG, "callFbInterstitial: 8");
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                Log.d(TAG, "callFbInterstitial: 9");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                Log.d(TAG, "callFbInterstitial: 10");
                            }
                        };

                        AdsVariable.needToShow = true;
                        interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                        .withAdListener(interstitialAdListener)
                                        .build());
                    } else {
                        // With loading disabled this counts as done, not failed.
                        // nextActivity(false) reaches the wrapper, which ends the whole chain with
                        // nextActivity(true) without trying the remaining networks.
                        closeDialog();
                        AdsVariable.needToShow = false;
                        interstitialFbAds.nextActivity(false);
                        Log.d(TAG, "callFbInterstitial: 11");
                    }
                } else {
                    // A held ad that was invalidated counts as a failure; a valid one is shown
                    // directly.
                    if (interstitialAdFb.isAdInvalidated()) {
                        interstitialFbAds.loadToFail(true);
                        Log.d(TAG, "callFbInterstitial: 12");
                    } else {
                        AdsVariable.needToShow = true;
                        interstitialAdFb.show();
                        Log.d(TAG, "callFbInterstitial: 13");
                    }
                }

            } catch (Exception ignored) {
                AdsVariable.needToShow = false;
                interstitialFbAds.loadToFail(true);
                Log.d(TAG, "callFbInterstitial: 14");
            }

        } else {
            // An id of "11" means no Audience Network ad is requested, and the chain moves on.
            AdsVariable.needToShow = false;
            interstitialFbAds.loadToFail(true);
            Log.d(TAG, "callFbInterstitial: 15");
        }
    }

    // Max Interstitial Ads

    public void callMaxInterstitial(String adId, Activity activity, AdsInterface interstitialMaxAds) {
        // A new MaxInterstitialAd is created and loaded on every call and shown from onAdLoaded.
        if (!adId.equalsIgnoreCase("11")) {
            AdsVariable.needToShow = true;
            interstitialAdMax = new MaxInterstitialAd(adId, activity);
            interstitialAdMax.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.d("TagFullscreen", "onAdLoaded : ");
                    closeDialog();
                    AdsVariable.needToShow = true;
                    interstitialAdMax.showAd();

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.d("TagFullscreen", "onAdDisplayed : ");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Log.d("TagFullscreen", "onAdHidden : ");
                    closeDialog();
                    // Like the other networks, dismissal refills the shared AdMob preload before
                    // the caller is told.
                    Common.loadInterstitial(activity);
                    AdsVariable.needToShow = false;
                    interstitialMaxAds.nextActivity(false);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d("TagFullscreen", "onAdClicked : ");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d("TagFullscreen", "onAdLoadFailed : " + error);
                    // The dialog is closed here, and callInterstitial re-shows it when the next
                    // network is tried.
                    closeDialog();
                    AdsVariable.needToShow = false;
                    interstitialMaxAds.loadToFail(true);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.d("TagFullscreen", "onAdDisplayFailed : ");
                }
            });

            AdsVariable.needToShow = true;
            interstitialAdMax.loadAd();
        } else {
            closeDialog();
            AdsVariable.needToShow = false;
            interstitialMaxAds.loadToFail(true);
        }
    }


    // Unity Interstitial Ads
    public void callUnityInterstitial(String adId, Activity activity, AdsInterface interstitialUnityAds) {
        // Loads the Unity Ads placement named by adId and shows it as soon as it loads. A
        // completed show is reported as nextActivity(false) whatever its completion state. Only
        // the "11" branch here touches needToShow, and the dialog is left for the wrapper listener
        // to close.
        if (!adId.equalsIgnoreCase("11")) {
            UnityAds.load(adId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    UnityAds.show(activity, adId, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            interstitialUnityAds.nextActivity(false);
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    interstitialUnityAds.loadToFail(true);
                }
            });
        } else {
            AdsVariable.needToShow = false;
            interstitialUnityAds.loadToFail(true);
        }
    }

    /**
     * Shows the shared dialog unless it is already up, so repeated calls across fallback steps do
     * not stack. Any exception from show is ignored.
     */
    public void showDialog() {
        try {
            if ((progressDialog != null) && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Dismisses only when showing, so several callbacks in a row can call it and only the first
     * has an effect. Exceptions are ignored.
     */
    public void closeDialog() {
        try {
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * True only when an active network exists and reports connected. getActiveNetworkInfo returns
     * null when there is no default network, and the call needs the ACCESS_NETWORK_STATE
     * permission.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
