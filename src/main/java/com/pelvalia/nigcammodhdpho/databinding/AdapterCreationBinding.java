/*
 * Holds the card, play icon and thumbnail views of the adapter_creation layout, whose root is a
 * FrameLayout. inflate creates the layout and hands the root to bind. bind looks up the three
 * children in the order cvParent, ivPlay, ivThumb. It either returns a binding with all three set
 * or throws a NullPointerException naming the first one missing.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;

public final class AdapterCreationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  private AdapterCreationBinding(@NonNull FrameLayout rootView, @NonNull CardView cvParent,
      @NonNull ImageView ivPlay, @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static AdapterCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root take its layout params without being
    // added yet; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw, so later ids are never checked.
    missingId: {
      id = R.id.cvParent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Reached only when none of the three lookups returned null; a root that is not a
      // FrameLayout fails the cast.
      return new AdapterCreationBinding((FrameLayout) rootView, cvParent, ivPlay, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
