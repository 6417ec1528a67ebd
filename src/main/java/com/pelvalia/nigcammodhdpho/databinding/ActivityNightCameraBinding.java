/*
 * Binds the views of the activity_night_camera layout to typed, final fields, so callers reach
 * each view without their own findViewById calls. Control starts in either inflate overload, which
 * inflates the layout and hands the resulting root to bind. bind looks up every required child by
 * its id in a fixed order and stops at the first one that is absent, throwing an exception. When
 * every lookup succeeds, bind passes the root and the children to the private constructor, so bind
 * is the only way to get an instance. Each instance holds only the view objects found at bind
 * time, and instances share nothing.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidRelativeLayout;
import com.pelvalia.nigcammodhdpho.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one inflated night camera screen; it keeps references only and registers no
 * listeners or other state.
 */
public final class ActivityNightCameraBinding implements ViewBinding {
    /**
     * Root of the layout as passed to bind; it must be a RelativeLayout, because bind casts it to
     * that type before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout AMPLContainer;

    @NonNull
    public final RelativeLayout ContTimer;

    @NonNull
    public final RelativeLayout bannerRl;

    @NonNull
    public final ConstraintLayout bottumtab;

    @NonNull
    public final ImageView btnAMPLDecrease;

    @NonNull
    public final ImageView btnAMPLIncrease;

    @NonNull
    public final ImageView btnAuto;

    @NonNull
    public final ImageView btnCapture;

    @NonNull
    public final ImageView btnCloudyDay;

    @NonNull
    public final ImageView btnDayLight;

    @NonNull
    public final ImageView btnFlash;

    @NonNull
    public final ImageView btnFluorescent;

    @NonNull
    public final ImageView btnPhotoMode;

    @NonNull
    public final ImageView btnRecord;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final ImageView btnSwitchCamera;

    @NonNull
    public final ImageView btnTwilight;

    @NonNull
    public final ImageView btnVideoMode;

    @NonNull
    public final ImageView btnZoom;

    @NonNull
    public final ImageView btnZoomDecrease;

    @NonNull
    public final ImageView btnZoomIncrease;

    @NonNull
    public final RelativeLayout captureContainer;

    /**
     * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout headerr;

    @NonNull
    public final ImageView imgAnim;

    @NonNull
    public final ImageView imgFocus;

    /**
     * Typed as CircleImageView, so the layout element with this id must be that class or a
     * subclass, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView imgGallery;

    @NonNull
    public final ImageView imgRed;

    @NonNull
    public final ImageView ivBack;

    /**
     * RapidRelativeLayout is a custom layout type; the view under this id must be assignable to it
     * for bind to succeed.
     */
    @NonNull
    public final RapidRelativeLayout layRoot;

    @NonNull
    public final LinearLayout modeContainer;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView tvBrightness;

    @NonNull
    public final TextView tvZoom;

    @NonNull
    public final TextView txtAnimCount;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtTimer;

    /**
     * Also typed as plain View; bind checks only that a view with this id is present.
     */
    @NonNull
    public final View viewAnim;

    @NonNull
    public final LinearLayout zoomContainer;

