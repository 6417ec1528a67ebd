/*
 * View binding for the exit layout. inflate builds the view tree and hands its root to bind, which
 * looks up the one required child, ivExit. The result keeps that root and the image view. bind can
 * also be called on its own for a tree that was inflated elsewhere.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalia.nigcammodhdpho.R;

/**
 * Binding for R.layout.exit_activity. Only ivExit is bound; RateDialog finds the rate controls
 * of the same layout through the window.
 */
public final class ExitActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExit;

    private ExitActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExit) {
        this.rootView = rootView;
        this.ivExit = ivExit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's layout_ attributes are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so bind receives
        // the layout root rather than the parent. Passing attachToParent as true with a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.exit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the error path with id still holding the
        // id that was not found.
        missingId: {
            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout, otherwise ClassCastException.
            return new ExitActivityBinding((ConstraintLayout) rootView, ivExit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full resource name of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
