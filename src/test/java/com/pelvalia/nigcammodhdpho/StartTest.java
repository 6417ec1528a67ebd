/*
 * Robolectric tests of the app start: the splash screen, the config fetch from a local HTTP
 * server, the app-open ad manager and push notifications. Host starts SplashActivity and records
 * the names of the screens shown, and most tests expect them to end on MainActivity. Fetched
 * values land in static AdsVariable fields and in shared preferences named after app_name, which a
 * later start reads back when the fetch fails. Statics survive between tests, so @Before replaces
 * the app-open manager and resets needToShow, and @After stops any server a test left running.
 */
package com.pelvalia.nigcammodhdpho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.example.adslibrary.MyApplication;
import com.example.adslibrary.utils.AdsVariable;
import com.example.adslibrary.utils.SplashUtils;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.pelvalia.nigcammodhdpho.activities.MainActivity;
import com.pelvalia.nigcammodhdpho.activities.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Job 1 (the start: splash, config fetch, app-open manager, hand-over to home) and job 13 (push). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set by serve and stopped in stopServer; a test may stop it and null it itself.
     */
    private HttpServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshAppOpenManager() {
        // Static state outlives a test in Robolectric's sandbox.
        MyApplication.appOpenAdManager = new MyApplication.AppOpenAdManager();
        AdsVariable.needToShow = false;
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** The config server R.string.urlLink points at, answering with the given status and body. */
    private void serve(int status, String body) throws IOException {
        // Fixed port 8089 on loopback, with backlog 0 taking the system default; only one server
        // can bind it, so each test leaves it to stopServer.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/config.txt", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The status and exact body length go out before the body, so a 500 still sends its
            // body.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    private SharedPreferences prefs() {
        // The prefs file the start stores fetched entries in, named after app_name.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    private Host startApp() {
        Host host = new Host();
        // ACTION_MAIN without the launcher category, unlike HostRun.
        host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return host;
    }

    @Test
    public void splashHandsOverToHomeWithItsThreeEntries() {
        assertTrue(app instanceof com.pelvalia.nigcammodhdpho.activities.MyApplication);
        Host host = startApp();

        // host.shown lists screen class names in the order they appeared.
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), host.shown);
        assertTrue(host.current() instanceof MainActivity);
        // The splash finishes once it hands over.
        assertTrue(host.screens.get(0).isFinishing());
        for (int id : new int[] {R.id.ivNightCamera, R.id.ivThermalEffect, R.id.ivCreation}) {
            assertEquals(View.VISIBLE, host.current().findViewById(id).getVisibility());
        }
    }

    @Test
    public void fetchedEntriesAreAppliedStoredAndReadBackAtTheNextStart() throws IOException {
        // A known key with nothing after its "$" keeps its default.
        serve(200, "appOpen$ca-app-open#pubId$#native_bg_color$FFFFFF#MainActivity_Banner$full%b1&fb%b2&max%b3&unity%b4#unknown$x");
        // Entries split on '#' and key from value on '$': appOpen becomes "ca-app-open", pubId's
        // empty value leaves "11", and native_bg_color gains a leading '#'.
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), startApp().shown);
        assertEquals("ca-app-open", AdsVariable.appOpen);
        assertEquals("11", AdsVariable.pubId);
        assertEquals("#FFFFFF", AdsVariable.native_bg_color);
        // Stored raw, with its '%' and '&' parts intact.
        assertEquals("full%b1&fb%b2&max%b3&unity%b4", prefs().getString("MainActivity_Banner", null));
        assertEquals("#FFFFFF", prefs().getString("native_bg_color", null));

        // Server down: the stored values come back, and the start still ends on home.
        server.stop(0);
        server = null;
        // Changing the statics first proves that the values asserted below come back from prefs,
        // not from the first start.
        AdsVariable.appOpen = "11";
        AdsVariable.native_bg_color = "#000000";
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), startApp().shown);
        assertEquals("ca-app-open", AdsVariable.appOpen);
        assertEquals("#FFFFFF", AdsVariable.native_bg_color);
    }

    @Test
    public void unsuccessfulResponseHandsOverOnceWithDefaults() throws IOException {
        // A 500 response: its body is never applied or stored.
        serve(500, "appOpen$never-applied");
        Host host = startApp();
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), host.shown);
        assertEquals("11", AdsVariable.appOpen);
        assertFalse(prefs().contains("appOpen"));

        // The hand-over comes on the main thread, as on every other path.
        Thread[] handedOverOn = {null};
        // SplashUtils built on a bare activity with a callback that records the thread it runs on;
        // the server still answers 500 here.
        new SplashUtils(Robolectric.buildActivity(Activity.class).setup().get(), () -> handedOverOn[0] = Thread.currentThread());
        // Idles up to 200 × 100 ms = 20 s until the callback has run.
        for (int i = 0; i < 200 && handedOverOn[0] == null; i++) Host.idle(100);
        assertSame(Looper.getMainLooper().getThread(), handedOverOn[0]);
    }

    @Test
    public void offlineStartSkipsTheFetchAndEndsOnHome() throws IOException {
        serve(200, "appOpen$online-only");
        // No active network makes the start skip the fetch, so the served value is never applied.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), startApp().shown);
        assertEquals("11", AdsVariable.appOpen);
    }

    @Test
    public void appOpenManagerCountsNoIdAndNoFillAsFailedLoadsAndShowsNothing() {
        MyApplication.AppOpenAdManager manager = MyApplication.appOpenAdManager;
        AdsVariable.appOpenType = "Full";
        // With appOpen "11" the load is marked failed at once, without waiting.
        AdsVariable.appOpen = "11";
        manager.loadAd(app);
        assertTrue(manager.isFaildLoadingAd());

        manager.isFaildLoadingAd = false;
        AdsVariable.appOpen = "ca-app-open";
        // With an id the load starts and is not yet failed; after 100 ms of idling it has failed
        // and no ad is available.
        manager.loadAd(app);
        assertFalse(manager.isFaildLoadingAd());
        Host.idle(100);
        assertTrue(manager.isFaildLoadingAd());
        assertFalse(manager.isAdAvailable());

        boolean[] completed = {false};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((MyApplication) app).showAdIfAvailable(activity, () -> completed[0] = true);
        assertTrue(completed[0]);
    }

    @Test
    public void appOpenCountdownFallsBackToTheSplashInterstitialWhenNoAdLoads() {
        // appOpen_on_splash other than "11" waits for an app-open ad (up to appOpenSplashTime s).
        // No config server: the stored values stand, and the app-open load fails as a network would.
        prefs().edit().putString("appOpen_on_splash", "1").putString("appOpen", "ca-app-open").commit();
        Host host = new Host();
        host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The host stops following after 5 quiet seconds, well before the 30 s countdown ends.
        assertEquals(Arrays.asList("SplashActivity", "MainActivity"), host.shown);
        // No failed load has been flagged by the time the host stops following.
        assertFalse(MyApplication.appOpenAdManager.isFaildLoadingAd());
    }

    @Test
    public void deliveredPushIsShownAndOpenedOneStartsTheLauncherInANewTask() {
        OSNotification notification = new OSNotification("1", "Title", "Body", null);
        // receiveNotification hands back an equal notification, so it is shown rather than
        // dropped.
        assertEquals(notification, OneSignal.receiveNotification(notification));

        OneSignal.openNotification(notification);
        // The launch is started from the application context, so it is read from the application's
        // shadow and must carry FLAG_ACTIVITY_NEW_TASK.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
