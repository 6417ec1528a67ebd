/*
 * Binds the activity_privacy_policy layout: inflate inflates it and calls bind. bind looks up the
 * Tital container, the back image and the WebView by id and throws NullPointerException naming the
 * first one that is absent.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout Tital;

    @NonNull
    public final ImageView ivBack;

    /**
     * Looked up under R.id.web_view, whose name differs from the field name.
     */
    @NonNull
    public final WebView webView;

    private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout Tital, @NonNull ImageView ivBack, @NonNull WebView webView) {
        this.rootView = rootView;
        this.Tital = Tital;
        this.ivBack = ivBack;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself is returned. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Tital;
            RelativeLayout Tital = ViewBindings.findChildViewById(rootView, id);
            if (Tital == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Because findChildViewById casts on assignment, an element of another class under
            // web_view throws ClassCastException instead of returning null.
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws.
            return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, Tital, ivBack,
                    webView);
        }
        // id holds whichever of the three lookups failed first. For example, if Tital is absent,
        // ivBack and web_view are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
