/*
 * Tests the ads library's interstitial chain under Robolectric. setUp subclasses
 * AdsInterstitialUtils so that each network call is written to tried and then run for real. caller
 * writes each nextActivity flag to told and fails the test on loadToFail. Tests vary the priority,
 * the ids, the flag, the counter and the static AdsVariable switches, which resetSettings puts
 * back after each test. idle() runs the queued failures on the main looper.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.example.adslibrary.interfaces.AdsInterface;
import com.example.adslibrary.utils.AdsInterstitialUtils;
import com.example.adslibrary.utils.AdsVariable;
import com.example.adslibrary.utils.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** AdsInterstitialUtils as its callers use it: setPriority, then callInterstitial(0, ids, activity, flag, counter, caller). */
@RunWith(RobolectricTestRunner.class)
public class AdsInterstitialTest {
    private static final String IDS = "full%F1&fb%B1&max%M1&unity%U1";
    private Activity activity;
    private AdsInterstitialUtils ads;
    /**
     * Saved in setUp so that the static default order can be restored after a test replaces it.
     */
    private String defaultOrder;
    /** The networks asked, in order, with the id each was given. */
    private final List<String> tried = new ArrayList<>();
    /** What the caller was told: nextActivity(true/false). */
    private final List<Boolean> told = new ArrayList<>();
    private final AdsInterface caller = new AdsInterface() {
        @Override
        public void nextActivity(boolean placementAdsShowed) {
            told.add(placementAdsShowed);
        }

        @Override
        public void loadToFail(boolean placementAdsShowed) {
            // Any loadToFail call fails the test, since the chain is expected to end only through
            // nextActivity.
            fail("the chain tells its caller only to go on");
        }
    };

    @Before
    public void setUp() {
        defaultOrder = AdsVariable.Default_Interstitial_Priority;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new AdsInterstitialUtils(activity) {
            @Override
            public void callAdMobInterstitial(String adId, Activity a, AdsInterface next) {
                tried.add("full " + adId);
                super.callAdMobInterstitial(adId, a, next);
            }

            @Override
            public void callFbInterstitial(String adId, Activity a, AdsInterface next) {
                tried.add("fb " + adId);
                super.callFbInterstitial(adId, a, next);
            }

            @Override
            public void callMaxInterstitial(String adId, Activity a, AdsInterface next) {
                tried.add("max " + adId);
                super.callMaxInterstitial(adId, a, next);
            }

            @Override
            public void callUnityInterstitial(String adId, Activity a, AdsInterface next) {
                tried.add("unity " + adId);
                super.callUnityInterstitial(adId, a, next);
            }
        };
    }

    @After
    public void resetSettings() {
        AdsVariable.ads_loading_flg = "1";
        AdsVariable.ads_loading_flg_all = "1";
        AdsVariable.full_screen_preload = "11";
        AdsVariable.Default_Interstitial_Priority = defaultOrder;
    }

