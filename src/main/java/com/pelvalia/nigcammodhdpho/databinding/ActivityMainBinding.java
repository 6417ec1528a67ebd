/*
 * Binds the activity_main layout: inflate builds the views, and bind finds eleven children beneath
 * the root (one GridLayout, two RelativeLayouts and eight ImageViews) and stores them with the
 * root in public final fields. Every binding comes through bind because the constructor is
 * private, and bind either returns a binding whose fields are all non-null or throws. The lookups
 * run in field order, so the exception names the first absent id even when later ones are missing
 * too.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Tital;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final GridLayout contentPanel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNightCamera;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivThermalEffect;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView rateBtn;

  /**
   * Arguments follow the field order; only bind calls this, once all eleven views are found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Tital,
      @NonNull RelativeLayout bannerRl, @NonNull GridLayout contentPanel, @NonNull ImageView ivBack,
      @NonNull ImageView ivCreation, @NonNull ImageView ivLogo, @NonNull ImageView ivNightCamera,
      @NonNull ImageView ivText, @NonNull ImageView ivThermalEffect, @NonNull ImageView privacy,
      @NonNull ImageView rateBtn) {
    this.rootView = rootView;
    this.Tital = Tital;
    this.bannerRl = bannerRl;
    this.contentPanel = contentPanel;
    this.ivBack = ivBack;
    this.ivCreation = ivCreation;
    this.ivLogo = ivLogo;
    this.ivNightCamera = ivNightCamera;
    this.ivText = ivText;
    this.ivThermalEffect = ivThermalEffect;
    this.privacy = privacy;
    this.rateBtn = rateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, which also contains every child field.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated view itself; with true it would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Tital;
      RelativeLayout Tital = ViewBindings.findChildViewById(rootView, id);
      if (Tital == null) {
        break missingId;
      }

      id = R.id.bannerRl;
      RelativeLayout bannerRl = ViewBindings.findChildViewById(rootView, id);
      if (bannerRl == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      // The typed local lets findChildViewById infer the view class; a view with the right id but
      // another class raises ClassCastException at this assignment.
      GridLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCreation;
      ImageView ivCreation = ViewBindings.findChildViewById(rootView, id);
      if (ivCreation == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNightCamera;
      ImageView ivNightCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivNightCamera == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.ivThermalEffect;
      ImageView ivThermalEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivThermalEffect == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // The resource id rate_btn maps to the field rateBtn; a missing view reports the resource
      // name, not the field name.
      id = R.id.rate_btn;
      ImageView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, Tital, bannerRl, contentPanel,
          ivBack, ivCreation, ivLogo, ivNightCamera, ivText, ivThermalEffect, privacy, rateBtn);
    }
    // For instance, if ivLogo is absent, id still equals R.id.ivLogo and the message ends in
    // id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
