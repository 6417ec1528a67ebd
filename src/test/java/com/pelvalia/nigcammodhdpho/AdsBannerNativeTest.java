/*
 * Tests the ads library's banner and native chains under Robolectric, using the app's own layouts
 * and ids. banners() and natives() subclass the library's utilities so that each network call is
 * first written to tried, with its id and the name of its container, and then run for real. caller
 * writes each callback it gets to told. A test sets a priority, starts a chain, runs the main
 * looper with idle() so the networks' failures play out, then compares both lists with the
 * containers' children or visibility. The static MainActivity_Banner set by one test is put back
 * after every test.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.utils.AdsBannerUtils;
import com.example.adslibrary.utils.AdsNativeUtils;
import com.example.adslibrary.utils.AdsVariable;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelvalia.nigcammodhdpho.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Banner and native chains in the project's own layouts (activity_main's bannerRl, activity_start's start banner frame, a caller's native slot). */
@RunWith(RobolectricTestRunner.class)
public class AdsBannerNativeTest {
    /**
     * Placement ids in the format the library parses: network%id pairs joined by '&'.
     */
    private static final String IDS = "full%F1&fb%B1&max%M1&unity%U1";
    /**
     * Rebuilt before each test with activity_start as its content, so the start banner's frame can
     * be found in it.
     */
    private Activity activity;
    /** Each network asked, in order: name, id and the container it was given. */
    private final List<String> tried = new ArrayList<>();
    /** The callbacks the caller got, in order. */
    private final List<String> told = new ArrayList<>();
    /**
     * Writes the callback name and its flag, so a test checks both which callback came and that it
     * came only once.
     */
    private final AdsInterface caller = new AdsInterface() {
        @Override
        public void nextActivity(boolean placementAdsShowed) {
            told.add("next " + placementAdsShowed);
        }

        @Override
        public void loadToFail(boolean placementAdsShowed) {
            told.add("fail " + placementAdsShowed);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_start);
    }

    @After
    public void resetSettings() {
        // AdsVariable fields are static, so without this the placement set in homeBanner... would
        // carry into later tests.
        AdsVariable.MainActivity_Banner = "11";
    }

    /**
     * Sets the id, then adds the children in order. Passing children for a view that is not a
     * ViewGroup throws ClassCastException from the cast.
     */
    private static <T extends View> T with(T view, int id, View... children) {
        view.setId(id);
        for (View child : children) ((ViewGroup) view).addView(child);
        return view;
    }

    /** A caller's native slot, as callNative finds it: each network's container and AdMob's template. */
    private RelativeLayout nativeSlot() {
        // AdMob's template, with a media view and a headline under the ids the native test later
        // finds bound to it.
        NativeAdView template = with(new NativeAdView(activity), R.id.ad_view,
                with(new MediaView(activity), R.id.ad_media), with(new TextView(activity), R.id.ad_headline));
        // One container per network under constraintAds, next to the shimmer placeholder, each
        // with the id callNative is seen to use for that network.
        return with(new RelativeLayout(activity), R.id.nativeRl, with(new FrameLayout(activity), R.id.shimmerEffect),
                with(new FrameLayout(activity), R.id.constraintAds, with(new FrameLayout(activity), R.id.flNativeAds, template),
                        with(new NativeAdLayout(activity), R.id.native_ad_container),
                        with(new FrameLayout(activity), R.id.native_ad_layout),
                        with(new RelativeLayout(activity), R.id.unity_native)));
    }

    private static void idle() {
        // Runs every task queued on the main looper. The networks' failures arrive there, which is
        // why told stays empty until this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void ask(String network, String id, View container) {
        // Gives entries such as "max M1 max_banner". The container must carry an id from the app's
        // resources, or getResourceEntryName throws.
        tried.add(network + " " + id + " " + container.getResources().getResourceEntryName(container.getId()));
    }