    /**
     * Only bind calls this, after every lookup succeeded, so no argument is null here. Many
     * parameters share the type ImageView, so swapped arguments in the call from bind would still
     * compile and would silently bind the wrong view to a field.
     */
    private ActivityNightCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout AMPLContainer, @NonNull RelativeLayout ContTimer,
            @NonNull RelativeLayout bannerRl, @NonNull ConstraintLayout bottumtab,
            @NonNull ImageView btnAMPLDecrease, @NonNull ImageView btnAMPLIncrease,
            @NonNull ImageView btnAuto, @NonNull ImageView btnCapture,
            @NonNull ImageView btnCloudyDay, @NonNull ImageView btnDayLight,
            @NonNull ImageView btnFlash, @NonNull ImageView btnFluorescent,
            @NonNull ImageView btnPhotoMode, @NonNull ImageView btnRecord,
            @NonNull ImageView btnRefresh, @NonNull ImageView btnSwitchCamera,
            @NonNull ImageView btnTwilight, @NonNull ImageView btnVideoMode,
            @NonNull ImageView btnZoom, @NonNull ImageView btnZoomDecrease,
            @NonNull ImageView btnZoomIncrease, @NonNull RelativeLayout captureContainer,
            @NonNull View divider, @NonNull RelativeLayout headerr, @NonNull ImageView imgAnim,
            @NonNull ImageView imgFocus, @NonNull CircleImageView imgGallery,
            @NonNull ImageView imgRed, @NonNull ImageView ivBack, @NonNull RapidRelativeLayout layRoot,
            @NonNull LinearLayout modeContainer, @NonNull LinearLayout topBar,
            @NonNull TextView tvBrightness, @NonNull TextView tvZoom, @NonNull TextView txtAnimCount,
            @NonNull TextView txtDuration, @NonNull TextView txtTimer, @NonNull View viewAnim,
            @NonNull LinearLayout zoomContainer) {
        this.rootView = rootView;
        this.AMPLContainer = AMPLContainer;
        this.ContTimer = ContTimer;
        this.bannerRl = bannerRl;
        this.bottumtab = bottumtab;
        this.btnAMPLDecrease = btnAMPLDecrease;
        this.btnAMPLIncrease = btnAMPLIncrease;
        this.btnAuto = btnAuto;
        this.btnCapture = btnCapture;
        this.btnCloudyDay = btnCloudyDay;
        this.btnDayLight = btnDayLight;
        this.btnFlash = btnFlash;
        this.btnFluorescent = btnFluorescent;
        this.btnPhotoMode = btnPhotoMode;
        this.btnRecord = btnRecord;
        this.btnRefresh = btnRefresh;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnTwilight = btnTwilight;
        this.btnVideoMode = btnVideoMode;
        this.btnZoom = btnZoom;
        this.btnZoomDecrease = btnZoomDecrease;
        this.btnZoomIncrease = btnZoomIncrease;
        this.captureContainer = captureContainer;
        this.divider = divider;
        this.headerr = headerr;
        this.imgAnim = imgAnim;
        this.imgFocus = imgFocus;
        this.imgGallery = imgGallery;
        this.imgRed = imgRed;
        this.ivBack = ivBack;
        this.layRoot = layRoot;
        this.modeContainer = modeContainer;
        this.topBar = topBar;
        this.tvBrightness = tvBrightness;
        this.tvZoom = tvZoom;
        this.txtAnimCount = txtAnimCount;
        this.txtDuration = txtDuration;
        this.txtTimer = txtTimer;
        this.viewAnim = viewAnim;
        this.zoomContainer = zoomContainer;
    }

    /**
     * Returns the same root object that bind received, not a copy or a fresh lookup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated without parent layout parameters and
     * is left detached, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityNightCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because it is dereferenced to add the
     * root. With a null parent and false, the view is inflated standalone.
     */
    @NonNull
    public static ActivityNightCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachToRoot, so the inflater returns the layout's own
        // root rather than the parent. The parent, when given, still supplies layout parameters
        // for that root.
        View root = inflater.inflate(R.layout.activity_night_camera, parent, false);
        if (attachToParent) {
            // Attaching is a separate step after inflation, so the returned root and the bound
            // views are the same whether or not the parent holds them.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout file that lacks any required id
        // fails here with the exception bind throws.
        return bind(root);
    }

    /**
     * Resolves each required child beneath rootView. Either every field is non-null or no binding
     * is returned at all.
     */
    @NonNull
    public static ActivityNightCameraBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search so that, on
        // failure, it names exactly the view that was not found.
        int id;
        // Labeled block used as an early exit: any break jumps past the return to the error path
        // and skips all later lookups.
        missingId: {
            id = R.id.AMPLContainer;
            // findChildViewById searches the children of rootView, not rootView itself. It is
            // generic, so the cast to LinearLayout happens on this assignment, and a view of
            // another class under this id throws ClassCastException rather than returning null.
            LinearLayout AMPLContainer = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this id. Breaking here leaves id set to
            // R.id.AMPLContainer for the message below.
            if (AMPLContainer == null) {
                break missingId;
            }

            id = R.id.ContTimer;
            RelativeLayout ContTimer = ViewBindings.findChildViewById(rootView, id);
            if (ContTimer == null) {
                break missingId;
            }

            id = R.id.bannerRl;
            RelativeLayout bannerRl = ViewBindings.findChildViewById(rootView, id);
            if (bannerRl == null) {
                break missingId;
            }

            id = R.id.bottumtab;
            ConstraintLayout bottumtab = ViewBindings.findChildViewById(rootView, id);
            if (bottumtab == null) {
                break missingId;
            }

            id = R.id.btnAMPLDecrease;
            ImageView btnAMPLDecrease = ViewBindings.findChildViewById(rootView, id);
            if (btnAMPLDecrease == null) {
                break missingId;
            }

            id = R.id.btnAMPLIncrease;
            ImageView btnAMPLIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnAMPLIncrease == null) {
                break missingId;
            }

            id = R.id.btnAuto;
            ImageView btnAuto = ViewBindings.findChildViewById(rootView, id);
            if (btnAuto == null) {
                break missingId;
            }

            id = R.id.btnCapture;
            ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
            if (btnCapture == null) {
                break missingId;
            }

            id = R.id.btnCloudyDay;
            ImageView btnCloudyDay = ViewBindings.findChildViewById(rootView, id);
            if (btnCloudyDay == null) {
                break missingId;
            }

            id = R.id.btnDayLight;
            ImageView btnDayLight = ViewBindings.findChildViewById(rootView, id);
            if (btnDayLight == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several ids are missing only the first is
            // reported. For example, with btnFlash and zoomContainer both absent, the exception
            // names btnFlash and zoomContainer is never searched.
            id = R.id.btnFlash;
            ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
            if (btnFlash == null) {
                break missingId;
            }

            id = R.id.btnFluorescent;
            ImageView btnFluorescent = ViewBindings.findChildViewById(rootView, id);
            if (btnFluorescent == null) {
                break missingId;
            }

            id = R.id.btnPhotoMode;
            ImageView btnPhotoMode = ViewBindings.findChildViewById(rootView, id);
            if (btnPhotoMode == null) {
                break missingId;
            }

            id = R.id.btnRecord;
            ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnSwitchCamera;
            ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            id = R.id.btnTwilight;
            ImageView btnTwilight = ViewBindings.findChildViewById(rootView, id);
            if (btnTwilight == null) {
                break missingId;
            }

            id = R.id.btnVideoMode;
            ImageView btnVideoMode = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoMode == null) {
                break missingId;
            }

            id = R.id.btnZoom;
            ImageView btnZoom = ViewBindings.findChildViewById(rootView, id);
            if (btnZoom == null) {
                break missingId;
            }

            id = R.id.btnZoomDecrease;
            ImageView btnZoomDecrease = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomDecrease == null) {
                break missingId;
            }

            id = R.id.btnZoomIncrease;
            ImageView btnZoomIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIncrease == null) {
                break missingId;
            }

            id = R.id.captureContainer;
            RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
            if (captureContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.headerr;
            RelativeLayout headerr = ViewBindings.findChildViewById(rootView, id);
            if (headerr == null) {
                break missingId;
            }

            id = R.id.imgAnim;
            ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
            if (imgAnim == null) {
                break missingId;
            }

            id = R.id.imgFocus;
            ImageView imgFocus = ViewBindings.findChildViewById(rootView, id);
            if (imgFocus == null) {
                break missingId;
            }

            id = R.id.imgGallery;
            CircleImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
            if (imgGallery == null) {
                break missingId;
            }

            id = R.id.imgRed;
            ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
            if (imgRed == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layRoot;
            RapidRelativeLayout layRoot = ViewBindings.findChildViewById(rootView, id);
            if (layRoot == null) {
                break missingId;
            }

            id = R.id.modeContainer;
            LinearLayout modeContainer = ViewBindings.findChildViewById(rootView, id);
            if (modeContainer == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvBrightness;
            TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvBrightness == null) {
                break missingId;
            }

            id = R.id.tvZoom;
            TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvZoom == null) {
                break missingId;
            }

            id = R.id.txtAnimCount;
            TextView txtAnimCount = ViewBindings.findChildViewById(rootView, id);
            if (txtAnimCount == null) {
                break missingId;
            }

            id = R.id.txtDuration;
            TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txtTimer;
            TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
            if (txtTimer == null) {
                break missingId;
            }

            id = R.id.viewAnim;
            View viewAnim = ViewBindings.findChildViewById(rootView, id);
            if (viewAnim == null) {
                break missingId;
            }

            // Last required lookup; once it passes, every field can be filled and the binding is
            // built.
            id = R.id.zoomContainer;
            LinearLayout zoomContainer = ViewBindings.findChildViewById(rootView, id);
            if (zoomContainer == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if the layout's root is
            // of another type, even after all children were found.
            return new ActivityNightCameraBinding((RelativeLayout) rootView, AMPLContainer,
                    ContTimer, bannerRl, bottumtab, btnAMPLDecrease, btnAMPLIncrease, btnAuto,
                    btnCapture, btnCloudyDay, btnDayLight, btnFlash, btnFluorescent, btnPhotoMode,
                    btnRecord, btnRefresh, btnSwitchCamera, btnTwilight, btnVideoMode, btnZoom,
                    btnZoomDecrease, btnZoomIncrease, captureContainer, divider, headerr, imgAnim,
                    imgFocus, imgGallery, imgRed, ivBack, layRoot, modeContainer, topBar,
                    tvBrightness, tvZoom, txtAnimCount, txtDuration, txtTimer, viewAnim, zoomContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, such as one ending in id/btnFlash, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled as NullPointerException; the message text is the only sign
        // of which view failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
