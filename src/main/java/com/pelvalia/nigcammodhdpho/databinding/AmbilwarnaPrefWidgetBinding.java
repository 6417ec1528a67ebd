/*
 * Wraps the ambilwarna_pref_widget layout, a FrameLayout root holding one
 * AmbilWarnaPrefWidgetView. inflate creates the layout, and bind finds that one child by id. bind
 * returns the binding, or throws a NullPointerException with the id's resource name when the child
 * is absent.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;
import com.pelvalia.nigcammodhdpho.thermal_effect.colorpicker.widget.AmbilWarnaPrefWidgetView;

public final class AmbilwarnaPrefWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AmbilWarnaPrefWidgetView ambilwarnaPrefWidgetBox;

  private AmbilwarnaPrefWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull AmbilWarnaPrefWidgetView ambilwarnaPrefWidgetBox) {
    this.rootView = rootView;
    this.ambilwarnaPrefWidgetBox = ambilwarnaPrefWidgetBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmbilwarnaPrefWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmbilwarnaPrefWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ambilwarna_pref_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmbilwarnaPrefWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ambilwarna_pref_widget_box;
      // The lookup searches beneath the root, so the widget must be a descendant rather than the
      // root itself.
      AmbilWarnaPrefWidgetView ambilwarnaPrefWidgetBox = ViewBindings.findChildViewById(rootView, id);
      if (ambilwarnaPrefWidgetBox == null) {
        break missingId;
      }

      // Reached only with the widget found; a root that is not a FrameLayout fails the cast.
      return new AmbilwarnaPrefWidgetBinding((FrameLayout) rootView, ambilwarnaPrefWidgetBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
