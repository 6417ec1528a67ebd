/*
 * Application subclass that builds on the ads library's application and sets up process-wide
 * services when the process starts. These are multidex, OneSignal push handlers, Universal Image
 * Loader, the HelpUsManager launch hook, and FileManager's loaded data with its night and thermal
 * paths. It stores itself in a static field that getInstance returns.
 */
package com.pelvalia.nigcammodhdpho.activities;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.notification.ClickNotification;
import com.pelvalia.nigcammodhdpho.notification.NotificationView;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.FileManager;
import com.pelvalia.nigcammodhdpho.thermal_effect.utils.HelpUsManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.onesignal.OneSignal;

public class MyApplication extends com.example.adslibrary.MyApplication {
    private static MyApplication app;
    // context for this project
    private Context mContext;
    private static MyApplication instance;

    public Activity currentActivity;
    /**
     * Returns the object stored in onCreate, so it is null if called before onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }
    public static boolean needToShow = false;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        Log.i("TAG1234", "onCreate: application");
        // Sends verbose OneSignal output to logcat and shows no visual alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // The foreground and opened handlers are registered before initWithContext and setAppId.
        OneSignal.setNotificationWillShowInForegroundHandler(new NotificationView(MyApplication.this));
        OneSignal.setNotificationOpenedHandler(new ClickNotification(MyApplication.this));
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");



        // Images are cached in memory and on disk, and the loading, empty-URI and failure states
        // all show the white colour.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(R.color.white).showImageForEmptyUri(R.color.white).showImageOnFail(R.color.white).build();
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        ImageLoaderConfiguration imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(MyApplication.this).defaultDisplayImageOptions(defaultOptions).diskCacheSize(50 * 1024 * 1024).build();
        ImageLoader.getInstance().init(imageLoaderConfiguration);
        HelpUsManager.app_launched(MyApplication.this);
        mContext = getApplicationContext();
        instance = this;
        mContext = getApplicationContext();

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        // load runs first, and exceptions from path setup are caught so they cannot end onCreate.
        FileManager.getInstance().load();
        try {
            Log.i("TAG1234", "onCreate: data");
            FileManager.getInstance().initNightPaths();
            FileManager.getInstance().initThermalPaths();
        } catch (Exception e) {
        }
    }


}