    private static View only(ViewGroup container) {
        // Fails the test unless the container holds exactly one view, then returns that view.
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    private void goOffline() {
        // With no active network info, the chains ask no network and tell the caller at once.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private AdsBannerUtils banners() {
        // Each override records its call before delegating, so real loading still happens while
        // order, ids and containers are captured.
        return new AdsBannerUtils(activity) {
            @Override
            public void callAdMobBanner(FrameLayout container, String id, Activity a, AdsInterface next) {
                ask("full", id, container);
                super.callAdMobBanner(container, id, a, next);
            }

            @Override
            public void callFbBanner(RelativeLayout container, String id, Activity a, AdsInterface next) {
                ask("fb", id, container);
                super.callFbBanner(container, id, a, next);
            }

            @Override
            public void callMaxBanner(FrameLayout container, String id, Activity a, AdsInterface next) {
                ask("max", id, container);
                super.callMaxBanner(container, id, a, next);
            }

            @Override
            public void callUnityBanner(RelativeLayout container, String id, Activity a, AdsInterface next) {
                ask("unity", id, container);
                super.callUnityBanner(container, id, a, next);
            }
        };
    }

    private AdsNativeUtils natives() {
        // Same wrapping for natives. Audience Network's slot is a NativeAdLayout and Unity's is a
        // RelativeLayout, while AdMob and MAX get FrameLayouts.
        return new AdsNativeUtils(activity) {
            @Override
            public void callAdMobNative(FrameLayout container, String id, Activity a, AdsInterface next) {
                ask("full", id, container);
                super.callAdMobNative(container, id, a, next);
            }

            @Override
            public void callFbNative(NativeAdLayout container, String id, Activity a, AdsInterface next) {
                ask("fb", id, container);
                super.callFbNative(container, id, a, next);
            }

            @Override
            public void callMaxNative(FrameLayout container, String id, Activity a, AdsInterface next) {
                ask("max", id, container);
                super.callMaxNative(container, id, a, next);
            }

            @Override
            public void callUnityNative(RelativeLayout container, String id, Activity a, AdsInterface next) {
                ask("unity", id, container);
                super.callUnityNative(container, id, a, next);
            }
        };
    }

    @Test
    public void homeBannerPutsEachFailingNetworksViewIntoItsContainer() {
        // Set before MainActivity is built, because its banner chain starts during setup.
        AdsVariable.MainActivity_Banner = IDS;
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup full = home.findViewById(R.id.full_banner);
        ViewGroup fb = home.findViewById(R.id.fb_banner);
        ViewGroup max = home.findViewById(R.id.max_banner);
        ViewGroup unity = home.findViewById(R.id.unity_banner);
        // Once the queued failures have run, each of the four containers holds exactly that
        // network's ad view.
        idle();

        assertTrue(only(full) instanceof com.google.android.gms.ads.AdView);
        assertTrue(only(fb) instanceof com.facebook.ads.AdView);
        assertTrue(only(max) instanceof com.applovin.mediation.ads.MaxAdView);
        assertTrue(only(unity) instanceof com.unity3d.services.banners.BannerView);
    }

    @Test
    public void bannerChainFollowsPriorityAndCallsBackOnceAtItsEnd() {
        // Inflated with no parent, so bannerRl comes with its four per-network child containers.
        RelativeLayout bannerRl = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.activity_main, null).findViewById(R.id.bannerRl);
        AdsBannerUtils ads = banners();
        // Lower numbers go first: unity 1, max 2, fb 3, full 4, which is the order tried shows.
        ads.setPriority("unity%1&max%2&fb%3&full%4");
        // Audience Network's id "11" fails it at once; the last network's failure ends the chain.
        ads.callBanner(0, bannerRl, "full%F1&fb%11&max%M1&unity%U1", activity, caller);
        // Nothing is told before idle(), because every failure is delivered later on the main
        // looper.
        assertEquals(Collections.emptyList(), told);
        idle();
        assertEquals(Arrays.asList("unity U1 unity_banner", "max M1 max_banner", "fb 11 fb_banner", "full F1 full_banner"), tried);
        assertEquals(Collections.singletonList("next false"), told);
        // Audience Network, failed at once by id "11", never puts a view into its container.
        assertEquals(0, ((ViewGroup) bannerRl.findViewById(R.id.fb_banner)).getChildCount());

        // The default order with only AdMob's id: the networks with no id fail as "11" would.
        tried.clear();
        // The "11" priority falls back to the default order full, fb, max, unity, and networks
        // missing from the ids are called with "11".
        told.clear();
        AdsBannerUtils partial = banners();
        partial.setPriority("11");
        partial.callBanner(0, bannerRl, "full%F1", activity, caller);
        idle();
        assertEquals(Arrays.asList("full F1 full_banner", "fb 11 fb_banner", "max 11 max_banner", "unity 11 unity_banner"), tried);
        assertEquals(Collections.singletonList("next false"), told);

        // "11" for the placement, or no network: the caller goes on at once and nothing is asked.
        tried.clear();
        told.clear();
        ads.setPriority("11");
        // Both of these calls end at once with "next false", so no idle() is needed and tried
        // stays empty.
        ads.callBanner(0, bannerRl, "11", activity, caller);
        goOffline();
        ads.callBanner(0, bannerRl, IDS, activity, caller);
        assertEquals(Collections.emptyList(), tried);
        assertEquals(Arrays.asList("next false", "next false"), told);
    }

