/*
 * Maps eleven views of the ambilwarna_dialog layout onto typed final fields. Among them are plain
 * View fields for the old color, the new color and the overlay, and a custom AmbilWarnaSquare.
 * inflate creates the layout under an optional parent and passes the root to bind. bind finds the
 * views one by one in the order the fields are declared and builds the binding only when none is
 * missing; otherwise it stops at the first gap and throws a NullPointerException carrying that
 * view's resource name. The root must be a FrameLayout.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.thermal_effect.colorpicker.AmbilWarnaSquare;

public final class AmbilwarnaDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ambilwarnaAlphaCheckered;

  @NonNull
  public final ImageView ambilwarnaAlphaCursor;

  @NonNull
  public final ImageView ambilwarnaCursor;

  /**
   * Typed only as View, so callers needing a subclass method must cast it themselves.
   */
  @NonNull
  public final View ambilwarnaNewColor;

  @NonNull
  public final View ambilwarnaOldColor;

  @NonNull
  public final View ambilwarnaOverlay;

  @NonNull
  public final LinearLayout ambilwarnaState;

  @NonNull
  public final ImageView ambilwarnaTarget;

  @NonNull
  public final RelativeLayout ambilwarnaViewContainer;

  @NonNull
  public final ImageView ambilwarnaViewHue;

  /**
   * A view under this id that is not an AmbilWarnaSquare causes a ClassCastException at the lookup
   * rather than the missing-view error.
   */
  @NonNull
  public final AmbilWarnaSquare ambilwarnaViewSatBri;

  /**
   * Private; the eleven children arrive from bind already checked non-null.
   */
  private AmbilwarnaDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ambilwarnaAlphaCheckered, @NonNull ImageView ambilwarnaAlphaCursor,
      @NonNull ImageView ambilwarnaCursor, @NonNull View ambilwarnaNewColor,
      @NonNull View ambilwarnaOldColor, @NonNull View ambilwarnaOverlay,
      @NonNull LinearLayout ambilwarnaState, @NonNull ImageView ambilwarnaTarget,
      @NonNull RelativeLayout ambilwarnaViewContainer, @NonNull ImageView ambilwarnaViewHue,
      @NonNull AmbilWarnaSquare ambilwarnaViewSatBri) {
    this.rootView = rootView;
    this.ambilwarnaAlphaCheckered = ambilwarnaAlphaCheckered;
    this.ambilwarnaAlphaCursor = ambilwarnaAlphaCursor;
    this.ambilwarnaCursor = ambilwarnaCursor;
    this.ambilwarnaNewColor = ambilwarnaNewColor;
    this.ambilwarnaOldColor = ambilwarnaOldColor;
    this.ambilwarnaOverlay = ambilwarnaOverlay;
    this.ambilwarnaState = ambilwarnaState;
    this.ambilwarnaTarget = ambilwarnaTarget;
    this.ambilwarnaViewContainer = ambilwarnaViewContainer;
    this.ambilwarnaViewHue = ambilwarnaViewHue;
    this.ambilwarnaViewSatBri = ambilwarnaViewSatBri;
  }

  /**
   * Returns the same FrameLayout cast in bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent without attachment; the root then has no parent layout params.
   */
  @NonNull
  public static AmbilwarnaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmbilwarnaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params. The root
    // is then added manually when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ambilwarna_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmbilwarnaDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run in field order, so with ambilwarna_cursor and ambilwarna_target both absent,
    // the alphaCheckered and alphaCursor lookups succeed and ambilwarna_cursor is hit third and
    // reported.
    missingId: {
      id = R.id.ambilwarna_alphaCheckered;
      ImageView ambilwarnaAlphaCheckered = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaAlphaCheckered == null) {
        break missingId;
      }

      id = R.id.ambilwarna_alphaCursor;
      ImageView ambilwarnaAlphaCursor = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaAlphaCursor == null) {
        break missingId;
      }

      id = R.id.ambilwarna_cursor;
      ImageView ambilwarnaCursor = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaCursor == null) {
        break missingId;
      }

      id = R.id.ambilwarna_newColor;
      View ambilwarnaNewColor = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaNewColor == null) {
        break missingId;
      }

      id = R.id.ambilwarna_oldColor;
      View ambilwarnaOldColor = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaOldColor == null) {
        break missingId;
      }

      id = R.id.ambilwarna_overlay;
      View ambilwarnaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaOverlay == null) {
        break missingId;
      }

      id = R.id.ambilwarna_state;
      LinearLayout ambilwarnaState = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaState == null) {
        break missingId;
      }

      id = R.id.ambilwarna_target;
      ImageView ambilwarnaTarget = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaTarget == null) {
        break missingId;
      }

      id = R.id.ambilwarna_viewContainer;
      RelativeLayout ambilwarnaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaViewContainer == null) {
        break missingId;
      }

      id = R.id.ambilwarna_viewHue;
      ImageView ambilwarnaViewHue = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaViewHue == null) {
        break missingId;
      }

      id = R.id.ambilwarna_viewSatBri;
      AmbilWarnaSquare ambilwarnaViewSatBri = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaViewSatBri == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child was found, so a wrong root
      // type surfaces as ClassCastException instead of the missing-view error.
      return new AmbilwarnaDialogBinding((FrameLayout) rootView, ambilwarnaAlphaCheckered,
          ambilwarnaAlphaCursor, ambilwarnaCursor, ambilwarnaNewColor, ambilwarnaOldColor,
          ambilwarnaOverlay, ambilwarnaState, ambilwarnaTarget, ambilwarnaViewContainer,
          ambilwarnaViewHue, ambilwarnaViewSatBri);
    }
    // getResourceName yields the package:id/name form, for example ending in id/ambilwarna_cursor
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
