/*
 * Binds the activity_splash_screen_ layout, whose root is a RapidConstraintLayout, to its logo and
 * progress image views. inflate inflates the layout and bind resolves both views by id, throwing
 * with the missing id's name if either is absent.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidConstraintLayout;
import com.pelvalia.nigcammodhdpho.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    /**
     * Typed RapidConstraintLayout, so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final RapidConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivProgress;

    private ActivitySplashScreenBinding(@NonNull RapidConstraintLayout rootView,
            @NonNull ImageView ivLogo, @NonNull ImageView ivProgress) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivProgress = ivProgress;
    }

    @Override
    @NonNull
    public RapidConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name ends in an underscore. attachToRoot is false, so the root itself is
        // returned, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_screen_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Checked only after ivLogo was found, so a message naming ivProgress means ivLogo was
            // present.
            id = R.id.ivProgress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            // A root of any other class throws ClassCastException here, even though both children
            // were found.
            return new ActivitySplashScreenBinding((RapidConstraintLayout) rootView, ivLogo,
                    ivProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
