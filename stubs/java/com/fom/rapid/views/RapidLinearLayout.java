/* Stand-in for the Rapid views library's RapidLinearLayout (not served here): a plain layout (a plain LinearLayout). */
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class RapidLinearLayout extends LinearLayout {

    public RapidLinearLayout(Context context) {
        super(context);
    }

    public RapidLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