    /**
     * Scans Robolectric's captured log in order and keeps each message containing word. Entries
     * with a null message are skipped.
     */
    private static List<String> logged(String word) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(word)) messages.add(item.msg);
        }
        return messages;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean dialogShowing() {
        // Uses the latest dialog Robolectric saw shown. With no dialog at all, this returns false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void eachNetworkFailsInPriorityOrderThenTheCallerGoesOnOnce() {
        ads.setPriority("unity%1&fb%3&full%4&max%2");
        // Flag "0" runs the chain whatever the counter is.
        ads.callInterstitial(0, IDS, activity, "0", 1, caller);

        assertTrue("the loading dialog covers the wait", dialogShowing());
        assertEquals(Collections.emptyList(), told);
        idle();

        // The numbers, not the string order, set the order: unity 1, max 2, fb 3, full 4.
        assertEquals(Arrays.asList("unity U1", "max M1", "fb B1", "full F1"), tried);
        // After the last failure the caller is told once, with true, and the loading dialog is
        // gone.
        assertEquals(Collections.singletonList(true), told);
        assertFalse(dialogShowing());
    }

    @Test
    public void elevenIdsOddCountersAndOfflineGoOnAtOnceWithoutAsking() {
        ads.setPriority("full%1");
        // "11" as the ids ends the call at once with false, and no dialog is shown.
        ads.callInterstitial(0, "11", activity, "0", 0, caller);
        assertEquals(Collections.singletonList(false), told);
        assertFalse(dialogShowing());

        // A flag other than "0": odd counters go on at once, even counters try.
        told.clear();
        // Counter 3 is odd, so the caller gets true at once and no network is asked.
        ads.callInterstitial(0, "full%F1", activity, "1", 3, caller);
        assertEquals(Collections.singletonList(true), told);
        assertEquals(Collections.emptyList(), tried);
        told.clear();
        // Counter 2 is even, so full is asked, and its failure reaches the caller only after
        // idle().
        ads.callInterstitial(0, "full%F1", activity, "1", 2, caller);
        assertEquals(Collections.singletonList("full F1"), tried);
        idle();
        assertEquals(Collections.singletonList(true), told);

        // Offline: no network is asked, even with flag "0".
        tried.clear();
        told.clear();
        // Clearing the active network makes the chain skip every network, even with flag "0".
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ads.callInterstitial(0, "full%F1", activity, "0", 0, caller);
        assertEquals(Collections.emptyList(), tried);
        assertEquals(Collections.singletonList(false), told);
        assertFalse(dialogShowing());
    }

    @Test
    public void prioritiesAndIdsAreParsedPerNetwork() {
        // "11" takes the default order; unknown and capitalised names are dropped; spaces are trimmed.
        AdsVariable.Default_Interstitial_Priority = "max%2&unity%1";
        // Takes the default order, now unity 1 then max 2, so full and fb are not asked.
        ads.setPriority("11");
        ads.callInterstitial(0, IDS, activity, "0", 0, caller);
        idle();
        assertEquals(Arrays.asList("unity U1", "max M1"), tried);

        tried.clear();
        told.clear();
        // After trimming, this keeps max 2 and fb 1. "admob" and "Full" are not network names and
        // are dropped, so fb then max is the order.
        ads.setPriority(" max % 2 &admob%0&Full%1& fb%1 ");
        // Ids: a network not named keeps its last id; an id of "11" fails that network at once and hands on.
        ads.callInterstitial(0, " fb % B2 &max%11", activity, "0", 0, caller);
        // Only fb is asked synchronously. max is reached after idle(), once fb's failure is
        // handled, and is called with "11".
        assertEquals(Arrays.asList("fb B2"), tried);
        idle();
        assertEquals(Arrays.asList("fb B2", "max 11"), tried);
        assertEquals(Collections.singletonList(true), told);
    }

    @Test
    public void networkSwitchesOffEndTheChainOrPassItOn() {
        // ads_loading_flg other than "1": Audience Network counts as shown and the chain ends there.
        AdsVariable.ads_loading_flg = "0";
        // With ads_loading_flg "0" the chain stops at fb, so max is never asked.
        ads.setPriority("fb%1&max%2");
        ads.callInterstitial(0, IDS, activity, "0", 0, caller);
        assertEquals(Collections.singletonList("fb B1"), tried);
        assertEquals(Collections.singletonList(true), told);

        // ads_loading_flg_all other than "1": AdMob loads nothing and hands on to the next network.
        tried.clear();
        told.clear();
        // full is asked but loads nothing and hands on at once to unity. unity's failure reaches
        // the caller only after idle().
        AdsVariable.ads_loading_flg_all = "0";
        ads.setPriority("full%1&unity%2");
        ads.callInterstitial(0, IDS, activity, "0", 0, caller);
        assertEquals(Arrays.asList("full F1", "unity U1"), tried);
        idle();
        assertEquals(Collections.singletonList(true), told);
    }

    @Test
    public void commonPreloadRetriesOnceAndTheIdLookupFailsQuietlyInTheBackground() throws InterruptedException {
        // The two log lines show a first failure and then one retry, after which interstitialAd is
        // left null.
        AdsVariable.full_screen_preload = "P1";
        Common.loadInterstitial(activity);
        idle();
        assertNull(Common.interstitialAd);
        assertEquals(Arrays.asList("onAdFailedToLoad: if Common", "onAdFailedToLoad: Common"), logged("Common"));

        Common.addTestDevice();
        Common.getUIDs(activity);
        // getUIDs logs from another thread, so this polls up to 500 times, 10 ms apart, about five
        // seconds, until a UIDMY line appears.
        for (int i = 0; i < 500 && logged("UIDMY").isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList("UIDMY: Google Play services not available"), logged("UIDMY"));
    }
}
