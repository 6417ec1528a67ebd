/*
 * Stand-in for the Rapid library's HeyMoon assistant (not served here): only the resize chain
 * resize().measureWith(attr).view(v).now(context). v's sizes are taken as drawn for a
 * 1080 x 1920 screen and scaled to the display: attr -1 (width) scales v's width and height by the
 * display width, -2 (height) both by the display height, 0 each by its own side. MATCH_PARENT and
 * WRAP_CONTENT are kept as they are.
 */
package com.fom.rapid.assistant;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class HeyMoon {

    private HeyMoon() {
    }

    public static Resize resize() {
        return new Resize();
    }

    public static class Resize {
        private int measureWith;
        private View view;

        public Resize measureWith(int measureWith) {
            this.measureWith = measureWith;
            return this;
        }

        public Resize view(View view) {
            this.view = view;
            return this;
        }

        public void now(Context context) {
            DisplayMetrics display = context.getResources().getDisplayMetrics();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params.width > 0) {
                params.width = measureWith == -2 ? params.width * display.heightPixels / 1920
                        : params.width * display.widthPixels / 1080;
            }
            if (params.height > 0) {
                params.height = measureWith == -1 ? params.height * display.widthPixels / 1080
                        : params.height * display.heightPixels / 1920;
            }
            view.setLayoutParams(params);
        }
    }
}
