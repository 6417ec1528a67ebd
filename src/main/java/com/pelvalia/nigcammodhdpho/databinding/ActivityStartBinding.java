/*
 * Holds typed references to the views of the activity_start layout, so callers need neither
 * findViewById nor casts. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or passes an already inflated root straight to bind. bind looks up ten child views
 * by id in a fixed order and builds the binding only when every one is found. The first missing id
 * ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout layAD;

  @NonNull
  public final RelativeLayout nativeRl;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView rateBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView startbtn;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout contentPanel,
      @NonNull ImageView ivLogo, @NonNull ImageView ivText, @NonNull LinearLayout layAD,
      @NonNull RelativeLayout nativeRl, @NonNull ImageView privacy, @NonNull ImageView rateBtn,
      @NonNull ScrollView scrollView, @NonNull ImageView startbtn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.contentPanel = contentPanel;
    this.ivLogo = ivLogo;
    this.ivText = ivText;
    this.layAD = layAD;
    this.nativeRl = nativeRl;
    this.privacy = privacy;
    this.rateBtn = rateBtn;
    this.scrollView = scrollView;
    this.startbtn = startbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToParent false, so it only supplies layout
    // params. The root is added by hand below when requested, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming the failing view, skipping the
    // later lookups.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.layAD;
      LinearLayout layAD = ViewBindings.findChildViewById(rootView, id);
      if (layAD == null) {
        break missingId;
      }

      id = R.id.nativeRl;
      RelativeLayout nativeRl = ViewBindings.findChildViewById(rootView, id);
      if (nativeRl == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      ImageView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startbtn;
      ImageView startbtn = ViewBindings.findChildViewById(rootView, id);
      if (startbtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, such as
      // a child instead of the layout root.
      return new ActivityStartBinding((RelativeLayout) rootView, adViewContainer, contentPanel,
          ivLogo, ivText, layAD, nativeRl, privacy, rateBtn, scrollView, startbtn);
    }
    // getResourceName gives the package:id/name form; if ivLogo is the first view not found, the
    // message ends in id/ivLogo even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
