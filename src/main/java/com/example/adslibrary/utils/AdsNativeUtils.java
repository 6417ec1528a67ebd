/*
 * Loads one native ad into a parent RelativeLayout by walking a priority-ordered list of ad
 * networks: AppLovin MAX, a Unity banner, Meta Audience Network and Google AdMob. A failed network
 * hands off to the next entry. setPriority parses a "name%priority&..." string into priorityList.
 * callNative or callNativeStart then calls setId, which parses a matching "name%id&..." string
 * into the per-network id fields and sorts the list, and dispatches to the loader for the entry at
 * index count. Each loader reports through AdsInterface, nextActivity on success and loadToFail on
 * failure, and the wrapping callbacks switch containers and the shimmer view or retry with the
 * next index. setPriority must run first, because the dispatch reads priorityList.get(count).
 */
package com.example.adslibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.example.adslibrary.R;
import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.model.PriorityModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdsNativeUtils {
    /**
     * Filled by setPriority and re-sorted by every setId call. It must hold at least count + 1
     * entries when callNative or callNativeStart reads index count.
     */
    ArrayList<PriorityModel> priorityList = new ArrayList<>();
    /**
     * Scratch index shared by every failure callback: it is set to the failing index and then
     * incremented. For example, a failure at index 1 leads to callNative(2, ...).
     */
    int countPl;
    /**
     * The MAX ad currently held; callMaxNative destroys it through the loader when a newer ad
     * arrives, so at most one is kept here.
     */
    private MaxAd nativeAd;

    /**
     * Used for the connectivity service, the AdMob, Meta and MAX loaders, and the layout inflater.
     */
    Context context;
    /**
     * Ad unit ids parsed by setId. Each stays "11" (no ad) until a matching name appears in the id
     * string.
     */
    String MaxId = "11", FbId = "11", UnityId = "11", FullId = "11";

    public AdsNativeUtils(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds priorityList from scratch, so entries from an earlier call never survive. For
     * example, "max%2&fb%1" yields two models, named "Max" with text "2" and "Fb" with text "1".
     * Keys are matched case-sensitively in lower case, unlike the "11" check, which ignores case.
     * Unknown keys are skipped, and a repeated key adds a second entry.
     */
    public void setPriority(String priorities) {
        priorityList.clear();
        // The whole string "11" swaps in AdsVariable.Default_Native_Priority; the recursive call
        // clears the list again and parses that default in the same format.
        if (priorities.equalsIgnoreCase("11")) {
            setPriority(AdsVariable.Default_Native_Priority);
        } else {
            // Entries are separated by '&' after trimming the whole string; a recognized key must
            // be followed by '%', or reading part [1] throws ArrayIndexOutOfBoundsException.
            for (String entry : priorities.trim().split("&")) {
                // Only the key before '%' is compared, after trimming, so " fb %1" matches "fb"
                // and stores "1".
                switch (entry.split("\\%")[0].trim()) {
                    case "max":
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Max"));
                        break;
                    case "unity":
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Unity"));
                        break;
                    case "fb":
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Fb"));
                        break;
                    case "full":
                        priorityList.add(new PriorityModel(entry.split("\\%")[1].trim(), "Full"));
                        break;
                }
            }
        }
    }

    /**
     * Tries the network at index count of the sorted priorityList and, on failure, calls itself
     * with count + 1 until the last index. The caller always gets nextActivity(false), whether an
     * ad is shown, every network fails, the id string is "11", or the device is offline. The
     * parent must contain the child views looked up here: constraintAds, shimmerEffect,
     * flNativeAds, native_ad_container, native_ad_layout and unity_native.
     */
    public void callNative(int count, RelativeLayout rlParentView, String id, Activity activity, AdsInterface adsInterface) {
        // The sentinel id string means no ad at all: every container, including constraintAds, is
        // hidden and the caller continues at once without any network request.
        if (id.equalsIgnoreCase("11")) {
            rlParentView.findViewById(R.id.constraintAds).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.flNativeAds).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.unity_native).setVisibility(View.GONE);
            adsInterface.nextActivity(false);
        } else {
            // Shows the shimmer placeholder and hides all four network containers, so only the
            // container whose load succeeds is revealed later.
            rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.VISIBLE);
            rlParentView.findViewById(R.id.flNativeAds).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.unity_native).setVisibility(View.GONE);
            // setId must run before the switch, because it both fills the per-network ids and
            // sorts priorityList. Each retry re-parses the ids and re-sorts the list;
            // Collections.sort is stable, so equal priorities keep their parse order.
            setId(id);
            if (isNetworkAvailable()) {
                // A name outside these four cases starts no load and triggers no callback.
                switch (priorityList.get(count).getName()) {
                    case "Max":
                        // MAX renders into native_ad_layout, using the id parsed for "max".
                        callMaxNative(rlParentView.findViewById(R.id.native_ad_layout), MaxId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                // On success the caller is notified first, then the MAX container
                                // is shown and the shimmer hidden.
                                adsInterface.nextActivity(false);
                                rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.VISIBLE);
                                rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                // At the last index the chain gives up and lets the caller
                                // continue with the shimmer hidden. For example, with three
                                // entries, a failure at index 2 ends the chain, while a failure at
                                // index 0 retries with callNative(1, ...).
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                    rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                                } else {
                                    countPl = count;
                                    ++countPl;
                                    callNative(countPl, rlParentView, id, activity, adsInterface);
                                }
                            }
                        });
                        break;

                    case "Unity":
                        // Unity renders a banner into unity_native, using the id parsed for
                        // "unity".
                        callUnityNative(rlParentView.findViewById(R.id.unity_native), UnityId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);
                                rlParentView.findViewById(R.id.unity_native).setVisibility(View.VISIBLE);
                                rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                    rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                                } else {
                                    countPl = count;
                                    ++countPl;
                                    callNative(countPl, rlParentView, id, activity, adsInterface);
                                }
                            }
                        });
                        break;
                    case "Fb":
                        // Meta Audience Network renders into native_ad_container, using the id
                        // parsed for "fb".
                        callFbNative(rlParentView.findViewById(R.id.native_ad_container), FbId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);
                                rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
                                rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                    rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                                } else {
                                    countPl = count;
                                    ++countPl;
                                    callNative(countPl, rlParentView, id, activity, adsInterface);
                                }
                            }
                        });
                        break;
                    case "Full":
                        // "Full" maps to AdMob, which renders into flNativeAds using the id parsed
                        // for "full".
                        callAdMobNative(rlParentView.findViewById(R.id.flNativeAds), FullId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);
                                rlParentView.findViewById(R.id.flNativeAds).setVisibility(View.VISIBLE);
                                rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                // Only this failure path hides all four network containers before
                                // falling through; the other networks' failure paths leave
                                // container visibility as it was.
                                rlParentView.findViewById(R.id.flNativeAds).setVisibility(View.GONE);
                                rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                                rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
                                rlParentView.findViewById(R.id.unity_native).setVisibility(View.GONE);

                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                    rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                                } else {
                                    countPl = count;
                                    ++countPl;
                                    callNative(countPl, rlParentView, id, activity, adsInterface);
                                }
                            }
                        });
                        break;
                }
            } else {
                // Offline is handled like the sentinel id string: every container is hidden and
                // the caller continues without any load attempt.
                rlParentView.findViewById(R.id.constraintAds).setVisibility(View.GONE);
                rlParentView.findViewById(R.id.flNativeAds).setVisibility(View.GONE);
                rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
                rlParentView.findViewById(R.id.unity_native).setVisibility(View.GONE);
                adsInterface.nextActivity(false);

            }
        }
    }

    /**
     * Overwrites only the ids whose key appears. For example, "max%A&fb%B" sets MaxId to "A" and
     * FbId to "B", while UnityId and FullId keep whatever an earlier call or the "11" default left
     * there. Splitting and trimming follow the same rules as setPriority.
     */
    public void setId(String ids) {
        for (String entry : ids.trim().split("&")) {
            switch (entry.split("\\%")[0].trim()) {
                case "max":
                    MaxId = entry.split("\\%")[1].trim();
                    break;
                case "full":
                    FullId = entry.split("\\%")[1].trim();
                    break;
                case "unity":
                    UnityId = entry.split("\\%")[1].trim();
                    break;
                case "fb":
                    FbId = entry.split("\\%")[1].trim();
                    break;
            }
        }

        // Orders priorityList by ascending integer priority, so a lower number is tried first.
        // With priorities "2" for Max and "1" for Fb, index 0 is Fb. A priority text that
        // Integer.parseInt rejects throws NumberFormatException here.
        Collections.sort(priorityList, new Comparator<PriorityModel>() {
            @Override
            public int compare(PriorityModel priority1, PriorityModel priority2) {
                return Integer.compare(Integer.parseInt(priority1.getPriority()), Integer.parseInt(priority2.getPriority()));
            }
        });

    }


    /**
     * Connected only when an active network exists and reports itself connected;
     * getActiveNetworkInfo returns null when there is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The most recently created Unity banner; each callUnityNative call replaces it with a new
     * view.
     */
    BannerView unityBanner;

    /**
     * Loads a 300x250 Unity banner into the given layout and forwards the banner listener's load
     * and failure events to the AdsInterface. Click and leave-application events are ignored.
     */
    public void callUnityNative(RelativeLayout relativeLayout, String id, Activity activity, AdsInterface adsInterface) {
        // A network id of "11" means this network has no unit. AdsVariable.needToShow is cleared,
        // and loadToFail lets the chain move on to the next entry.
        if (id.equalsIgnoreCase("11")) {
            AdsVariable.needToShow = false;
            adsInterface.loadToFail(false);
        } else {
            unityBanner = new BannerView(activity, id, new UnityBannerSize(300, 250));
            unityBanner.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerView) {
                    adsInterface.nextActivity(false);
                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {

                    adsInterface.loadToFail(false);
                }

                @Override
                public void onBannerClick(BannerView bannerView) {

                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });

            // The banner is attached before load() is called, so it sits in the layout whether or
            // not loading succeeds.
            relativeLayout.addView(unityBanner);
            unityBanner.load();

        }
    }

    /**
     * Set by the Meta load callback to the layout the ad was rendered into.
     */
    private NativeAdLayout nativeAdLayout;
    /**
     * The AdMob NativeAdView found inside the frame passed to callAdMobNative; its asset views are
     * bound there before loading.
     */
    public NativeAdView nativeAdView;
    /**
     * The Meta ad view most recently inflated from R.layout.fb_native.
     */
    private LinearLayout adView;
    /**
     * Kept as a field because the loaded-ad callback checks its isLoading state.
     */
    private AdLoader adLoader;

    /**
     * Fills an existing NativeAdView rather than inflating one. Asset views are bound first, then
     * an AdLoader requests one ad using ConsentSDK's request. The loaded callback copies headline,
     * body, call to action, icon, rating and advertiser into the bound views, applies colors from
     * AdsVariable, and reports nextActivity. Load errors report loadToFail on the UI thread.
     */
    public void callAdMobNative(FrameLayout frameLayout, String id, Activity activity, AdsInterface fullAds) {
        if (id.equalsIgnoreCase("11")) {
            fullAds.loadToFail(false);
        } else {
            // frameLayout must contain R.id.ad_view, and that view must contain every asset id
            // bound below; the later casts expect TextView, Button, ImageView and RatingBar.
            nativeAdView = frameLayout.findViewById(R.id.ad_view);
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            // Video ads start with sound on.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(false)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            AdLoader.Builder builder = new AdLoader.Builder(context, id)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // The failure is posted to the UI thread because the chain's callbacks
                            // change view visibility.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fullAds.loadToFail(false);
                                }
                            });
                            Log.d("TAG", "onAdFailedToLoad: " + loadAdError.toString());
                        }
                    })
                    .withNativeAdOptions(adOptions);
            adLoader = builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                    // The view is filled only when the loader reports no load still in progress;
                    // otherwise this ad is dropped and neither callback runs.
                    if (!adLoader.isLoading()) {
                        VideoController vc = unifiedNativeAd.getMediaContent()
                                .getVideoController();
                        // The lifecycle callback only passes the video-end event to its
                        // superclass.
                        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            @Override
                            public void onVideoEnd() {
                                super.onVideoEnd();
                            }
                        });

                        ((TextView) nativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                        ((TextView) nativeAdView.getBodyView())
                                .setText(unifiedNativeAd.getBody());
                        ((Button) nativeAdView.getCallToActionView())
                                .setText(unifiedNativeAd.getCallToAction());
                        // If any styling step throws, the catch blocks apply the same three colors
                        // again without the rounded attribution background.
                        try {
                            nativeAdView.findViewById(R.id.ad_attribution).setBackground(getRoundRect());
                            ((TextView) nativeAdView.getHeadlineView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
                            ((TextView) nativeAdView.getBodyView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
                            nativeAdView.getCallToActionView().setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
                        } catch (RuntimeException e) {
                            ((TextView) nativeAdView.getHeadlineView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
                            ((TextView) nativeAdView.getBodyView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
                            nativeAdView.getCallToActionView().setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
                        } catch (Exception e) {
                            ((TextView) nativeAdView.getHeadlineView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
                            ((TextView) nativeAdView.getBodyView()).setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
                            nativeAdView.getCallToActionView().setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
                        }

                        // Optional assets are hidden with INVISIBLE rather than GONE, so the
                        // layout keeps their space when an ad lacks them.
                        com.google.android.gms.ads.nativead.NativeAd.Image icon = unifiedNativeAd.getIcon();

                        if (icon == null) {

                            nativeAdView.getIconView().setVisibility(View.INVISIBLE);
                        } else {

                            ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
                            nativeAdView.getIconView().setVisibility(View.VISIBLE);
                        }
                        // A missing star rating hides the RatingBar; otherwise the Double rating
                        // is narrowed to float.
                        if (unifiedNativeAd.getStarRating() == null) {
                            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) nativeAdView.getStarRatingView())
                                    .setRating(unifiedNativeAd.getStarRating().floatValue());
                            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                        }

                        // A missing advertiser name hides its text view; otherwise the name is
                        // shown.
                        if (unifiedNativeAd.getAdvertiser() == null) {

                            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        } else {

                            ((TextView) nativeAdView.getAdvertiserView())
                                    .setText(unifiedNativeAd.getAdvertiser());
                            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }

                        // The ad is attached to the view only after every asset is set; success is
                        // reported last.
                        nativeAdView.setNativeAd(unifiedNativeAd);
                        fullAds.nextActivity(false);

                    }

                }
            }).build();

            // Starts the single load whose result arrives in the listeners above.
            adLoader.loadAd(ConsentSDK.getAdRequest(context));
        }
    }

    /**
     * Builds the background for the AdMob attribution label. RoundRectShape reads the eight values
     * as x/y radius pairs, clockwise from the top-left corner. The values 20,20 | 0,0 | 20,20 |
     * 0,0 round the top-left and bottom-right corners by 20 px and leave the other two square.
     * With no inset rectangle, the shape is filled solid in AdsVariable.native_ad_tag_bg.
     */
    public Drawable getRoundRect() {
        float outerRadii[] = new float[8];
        outerRadii[0] = 20;
        outerRadii[1] = 20;
        outerRadii[2] = 0;
        outerRadii[3] = 0;
        outerRadii[4] = 20;
        outerRadii[5] = 20;
        outerRadii[6] = 0;
        outerRadii[7] = 0;
        RectF inset = null;
        float insetRadii[] = null;

        RoundRectShape roundRectShape =
                new RoundRectShape(outerRadii, inset, insetRadii);

        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(Color.parseColor(AdsVariable.native_ad_tag_bg));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, leaving anti-aliasing as the only flag.
        shapeDrawable.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        return shapeDrawable;
    }

    /**
     * The most recent Meta ad; onAdLoaded compares the loaded ad against it to ignore results from
     * superseded requests.
     */
    private com.facebook.ads.NativeAd fbNativeAd;

    /**
     * Creates a Meta native ad and, once it loads, inflates R.layout.fb_native into the given
     * NativeAdLayout and fills it from the ad's metadata. It also adds the AdChoices view and
     * registers the title and call-to-action button for clicks. Load errors report loadToFail on
     * the UI thread, and a "11" id clears AdsVariable.needToShow and reports failure at once.
     */
    public void callFbNative(NativeAdLayout nativeAdLayout, String id, Activity activity, AdsInterface fbAds) {
        if (id.equalsIgnoreCase("11")) {
            AdsVariable.needToShow = false;
            fbAds.loadToFail(false);
        } else {
            // Each call replaces the field, so only the ad from the latest call passes the
            // identity check in onAdLoaded.
            fbNativeAd = new com.facebook.ads.NativeAd(context, id);

            // Set a listener to get notified on changes or when the user interact with the ad.
            com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fbAds.loadToFail(false);
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    // Race condition, load() called again before last ad was displayed
                    if (fbNativeAd == null || fbNativeAd != ad) {
                        return;
                    }
                    // Unregister last ad
                    fbNativeAd.unregisterView();

                    // Records the target layout on the outer instance; the inner field name would
                    // otherwise shadow it.
                    AdsNativeUtils.this.nativeAdLayout = nativeAdLayout;
                    LayoutInflater inflater = LayoutInflater.from(context);

                    // Inflate the Ad view.
                    adView = (LinearLayout) inflater.inflate(R.layout.fb_native, nativeAdLayout, false);
                    nativeAdLayout.addView(adView);

                    // Add the AdChoices icon
                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    // The AdChoices view goes at index 0 of a cleared container, so only one is
                    // ever present there.
                    AdOptionsView adOptionsView = new AdOptionsView(context, fbNativeAd, nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
                    nativeAdBody.setText(fbNativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
                    // The call-to-action button is kept in the layout but made invisible when the
                    // ad has none.
                    nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
                    sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());

                    // Create a list of clickable views
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    fbNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

                    fbAds.nextActivity(false);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };

            // Request an ad
            fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        }
    }

    /**
     * The MAX loader from the latest call; the loaded callback uses it to destroy the previously
     * held ad.
     */
    private MaxNativeAdLoader nativeAdLoader;

    /**
     * Loads a MAX native ad and puts the SDK-supplied view into the given frame as its only child.
     * Load failures report loadToFail, clicks are ignored, and a "11" id clears
     * AdsVariable.needToShow and reports failure at once.
     */
    public void callMaxNative(FrameLayout nativeAdLayout, String id, Activity activity, AdsInterface maxAds) {

        if (id.equalsIgnoreCase("11")) {
            AdsVariable.needToShow = false;
            maxAds.loadToFail(false);
        } else {
            // The frame is shown before the request, while callNative's own success callback also
            // sets it visible again.
            nativeAdLayout.setVisibility(View.VISIBLE);
            nativeAdLoader = new MaxNativeAdLoader(id, context);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                    // The previous MAX ad is released through the loader before the new one
                    // replaces it in nativeAd.
                    if (AdsNativeUtils.this.nativeAd != null) {
                        nativeAdLoader.destroy(AdsNativeUtils.this.nativeAd);
                    }

                    AdsNativeUtils.this.nativeAd = ad;
                    // Existing children are removed so only the newest ad view is displayed.
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(maxNativeAdView);
                    maxAds.nextActivity(false);

                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                    maxAds.loadToFail(false);

                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {

                }
            });
            nativeAdLoader.loadAd();

        }
    }

    /**
     * Behaves like callNative for the Max, Unity and Fb entries. A "Full" entry is handed to
     * callNative with the same index, and every failure retry at a later index goes through
     * callNative. As a result, only the first attempt uses this method's callbacks.
     */
    public void callNativeStart(int count, RelativeLayout rlParentView, String id, Activity activity, AdsInterface adsInterface) {
        if (id.equalsIgnoreCase("11")) {
            rlParentView.findViewById(R.id.constraintAds).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.flNativeAds).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.unity_native).setVisibility(View.GONE);
            adsInterface.nextActivity(false);
        } else {
            rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.VISIBLE);
            rlParentView.findViewById(R.id.flNativeAds).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
            rlParentView.findViewById(R.id.unity_native).setVisibility(View.GONE);
            setId(id);
            if (isNetworkAvailable()) {
                // A "Full" entry is handed to callNative, and so is any retry.
                switch (priorityList.get(count).getName()) {
                    case "Max":
                        callMaxNative(rlParentView.findViewById(R.id.native_ad_layout), MaxId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);
                                rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.VISIBLE);
                                rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                    rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                                } else {
                                    countPl = count;
                                    ++countPl;
                                    callNative(countPl, rlParentView, id, activity, adsInterface);
                                }
                            }
                        });
                        break;

                    case "Unity":
                        callUnityNative(rlParentView.findViewById(R.id.unity_native), UnityId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);
                                rlParentView.findViewById(R.id.unity_native).setVisibility(View.VISIBLE);
                                rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                    rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                                } else {
                                    countPl = count;
                                    ++countPl;
                                    callNative(countPl, rlParentView, id, activity, adsInterface);
                                }
                            }
                        });
                        break;
                    case "Full":
                        // callNative repeats the shimmer and container setup and setId before
                        // taking its own "Full" branch to load AdMob at this index.
                        callNative(count, rlParentView, id, activity, adsInterface);
                        break;
                    case "Fb":
                        callFbNative(rlParentView.findViewById(R.id.native_ad_container), FbId, activity, new AdsInterface() {
                            @Override
                            public void nextActivity(boolean placementAdsShowed) {
                                adsInterface.nextActivity(false);
                                rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
                                rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                            }

                            @Override
                            public void loadToFail(boolean placementAdsShowed) {
                                if (count == priorityList.size() - 1) {
                                    adsInterface.nextActivity(false);
                                    rlParentView.findViewById(R.id.shimmerEffect).setVisibility(View.GONE);
                                } else {
                                    countPl = count;
                                    ++countPl;
                                    callNative(countPl, rlParentView, id, activity, adsInterface);
                                }
                            }
                        });
                }
            } else {
                // Offline is handled like the sentinel id string: every container is hidden and
                // the caller continues at once.
                rlParentView.findViewById(R.id.constraintAds).setVisibility(View.GONE);
                rlParentView.findViewById(R.id.flNativeAds).setVisibility(View.GONE);
                rlParentView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                rlParentView.findViewById(R.id.native_ad_layout).setVisibility(View.GONE);
                rlParentView.findViewById(R.id.unity_native).setVisibility(View.GONE);
                adsInterface.nextActivity(false);

            }
        }
    }

}
