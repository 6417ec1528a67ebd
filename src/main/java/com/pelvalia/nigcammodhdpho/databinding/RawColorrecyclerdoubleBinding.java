/*
 * Uses the same binding scheme as RawColorrecyclerBinding, but for the raw_colorrecyclerdouble
 * layout, whose image child has the colorDouble_Iv id. bind checks the image first and then
 * temp_txt, and the first one absent decides the exception message. getRoot returns the
 * RelativeLayout root held since construction.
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

public final class RawColorrecyclerdoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorDoubleIv;

  @NonNull
  public final TextView tempTxt;

  private RawColorrecyclerdoubleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colorDoubleIv, @NonNull TextView tempTxt) {
    this.rootView = rootView;
    this.colorDoubleIv = colorDoubleIv;
    this.tempTxt = tempTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawColorrecyclerdoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawColorrecyclerdoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_colorrecyclerdouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawColorrecyclerdoubleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. id keeps the failing one for the
      // message built after the block.
      id = R.id.colorDouble_Iv;
      ImageView colorDoubleIv = ViewBindings.findChildViewById(rootView, id);
      if (colorDoubleIv == null) {
        break missingId;
      }

      id = R.id.temp_txt;
      TextView tempTxt = ViewBindings.findChildViewById(rootView, id);
      if (tempTxt == null) {
        break missingId;
      }

      return new RawColorrecyclerdoubleBinding((RelativeLayout) rootView, colorDoubleIv, tempTxt);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
