/*
 * Binds the activity_edit_photo layout: inflate turns the layout into views, and bind looks up
 * thirteen named children under the root and stores them with the root in public final fields.
 * Callers must go through inflate or bind because the constructor is private, and each call builds
 * a new binding for the view tree passed in. The lookups run in field order and stop at the first
 * missing id, which becomes the exception message. layRoot is not looked up but is the root
 * itself, so it and getRoot() return the same object.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidRelativeLayout;
import com.pelvalia.nigcammodhdpho.R;

public final class ActivityEditPhotoBinding implements ViewBinding {
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final ImageView btnBrightness;

  @NonNull
  public final ImageView btnContrast;

  @NonNull
  public final ImageView btnCrop;

  @NonNull
  public final ImageView btnHue;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnSaturation;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final RelativeLayout layProgress;

  /**
   * Holds the same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final RapidRelativeLayout layRoot;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * is never null.
   */
  private ActivityEditPhotoBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull RelativeLayout bannerRl, @NonNull ImageView btnBrightness,
      @NonNull ImageView btnContrast, @NonNull ImageView btnCrop, @NonNull ImageView btnHue,
      @NonNull ImageView btnRefresh, @NonNull ImageView btnSaturation, @NonNull TextView btnSave,
      @NonNull ImageView ivBack, @NonNull LinearLayout layButtons,
      @NonNull RelativeLayout layProgress, @NonNull RapidRelativeLayout layRoot,
      @NonNull SeekBar seekBar, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.bannerRl = bannerRl;
    this.btnBrightness = btnBrightness;
    this.btnContrast = btnContrast;
    this.btnCrop = btnCrop;
    this.btnHue = btnHue;
    this.btnRefresh = btnRefresh;
    this.btnSaturation = btnSaturation;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.layButtons = layButtons;
    this.layProgress = layProgress;
    this.layRoot = layRoot;
    this.seekBar = seekBar;
    this.topBar = topBar;
  }

  /**
   * Returns the same root that bind received, fixed at construction.
   */
  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params; adding the view by hand below keeps root pointing at the inflated layout rather than
    // at the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bannerRl;
      // findChildViewById searches beneath rootView, not rootView itself; the first null stops all
      // further lookups, so only one missing id is reported even if several are absent.
      RelativeLayout bannerRl = ViewBindings.findChildViewById(rootView, id);
      if (bannerRl == null) {
        break missingId;
      }

      id = R.id.btnBrightness;
      ImageView btnBrightness = ViewBindings.findChildViewById(rootView, id);
      if (btnBrightness == null) {
        break missingId;
      }

      id = R.id.btnContrast;
      ImageView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      ImageView btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btnHue;
      ImageView btnHue = ViewBindings.findChildViewById(rootView, id);
      if (btnHue == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSaturation;
      ImageView btnSaturation = ViewBindings.findChildViewById(rootView, id);
      if (btnSaturation == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layButtons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.layProgress;
      RelativeLayout layProgress = ViewBindings.findChildViewById(rootView, id);
      if (layProgress == null) {
        break missingId;
      }

      // The root itself fills layRoot, so it needs no lookup and no null check; a root of another
      // type throws ClassCastException here.
      RapidRelativeLayout layRoot = (RapidRelativeLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityEditPhotoBinding((RapidRelativeLayout) rootView, bannerRl, btnBrightness,
          btnContrast, btnCrop, btnHue, btnRefresh, btnSaturation, btnSave, ivBack, layButtons,
          layProgress, layRoot, seekBar, topBar);
    }
    // id still holds the lookup that failed, giving a message such as "Missing required view with
    // ID: com.pelvalia.nigcammodhdpho:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers get either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
