/*
 * Stand-in for the Rapid library's HeyMoon assistant (not served here): only the resize chain
 * resize().measureWith(size).view(v).now(context). now() sets both the width and the height of
 * v's layout params to size: MATCH_PARENT and WRAP_CONTENT are kept as they are, a positive size
 * is taken in dp and turned into pixels with the context's density.
 */
package com.fom.rapid.assistant;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class HeyMoon {

    private HeyMoon() {
    }

    public static Resize resize() {
        return new Resize();
    }

    public static class Resize {
        private int size;
        private View view;

        public Resize measureWith(int size) {
            this.size = size;
            return this;
        }

        public Resize view(View view) {
            this.view = view;
            return this;
        }

        public void now(Context context) {
            int px = size > 0
                    ? Math.round(size * context.getResources().getDisplayMetrics().density) : size;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(px, px);
            } else {
                params.width = px;
                params.height = px;
            }
            view.setLayoutParams(params);
        }
    }
}
