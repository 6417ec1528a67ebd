/*
 * Process-wide mutable settings shared by the ad classes through public static fields: ad ids,
 * on/off flags, priority strings and per-screen placements. Each starts at a default the app can
 * overwrite at runtime. The string "11" is the value AdsInterstitialUtils checks to skip a
 * placement or fall back to a default order.
 */
package com.example.adslibrary.utils;

public class AdsVariable {
    /**
     * AdsInterstitialUtils raises it while an interstitial is loading or on screen and lowers it
     * on dismissal or failure.
     */
    public static boolean needToShow = false;
    public static String native_ad_tag_text = "#E6FEFB";
    public static String native_ad_tag_bg = "#7E88FB";
    public static String native_button_color = "#1199E5";
    public static String native_bg_color = "#e6fefb";
    public static String native_text_color_body = "#787676";
    public static String native_text_color_title = "#168DFB";
    public static String native_text_color_app_name = "#ACACAC";

    public static String pubId = "11";
    public static long appOpenSplashTime = 30;
    /**
     * Only "1" lets callFbInterstitial load a new ad. Any other value ends the interstitial chain
     * as if an ad had been shown.
     */
    public static String ads_loading_flg = "1";
    /**
     * Only "1" lets callAdMobInterstitial load a fresh ad when Common holds no preload.
     */
    public static String ads_loading_flg_all = "1";
    public static String appOpen = "11";
    public static String appOpenMax = "11";
    public static boolean UnityAdsMode = true;
    public static String unityGameId = "123456";
    public static String appOpenType = "max";
    /**
     * Priority strings hold "key%priority" entries joined by "&". After setId sorts them, lower
     * numbers are tried first.
     */
    public static String Default_Native_Priority = "full%1&fb%2&max%3&unity%4";
    /**
     * Has no full entry, unlike the other defaults.
     */
    public static String Default_Native_Start_Priority = "fb%2&max%3&unity%4";
    public static String Default_Interstitial_Priority = "full%1&fb%2&max%3&unity%4";
    public static String Default_Banner_Priority = "full%1&fb%2&max%3&unity%4";
    public static String name1 = "activities.SplashActivity";
    public static String name2 = "activities.Privacy_policy";
    /**
     * Ad id that Common.loadInterstitial uses for the shared preload. Common passes it on without
     * the "11" check used elsewhere.
     */
    public static String full_screen_preload = "11";
    public static String appOpen_on_splash = "11";

    // MainActivity
    public static String MainActivity_adFlagOnline = "11";
    public static int MainActivity_adFlag = 0;
    public static String MainActivity_Banner = "11";
    public static String MainActivity_Interstitial = "11";
    public static String MainActivity_Interstitial_Priority = "11";

    // StartActivity
    public static String StartActivity_Banner = "11";
    public static String StartActivity_Native = "11";


    // MyCreationActivity
    public static String MyCreationActivity_Banner = "11";

    // ThermalCameraActivity
    public static String ThermalCameraActivity_Banner = "11";

    // NightCameraActivity
    public static String NightCameraActivity_Banner = "11";

    // PhotoViewActivity
    public static String PhotoViewActivity_adFlagOnline = "11";
    public static int PhotoViewActivity_adFlag = 0;
    public static String PhotoViewActivity_Banner = "11";
    public static String PhotoViewActivity_Interstitial = "11";
    public static String PhotoViewActivity_Back_Interstitial = "11";

    // EditPhotoActivity
    public static String EditPhotoActivity_Banner = "11";

    //Splash
    public static String SplashActivity_Interstitial = "11";
    public static String SplashActivity_Interstitial_Priority = "11";
}
