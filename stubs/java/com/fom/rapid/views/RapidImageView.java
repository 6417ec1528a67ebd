/* Stand-in for the Rapid views library's RapidImageView (not served here): a plain image view (an AppCompatImageView, as AppCompat inflates plain ImageViews). */
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RapidImageView extends AppCompatImageView {

    public RapidImageView(Context context) {
        super(context);
    }

    public RapidImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
