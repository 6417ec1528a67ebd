package com.pelvalia.nigcammodhdpho.thermal_effect.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views given in pixels of a 1080x1920 reference screen; getheightandwidth reads the real
 * screen size, and setSize reads it itself on its first use.
 */
public class Resizer {

    public static int width;
    public static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * With sameRatio the height is scaled by the width's factor, so the view keeps its shape;
     * otherwise it follows the screen height. The view must already have layout params.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        if (width == 0) {
            getheightandwidth(view.getContext());
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        params.height = sameRatio ? width * h / 1080 : height * h / 1920;
        view.setLayoutParams(params);
    }
}
