/*
 * Loads one banner into a caller-supplied layout by trying ad networks in a configured order.
 * setPriority parses network%priority pairs into priorityList. callBanner then calls setId, which
 * reads the unit ids and sorts that list by ascending number, and walks the list by index. Each
 * network method, given an id other than "11", builds its own view, adds it to a container and
 * reports through an AdsInterface. A load failure makes callBanner retry with the next index,
 * while a success or an exhausted list ends with nextActivity(false) on the caller's interface.
 */
package com.example.adslibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.example.adslibrary.R;
import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.model.PriorityModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AdsBannerUtils {
    private static final String TAG = "AdsBannerUtils";
    /**
     * Context used to build the AdMob and MAX views, to obtain the ConsentSDK ad request and to
     * reach the connectivity service; the Facebook and Unity views are built with the Activity
     * argument instead.
     */
    Context context;

    /**
     * Scratch index for the next waterfall step: it is set to the failing step's count and then
     * incremented, so it equals count + 1 when passed back to callBanner.
     */
    int countPl;
    /**
     * Network entries in waterfall order: filled unsorted by setPriority, sorted ascending by
     * setId, and indexed by callBanner.
     */
    ArrayList<PriorityModel> priorityList=new ArrayList<>();

    public AdsBannerUtils(Context context) {
        this.context = context;
    }
    /**
     * Hold only the most recently created AdMob view and its container; callAdMobBanner uses the
     * first pair and callAdStartBanner the second, so neither method replaces the other's
     * references.
     */
    AdView adView, adView1;
    private FrameLayout adContainerView,adContainerView1;
    // Entries are "&"-separated, each in the form "network%priority"
    public void setPriority(String priorities) {
        // Clearing first makes each call replace the list rather than append to it; no sorting
        // happens here, because setId sorts the list when callBanner runs.
        priorityList.clear();
        // The value "11" selects AdsVariable.Default_Banner_Priority, which is parsed by calling
        // this method again with it.
        if (!priorities.equalsIgnoreCase("11")) {
            // Example: "fb%2&max%1" yields Fb with priority "2" and Max with priority "1"; keys
            // other than fb, max, full and unity are skipped, and a known key with no '%' part
            // makes split(...)[1] throw ArrayIndexOutOfBoundsException.
            for (String entry : priorities.trim().split("&")) {
                switch (entry.split("\\%")[0].trim()) {
                    case "fb": {
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Fb"));
                        break;
                    }
                    case "max": {
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Max"));

                        break;
                    }
                    case "full": {
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Full"));
                        break;
                    }
                    case "unity": {
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Unity"));

                        break;
                    }
                }
            }
        } else {
        setPriority(AdsVariable.Default_Banner_Priority);

        }
    }
    /**
     * Tries the network at index count of priorityList and, on a load failure, calls itself with
     * count + 1; setPriority must have filled the list first. Example: after
     * setPriority("fb%2&max%1") the sorted list is [Max, Fb], so count 0 tries Max, its failure
     * calls count 1 for Fb, and Fb's failure, being the last index, ends with nextActivity(false).
     * The caller's loadToFail is not called from here.
     */
    public void callBanner(int count, RelativeLayout rlFullBanner, String placementIds, Activity activity, AdsInterface adsInterface) {
        // A placementIds of "11" skips every network and continues immediately.
        if (!placementIds.equalsIgnoreCase("11")) {
            // Besides reading the unit ids, setId sorts priorityList, so the index below walks
            // networks from lowest to highest priority number.
            setId(placementIds);
            // Without an active, connected network no ad is requested and the caller continues at
            // once.
            if (isNetworkAvailable()) {
                // An empty list or a count past the end throws IndexOutOfBoundsException.
                // rlFullBanner must hold fb_banner and unity_banner as RelativeLayouts and
                // max_banner and full_banner as FrameLayouts, since each loader takes that
                // container type.
                switch (priorityList.get(count).getName()) {
                    case "Fb":
                        callFbBanner(rlFullBanner.findViewById(R.id.fb_banner), FbId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                // A loaded banner ends the waterfall; the flag passed on is false
                                // whatever the loader reported.
                                adsInterface.nextActivity(false);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                // Only the last index gives up and continues; any earlier failure
                                // advances to the next network in sorted order.
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                } else {
                                    countPl = count;
                                    countPl++;
                                    callBanner(countPl, rlFullBanner, placementIds, activity, adsInterface);
                                }
                            }
                        });
                        break;
                    // The MAX, AdMob and Unity branches below use the same success and failure
                    // handling as the Facebook branch.
                    case "Max":
                        callMaxBanner(rlFullBanner.findViewById(R.id.max_banner), MaxId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                } else {
                                    countPl = count;
                                    countPl++;
                                    callBanner(countPl, rlFullBanner, placementIds, activity, adsInterface);
                                }
                            }
                        });
                        break;

                    case "Full":
                        callAdMobBanner(rlFullBanner.findViewById(R.id.full_banner), FullId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);

                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                Log.d(TAG, "loadToFail: dsadasdasasd");
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                } else {
                                    countPl = count;
                                    countPl++;
                                    callBanner(countPl, rlFullBanner, placementIds, activity, adsInterface);
                                }
                            }
                        });
                        break;
                    case "Unity":
                        callUnityBanner(rlFullBanner.findViewById(R.id.unity_banner), UnityId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);

                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                } else {
                                    countPl = count;
                                    countPl++;
                                    callBanner(countPl, rlFullBanner, placementIds, activity, adsInterface);
                                }
                            }
                        });
                        break;
                }
            } else {
                adsInterface.nextActivity(false);
            }
        } else {
            adsInterface.nextActivity(false);
        }
    }

    /**
     * Builds an AdMob banner sized to the screen width and adds it to fullAdsBanner before
     * loading. It reports onAdLoaded as nextActivity(false) and onAdFailedToLoad as
     * loadToFail(false). An id of "11" reports a failure without creating a view.
     */
    public void callAdMobBanner(FrameLayout fullAdsBanner, String idFull, Activity activity, AdsInterface fullAds) {
        if (!idFull.equalsIgnoreCase("11")) {
            adContainerView = fullAdsBanner;
            adView = new AdView(context);
            adView.setAdUnitId(idFull);
            adContainerView.addView(adView);
            // The adaptive size comes from the activity's display width and is set before loadAd
            // below, as AdMob requires a size before loading.
            AdSize adSize = getAdSize(activity);
            adView.setAdSize(adSize);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // Posting to the UI thread keeps the follow-up work, which can create and add
                    // the next network's views, on the thread Android requires for view changes;
                    // onAdLoaded calls back directly.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fullAds.loadToFail(false);
                        }
                    });

                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    fullAds.nextActivity(false);

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();


                }
            });

            adView.loadAd(ConsentSDK.getAdRequest(context));
        } else {
            // Unlike the Facebook, MAX and Unity loaders, the "11" case here leaves
            // AdsVariable.needToShow unchanged.
            fullAds.loadToFail(false);
        }

    }
    /**
     * Same flow as callAdMobBanner but stored in adView1 and adContainerView1; callBanner does not
     * use it.
     */
    public void callAdStartBanner(FrameLayout fullAdsBanner, String idFull, Activity activity, AdsInterface fullAds) {
        if (!idFull.equalsIgnoreCase("11")) {
            adContainerView1 = fullAdsBanner;
            adView1 = new AdView(context);
            adView1.setAdUnitId(idFull);
            adContainerView1.addView(adView1);
            AdSize adSize = getAdSize(activity);
            adView1.setAdSize(adSize);
            adView1.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("ABCDEFGHI", "onAdFailedToLoad: ABCDEFGHI");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fullAds.loadToFail(false);
                        }
                    });

                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();


                    fullAds.nextActivity(false);

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();


                }
            });

            adView1.loadAd(ConsentSDK.getAdRequest(context));
        } else {
            fullAds.loadToFail(false);
        }

    }
    /**
     * Latest Audience Network banner; replaced on each callFbBanner call.
     */
    private com.facebook.ads.AdView bannerAdView;
    public void callFbBanner(RelativeLayout fbAdsBanner, String idFb, Activity activity, AdsInterface fbAds) {

        Log.d(TAG, "callFbBanner: 1 ");
        if (!idFb.equalsIgnoreCase("11")) {

            Log.d(TAG, "callFbBanner: 2 ");
            // A fixed 50 dp high banner is created with the activity and added to the container
            // before loading.
            bannerAdView = new com.facebook.ads.AdView(activity, idFb, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            fbAdsBanner.addView(bannerAdView);
            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d(TAG, "callFbBanner: 3 " + adError.getErrorCode() + " -- " + adError.getErrorMessage());
                    // As with AdMob, a failure is forwarded on the UI thread, while success is
                    // forwarded from within the listener call itself.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fbAds.loadToFail(false);
                        }
                    });

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(TAG, "callFbBanner: 4 ");

                    fbAds.nextActivity(false);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "callFbBanner: 5 ");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(TAG, "callFbBanner: 6 ");
                }
            };
            // The listener is attached through the load config passed to loadAd, not set on the
            // view.
            com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = (com.facebook.ads.AdView.AdViewLoadConfig) bannerAdView.buildLoadAdConfig().withAdListener(adListener);
            bannerAdView.loadAd(loadAdConfig);


        } else {
            Log.d(TAG, "callFbBanner: 7 ");
            // An id of "11" also clears AdsVariable.needToShow before the failure is reported, as
            // the MAX and Unity loaders do.
            AdsVariable.needToShow=false;
            fbAds.loadToFail(false);
        }
    }
    /**
     * Latest MAX banner view; replaced on each callMaxBanner call.
     */
    private MaxAdView maxAdView;

    public void callMaxBanner(FrameLayout maxAdsBanner, String maxId, Activity activity, AdsInterface maxAds) {
        if (!maxId.equalsIgnoreCase("11")) {
            maxAdView = new MaxAdView(maxId, context);
            // Only onAdLoaded, onAdLoadFailed and onAdDisplayFailed report back; the other
            // callbacks are empty.
            maxAdView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(@NonNull MaxAd maxAd) {
                    maxAds.nextActivity(false);

                }

                @Override
                public void onAdClicked(@NonNull MaxAd maxAd) {

                }

                @Override
                public void onAdExpanded(@NonNull MaxAd maxAd) {

                }

                @Override
                public void onAdCollapsed(@NonNull MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(@NonNull MaxAd maxAd) {

                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError maxError) {
                    maxAds.loadToFail(false);
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
                    // A display failure is reported like a load failure, so it can reach the
                    // caller after onAdLoaded has already called nextActivity.
                    maxAds.loadToFail(false);
                }
            });

            // The view fills the container's width and takes a fixed height from the _50sdp
            // dimension resource before it is added and loaded.
            int width = FrameLayout.LayoutParams.MATCH_PARENT;
            int heightPx = activity.getResources().getDimensionPixelSize(R.dimen._50sdp);

            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            maxAdsBanner.addView(maxAdView);

            maxAdView.loadAd();
        } else {
            AdsVariable.needToShow=false;
            maxAds.loadToFail(false);
        }
    }

    /**
     * Latest Unity banner view; replaced on each callUnityBanner call.
     */
    BannerView unityBanner;

    public void callUnityBanner(RelativeLayout unityAdsBanner, String idUnity, Activity activity, AdsInterface unityAds) {
        if (!idUnity.equalsIgnoreCase("11")) {
            // Requests a fixed 320 x 50 banner; the listener maps a loaded banner to
            // nextActivity(false) and a failed one to loadToFail(false), while clicks and leaving
            // the app are ignored.
            unityBanner = new BannerView(activity, idUnity, new UnityBannerSize(320, 50));
            unityBanner.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerAdView) {
                    unityAds.nextActivity(false);

                }

                @Override
                public void onBannerClick(BannerView bannerAdView) {

                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                    unityAds.loadToFail(false);
                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });

            unityAdsBanner.addView(unityBanner);
            unityBanner.load();
        } else {
            AdsVariable.needToShow=false;
            unityAds.loadToFail(false);
        }
    }

    /**
     * "11" (no ad) until setId finds a matching key; each value is overwritten on every setId call.
     */
    String FbId = "11", MaxId = "11", FullId = "11", UnityId = "11";

    /**
     * Reads unit ids in the same "network%value" format as setPriority, then sorts priorityList;
     * callBanner calls it on every attempt, so the list is re-sorted each time.
     */
    public void setId(String ids) {
        // Only keys present in ids are overwritten; a key missing from this call keeps the id set
        // earlier, or "11" if none was. Example: "fb%X&full%Y" changes FbId and FullId and leaves
        // MaxId and UnityId as they were.
        for (String entry : ids.trim().split("&")) {
            switch (entry.split("\\%")[0].trim()) {
                case "fb": {
                    FbId = entry.split("\\%")[1].trim();
                    break;
                }
                case "max": {
                    MaxId = entry.split("\\%")[1].trim();
                    break;
                }
                case "full": {
                    FullId = entry.split("\\%")[1].trim();
                    break;
                }
                case "unity": {
                    UnityId = entry.split("\\%")[1].trim();
                    break;
                }
            }
        }
        // Collections.sort is stable, so entries with equal priority keep their order from the
        // priorities string; a priority that is not an integer makes parseInt throw
        // NumberFormatException.
        Collections.sort(priorityList, new Comparator<PriorityModel>() {
            @Override
            public int compare(PriorityModel priority1, PriorityModel priority2) {

                // Priorities are compared as numbers, so "2" sorts before "10".
                return Integer.compare(Integer.parseInt(priority1.getPriority()), Integer.parseInt(priority2.getPriority()));
            }
        });
    }
    /**
     * Converts the display width from pixels to dp for the adaptive size. Example: 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics deviceMetrics = new DisplayMetrics();
        display.getMetrics(deviceMetrics);
        int adWidthPixels = deviceMetrics.widthPixels;
        float density = deviceMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, adWidth);
    }
    /**
     * True only when an active network exists and reports itself connected; a null active network
     * counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
