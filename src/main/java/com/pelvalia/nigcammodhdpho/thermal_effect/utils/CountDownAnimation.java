package com.pelvalia.nigcammodhdpho.thermal_effect.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Shows startCount in the TextView, then one lower number per second, each with the animation
 * played on it. At 0 the text is hidden and the listener is told.
 */
public class CountDownAnimation {
    private final TextView mTextView;
    private Animation mAnimation;
    private int mStartCount;
    private int mCurrentCount;
    private CountDownListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            if (mCurrentCount > 0) {
                mTextView.setText(String.valueOf(mCurrentCount));
                if (mAnimation != null) {
                    mTextView.startAnimation(mAnimation);
                }
                mCurrentCount--;
                mHandler.postDelayed(this, 1000);
            } else {
                mTextView.clearAnimation();
                mTextView.setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.onCountDownEnd(CountDownAnimation.this);
                }
            }
        }
    };

    public CountDownAnimation(TextView textView, int startCount) {
        mTextView = textView;
        mStartCount = startCount;
    }

    /**
     * Restarts from startCount if a countdown is already running.
     */
    public void start() {
        mHandler.removeCallbacks(mCountDown);
        mCurrentCount = mStartCount;
        mTextView.setVisibility(View.VISIBLE);
        mHandler.post(mCountDown);
    }

    /**
     * Stops the countdown and hides the text without telling the listener.
     */
    public void cancel() {
        mHandler.removeCallbacks(mCountDown);
        mTextView.clearAnimation();
        mTextView.setVisibility(View.GONE);
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
        if (mAnimation != null) {
            mAnimation.setDuration(1000);
        }
    }

    public void setStartCount(int startCount) {
        mStartCount = startCount;
    }

    public void setCountDownListener(CountDownListener listener) {
        mListener = listener;
    }

    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);
    }
}
