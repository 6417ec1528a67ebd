/*
 * Static helpers and shared values used across the app. The helpers convert dp to pixels, look up
 * a two-letter country code from telephony data, and cut a string into fixed-length pieces. The
 * public static fields hold the click-debounce gap and ad count and timing values that other
 * classes read.
 */
package com.pelvalia.nigcammodhdpho;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HelperResizer {

    public static final int NEXT_CLICK_TIME = 1000;

    public static long ads_CountGap = 15;

    public static long oneMinAds_TimeGap = 60 * 1000;

    public static long ads_CountLeft = 0;

    public static long oneMinAds_TimeLeft = 0;

    /**
     * Scales by densityDpi over the 160 dpi baseline. For example, 10 dp on a 480 dpi screen gives
     * 10 * 3 = 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Returns the SIM country in lower case. Failing that, it returns the network country when the
     * phone is not CDMA, and otherwise null. Any exception also yields null.
     */
    public static String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country
                return simCountry.toLowerCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // no usable SIM country, fall back to the network
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * For example, "abcdefg" with size 3 gives "abc", "def", "g", so the last piece holds the
     * remainder. An empty text gives an empty list, and size must be above zero for the capacity
     * division.
     */
    public static List<String> splitEqually(String text, int size) {
        List<String> ret = new ArrayList<String>((text.length() + size - 1) / size);
        for (int start = 0; start < text.length(); start += size) {
            ret.add(text.substring(start, Math.min(text.length(), start + size)));
        }
        return ret;
    }
}
