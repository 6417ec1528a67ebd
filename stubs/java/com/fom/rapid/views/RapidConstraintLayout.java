/* Stand-in for the Rapid views library's RapidConstraintLayout (not served here): a plain layout (a plain ConstraintLayout). */
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RapidConstraintLayout extends ConstraintLayout {

    public RapidConstraintLayout(Context context) {
        super(context);
    }

    public RapidConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
