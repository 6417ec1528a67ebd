/* Stand-in for the Rapid views library's RapidRelativeLayout (not served here): a plain layout (a plain RelativeLayout). */
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class RapidRelativeLayout extends RelativeLayout {

    public RapidRelativeLayout(Context context) {
        super(context);
    }

    public RapidRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
