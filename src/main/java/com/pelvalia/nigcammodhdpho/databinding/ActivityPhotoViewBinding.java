/*
 * Binds the views of the activity_photo_view layout to typed fields. inflate inflates the layout
 * and passes its root to bind, which resolves each required child by id and throws on the first
 * one that is absent. activityGallery is not searched for; bind takes the root view itself for it,
 * so getRoot() and activityGallery refer to the same object.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.thermal_effect.widgets.ViewPagerFixed;

public final class ActivityPhotoViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, not a separate child.
     */
    @NonNull
    public final RelativeLayout activityGallery;

    @NonNull
    public final RelativeLayout bannerRl;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layBar;

    @NonNull
    public final TextView txtTitle;

    /**
     * ViewPagerFixed is a custom pager type; the view under this id must be assignable to it, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ViewPagerFixed viewPager;

    private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityGallery, @NonNull RelativeLayout bannerRl,
            @NonNull ImageView btnDelete, @NonNull ImageView btnEdit, @NonNull ImageView btnShare,
            @NonNull ImageView ivBack, @NonNull RelativeLayout layBar, @NonNull TextView txtTitle,
            @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.activityGallery = activityGallery;
        this.bannerRl = bannerRl;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnShare = btnShare;
        this.ivBack = ivBack;
        this.layBar = layBar;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root comes back. parent, if given,
        // only supplies layout parameters, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from rootView directly, with no lookup or null check, so this step never
            // breaks out. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout activityGallery = (RelativeLayout) rootView;

            // From here each id is searched for among the root's descendants in order, and id
            // records the current one for the error message.
            id = R.id.bannerRl;
            RelativeLayout bannerRl = ViewBindings.findChildViewById(rootView, id);
            if (bannerRl == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layBar;
            RelativeLayout layBar = ViewBindings.findChildViewById(rootView, id);
            if (layBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityPhotoViewBinding((RelativeLayout) rootView, activityGallery,
                    bannerRl, btnDelete, btnEdit, btnShare, ivBack, layBar, txtTitle, viewPager);
        }
        // Reached only through a break; id still names the first view not found. For example, it
        // names layBar if bannerRl through ivBack were all present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
