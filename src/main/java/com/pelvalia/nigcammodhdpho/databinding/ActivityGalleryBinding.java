/*
 * Binds the activity_gallery layout: inflate creates the views, and bind finds three children
 * beneath the root and keeps them with the root in final fields. A missing child ends bind with a
 * NullPointerException naming the first absent id, in the order Tital, btnClose, recView.
 * activityGallery is the root itself rather than a looked-up child.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Tital;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout activityGallery;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recView;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Tital,
      @NonNull RelativeLayout activityGallery, @NonNull ImageView btnClose,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.Tital = Tital;
    this.activityGallery = activityGallery;
    this.btnClose = btnClose;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own view, which bind casts; the parent,
    // if any, still provides layout params.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Tital;
      RelativeLayout Tital = ViewBindings.findChildViewById(rootView, id);
      if (Tital == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException before btnClose is checked.
      RelativeLayout activityGallery = (RelativeLayout) rootView;

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((RelativeLayout) rootView, Tital, activityGallery, btnClose,
          recView);
    }
    // id holds whichever of Tital, btnClose or recView failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