    @Test
    public void startBannerLoadsIntoItsFrameAndReportsItsFailureOnce() {
        // The frame comes from activity_start, set as content in setUp.
        FrameLayout frame = activity.findViewById(R.id.ad_view_container);
        AdsBannerUtils ads = new AdsBannerUtils(activity);
        ads.callAdStartBanner(frame, "S1", activity, caller);
        // The AdView is added at once, before any callback. Its failure comes only after idle(),
        // as loadToFail rather than nextActivity.
        assertTrue(only(frame) instanceof com.google.android.gms.ads.AdView);
        assertEquals(Collections.emptyList(), told);
        idle();
        assertEquals(Collections.singletonList("fail false"), told);

        told.clear();
        frame.removeAllViews();
        // With "11", no view is added and loadToFail arrives at once, without idle().
        ads.callAdStartBanner(frame, "11", activity, caller);
        assertEquals(0, frame.getChildCount());
        assertEquals(Collections.singletonList("fail false"), told);
    }

    @Test
    public void nativeChainTriesEachNetworkInItsContainerThenHidesTheSlot() {
        // Each call to nativeSlot builds a fresh slot, so a test starts with nothing hidden.
        RelativeLayout nativeRl = nativeSlot();
        AdsNativeUtils ads = natives();
        ads.setPriority("max%1&unity%2&fb%3&full%4");
        ads.callNative(0, nativeRl, IDS, activity, caller);

        // While the first network loads, both the shimmer and MAX's own container are shown.
        assertEquals(View.VISIBLE, nativeRl.findViewById(R.id.shimmerEffect).getVisibility());
        assertEquals("MAX's frame shows while it loads", View.VISIBLE, nativeRl.findViewById(R.id.native_ad_layout).getVisibility());
        idle();

        // Each network is asked in its own container: MAX in native_ad_layout, Unity in
        // unity_native, Audience Network in native_ad_container, AdMob in flNativeAds.
        assertEquals(Arrays.asList("max M1 native_ad_layout", "unity U1 unity_native", "fb B1 native_ad_container", "full F1 flNativeAds"), tried);
        // Unity's native slot ends holding a BannerView.
        assertTrue(only(nativeRl.findViewById(R.id.unity_native)) instanceof com.unity3d.services.banners.BannerView);
        // AdMob's template in flNativeAds had its asset views bound before the request.
        assertSame(nativeRl.findViewById(R.id.ad_view), ads.nativeAdView);
        assertSame(nativeRl.findViewById(R.id.ad_headline), ads.nativeAdView.getHeadlineView());
        assertEquals(Collections.singletonList("next false"), told);
        // After the last failure, the shimmer and every network container are hidden.
        for (int id : new int[] {R.id.shimmerEffect, R.id.flNativeAds, R.id.native_ad_container, R.id.native_ad_layout, R.id.unity_native}) {
            assertEquals(View.GONE, nativeRl.findViewById(id).getVisibility());
        }
    }

    @Test
    public void nativeStartBeginsWithItsOwnListAndElevenOrOfflineHideTheSlotAtOnce() {
        RelativeLayout nativeRl = nativeSlot();
        AdsNativeUtils ads = natives();
        // callNativeStart asks only the networks named in this list, in number order. full is left
        // out of the list here and is not asked.
        ads.setPriority("fb%2&max%3&unity%4");
        ads.callNativeStart(0, nativeRl, IDS, activity, caller);
        idle();
        assertEquals(Arrays.asList("fb B1 native_ad_container", "max M1 native_ad_layout", "unity U1 unity_native"), tried);
        assertEquals(Collections.singletonList("next false"), told);

        // AdMob first in the start list: it is tried, then the rest.
        tried.clear();
        told.clear();
        AdsNativeUtils fullFirst = natives();
        fullFirst.setPriority("full%1&fb%2");
        fullFirst.callNativeStart(0, nativeRl, IDS, activity, caller);
        idle();
        assertEquals(Arrays.asList("full F1 flNativeAds", "fb B1 native_ad_container"), tried);
        assertEquals(Collections.singletonList("next false"), told);

        // "11" for the slot, then no network: every container is hidden and the caller goes on, once each.
        tried.clear();
        told.clear();
        ads.setPriority("11");
        // "11" hides constraintAds at once. It is shown again so the offline call's hiding can be
        // seen.
        ads.callNative(0, nativeRl, "11", activity, caller);
        assertEquals(View.GONE, nativeRl.findViewById(R.id.constraintAds).getVisibility());
        nativeRl.findViewById(R.id.constraintAds).setVisibility(View.VISIBLE);
        goOffline();
        ads.callNativeStart(0, nativeRl, IDS, activity, caller);
        assertEquals(View.GONE, nativeRl.findViewById(R.id.constraintAds).getVisibility());
        // Neither call queued a network. Each told the caller "next false" exactly once.
        idle();
        assertEquals(Collections.emptyList(), tried);
        assertEquals(Arrays.asList("next false", "next false"), told);
    }
}
