/*
 * Binds the activity_my_creation layout: bind finds five children beneath the root (a
 * RelativeLayout, three ImageViews and a ViewPager2) and holds them with the root in final fields.
 * Both inflate overloads build the view tree and hand it to bind. A missing child stops bind at
 * the first absent id, in the order Tital, ivBack, ivNightCamera, ivThermalCamera, viewPager, and
 * it throws a NullPointerException naming that id.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvalia.nigcammodhdpho.R;

public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Tital;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNightCamera;

  @NonNull
  public final ImageView ivThermalCamera;

  /**
   * Looked up like any other view; this binding does not set its adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyCreationBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Tital,
      @NonNull ImageView ivBack, @NonNull ImageView ivNightCamera,
      @NonNull ImageView ivThermalCamera, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.Tital = Tital;
    this.ivBack = ivBack;
    this.ivNightCamera = ivNightCamera;
    this.ivThermalCamera = ivThermalCamera;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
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

      id = R.id.ivNightCamera;
      ImageView ivNightCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivNightCamera == null) {
        break missingId;
      }

      id = R.id.ivThermalCamera;
      ImageView ivThermalCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivThermalCamera == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; getting past it means every child was found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a RelativeLayout still throws
      // ClassCastException even with all children present.
      return new ActivityMyCreationBinding((RelativeLayout) rootView, Tital, ivBack, ivNightCamera,
          ivThermalCamera, viewPager);
    }
    // Only reached through a break, so id is always one of the five lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
