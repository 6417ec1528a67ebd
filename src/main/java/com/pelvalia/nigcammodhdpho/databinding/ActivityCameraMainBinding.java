/*
 * Holds direct references to the views of the camera screen's layout so callers use typed fields
 * instead of repeated id lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or by calling bind on a root that was
 * already inflated. bind looks up each required child by resource id in a fixed order and passes
 * every view found to the private constructor, which stores them in final fields. If any lookup
 * returns null, bind stops at that view and throws with its resource name, so an instance exists
 * only when every field is non-null.
 */
package com.pelvalia.nigcammodhdpho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.pelvalia.nigcammodhdpho.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can be created only through inflate or bind, because the constructor is private. Every
 * field is final and set once in the constructor, so a binding never points at a different view
 * later. If the layout is inflated again, for example after a configuration change, a new binding
 * is needed; references held from an older one keep pointing at the views of that older tree.
 */
public final class ActivityCameraMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind stores the same RelativeLayout object
     * here and in the public layRoot field, so the two always refer to one view and changes made
     * through either show up on both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its id is looked up first in bind, so a layout with no matching view, or a root that is not
     * a view group, is reported under this id before any other lookup runs. The capitalised field
     * name is kept as it stands.
     */
    @NonNull
    public final RelativeLayout ContTimer;

    /**
     * ImgEffect1 through ImgEffect19 are nineteen ImageViews. Declarations, constructor parameters
     * and bind lookups all list them in string order (1, 10 to 19, then 2 to 9), not numeric
     * order. That order must stay the same in all three places when one is added or removed.
     */
    @NonNull
    public final ImageView ImgEffect1;

    @NonNull
    public final ImageView ImgEffect10;

    @NonNull
    public final ImageView ImgEffect11;

    @NonNull
    public final ImageView ImgEffect12;

    @NonNull
    public final ImageView ImgEffect13;

    @NonNull
    public final ImageView ImgEffect14;

    @NonNull
    public final ImageView ImgEffect15;

    @NonNull
    public final ImageView ImgEffect16;

    @NonNull
    public final ImageView ImgEffect17;

    @NonNull
    public final ImageView ImgEffect18;

    @NonNull
    public final ImageView ImgEffect19;

    @NonNull
    public final ImageView ImgEffect2;

    @NonNull
    public final ImageView ImgEffect3;

    @NonNull
    public final ImageView ImgEffect4;

    @NonNull
    public final ImageView ImgEffect5;

    @NonNull
    public final ImageView ImgEffect6;

    @NonNull
    public final ImageView ImgEffect7;

    @NonNull
    public final ImageView ImgEffect8;

    @NonNull
    public final ImageView ImgEffect9;

    /**
     * ImgInvertEffect1 through ImgInvertEffect20 are twenty ImageViews, one more than the
     * ImgEffect series. Code that loops over both series with one index must stop at 19 for
     * ImgEffect, because no ImgEffect20 field exists.
     */
    @NonNull
    public final ImageView ImgInvertEffect1;

    @NonNull
    public final ImageView ImgInvertEffect10;

    @NonNull
    public final ImageView ImgInvertEffect11;

    @NonNull
    public final ImageView ImgInvertEffect12;

    @NonNull
    public final ImageView ImgInvertEffect13;

    @NonNull
    public final ImageView ImgInvertEffect14;

    @NonNull
    public final ImageView ImgInvertEffect15;

    @NonNull
    public final ImageView ImgInvertEffect16;

    @NonNull
    public final ImageView ImgInvertEffect17;

    @NonNull
    public final ImageView ImgInvertEffect18;

    @NonNull
    public final ImageView ImgInvertEffect19;

    @NonNull
    public final ImageView ImgInvertEffect2;

    @NonNull
    public final ImageView ImgInvertEffect20;

    @NonNull
    public final ImageView ImgInvertEffect3;

    @NonNull
    public final ImageView ImgInvertEffect4;

    @NonNull
    public final ImageView ImgInvertEffect5;

    @NonNull
    public final ImageView ImgInvertEffect6;

    @NonNull
    public final ImageView ImgInvertEffect7;

    @NonNull
    public final ImageView ImgInvertEffect8;

    @NonNull
    public final ImageView ImgInvertEffect9;

    /**
     * The field name follows the layout id exactly. Renaming it here without changing the id in
     * bind would look up a different resource.
     */
    @NonNull
    public final LinearLayout bottumtab;

    /**
     * The field name follows its layout id as written. Every button-like field here only stores a
     * reference. This binding sets up no listener, icon or enabled state on any of them, so all of
     * that must come from the code that uses the binding.
     */
    @NonNull
    public final ImageView btnBriteness;

    @NonNull
    public final ImageView btnCapture;

    @NonNull
    public final ImageView btnChangeCameraType;

    @NonNull
    public final ImageView btnCloseDouble;

    @NonNull
    public final ImageView btnCloseInvert;

    /**
     * btnColor is an ImageView, while btnColor1 and btnColor2 just below are TextViews. The btn
     * prefix does not fix the type, so code that calls ImageView methods such as setImageResource
     * can use only the ImageView fields of this group.
     */
    @NonNull
    public final ImageView btnColor;

    @NonNull
    public final TextView btnColor1;

    @NonNull
    public final TextView btnColor2;

    @NonNull
    public final ImageView btnColorCamera;

    /**
     * btnEffect1 through btnEffect19 are nineteen TextViews, the same count as the ImgEffect
     * series, and they are listed in the same string order. The binding itself creates no link
     * between a button and an image with the same number.
     */
    @NonNull
    public final TextView btnEffect1;

    @NonNull
    public final TextView btnEffect10;

    @NonNull
    public final TextView btnEffect11;

    @NonNull
    public final TextView btnEffect12;

    @NonNull
    public final TextView btnEffect13;

    @NonNull
    public final TextView btnEffect14;

    @NonNull
    public final TextView btnEffect15;

    @NonNull
    public final TextView btnEffect16;

    @NonNull
    public final TextView btnEffect17;

    @NonNull
    public final TextView btnEffect18;

    @NonNull
    public final TextView btnEffect19;

    @NonNull
    public final TextView btnEffect2;

    @NonNull
    public final TextView btnEffect3;

    @NonNull
    public final TextView btnEffect4;

    @NonNull
    public final TextView btnEffect5;

    @NonNull
    public final TextView btnEffect6;

    @NonNull
    public final TextView btnEffect7;

    @NonNull
    public final TextView btnEffect8;

    @NonNull
    public final TextView btnEffect9;

    @NonNull
    public final ImageView btnEffects;

    @NonNull
    public final ImageView btnFlash;

    @NonNull
    public final ImageView btnGreen;

    /**
     * btnInvertColor is a TextView that sits in the declaration order just before the
     * btnInvertEffect series but belongs to none of its numbering. Loops that build ids from
     * "btnInvertEffect" plus a number will not reach it.
     */
    @NonNull
    public final TextView btnInvertColor;

    /**
     * btnInvertEffect1 through btnInvertEffect20 are twenty TextViews, matching the count of the
     * ImgInvertEffect series. Index 20 exists here but not in the btnEffect series.
     */
    @NonNull
    public final TextView btnInvertEffect1;

    @NonNull
    public final TextView btnInvertEffect10;

    @NonNull
    public final TextView btnInvertEffect11;

    @NonNull
    public final TextView btnInvertEffect12;

    @NonNull
    public final TextView btnInvertEffect13;

    @NonNull
    public final TextView btnInvertEffect14;

    @NonNull
    public final TextView btnInvertEffect15;

    @NonNull
    public final TextView btnInvertEffect16;

    @NonNull
    public final TextView btnInvertEffect17;

    @NonNull
    public final TextView btnInvertEffect18;

    @NonNull
    public final TextView btnInvertEffect19;

    @NonNull
    public final TextView btnInvertEffect2;

    @NonNull
    public final TextView btnInvertEffect20;

    @NonNull
    public final TextView btnInvertEffect3;

    @NonNull
    public final TextView btnInvertEffect4;

    @NonNull
    public final TextView btnInvertEffect5;

    @NonNull
    public final TextView btnInvertEffect6;

    @NonNull
    public final TextView btnInvertEffect7;

    @NonNull
    public final TextView btnInvertEffect8;

    @NonNull
    public final TextView btnInvertEffect9;

    @NonNull
    public final ImageView btnRecord;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final ImageView btnSwitchCamera;

    /**
     * btnThermal is a LinearLayout, while btnThermals, one letter longer, is an ImageView. Mixing
     * them up still compiles wherever only View methods are called, but it acts on a different
     * view. The three TextViews btnThermalA, btnThermalB and btnThermalOff follow it in the
     * declaration order.
     */
    @NonNull
    public final LinearLayout btnThermal;

    @NonNull
    public final TextView btnThermalA;

    @NonNull
    public final TextView btnThermalB;

    @NonNull
    public final TextView btnThermalOff;

    @NonNull
    public final ImageView btnThermals;

    @NonNull
    public final ImageView btnTimer;

    @NonNull
    public final ImageView btnZoom;

    /**
     * This field is bound to the layout id colorPicker_Iv, which has an underscore. Searching the
     * layout or R.id for colorPickerIv will not find it.
     */
    @NonNull
    public final ImageView colorPickerIv;

    /**
     * Declared as a TextView despite the ic prefix. Code that expects an icon must set it as text
     * or a compound drawable, not through ImageView methods.
     */
    @NonNull
    public final TextView icThermalState;

    @NonNull
    public final ImageView imgAnim;

    @NonNull
    public final ImageView imgFocus;

    /**
     * Typed as CircleImageView, so the layout element with this id must be of that class or a
     * subclass. A plain ImageView with this id fails the assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView imgGallery;

    @NonNull
    public final ImageView imgRed;

    @NonNull
    public final LinearLayout layColor;

    @NonNull
    public final RelativeLayout layDoubleColor;

    /**
     * layEffectButtons and layThermalButtons are HorizontalScrollViews, while
     * layInvertEffectButtons is a LinearLayout. A HorizontalScrollView accepts only one direct
     * child, so code that adds or removes buttons dynamically must work on the right container
     * type.
     */
    @NonNull
    public final HorizontalScrollView layEffectButtons;

    /**
     * layExp is a RelativeLayout and layExp1 is a LinearLayout. They are separate views with
     * separate ids, even though only a digit tells their names apart.
     */
    @NonNull
    public final RelativeLayout layExp;

    @NonNull
    public final LinearLayout layExp1;

    @NonNull
    public final LinearLayout layInvertEffectButtons;

    /**
     * Not looked up by id. bind fills it with the root view itself, so it is always the same
     * object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout layRoot;

    @NonNull
    public final RelativeLayout laySingleColor;

    @NonNull
    public final HorizontalScrollView layThermalButtons;

    @NonNull
    public final LinearLayout layTimer;

    @NonNull
    public final RelativeLayout layZoom;

    /**
     * The three RecyclerViews are only found and stored here. No adapter or layout manager is
     * attached, so the using code must set both before any items appear.
     */
    @NonNull
    public final RecyclerView recyclerviewDoubleColor;

    @NonNull
    public final RecyclerView recyclerviewDoubleColor2;

    @NonNull
    public final RecyclerView recyclerviewSingleColor;

    @NonNull
    public final RelativeLayout relSub;

    /**
     * A VerticalSeekBar rather than the platform SeekBar used by the other three seek bar fields.
     * Listener and range code written for SeekBar should be checked against this type before it is
     * reused.
     */
    @NonNull
    public final VerticalSeekBar seekBarColor;

    /**
     * seekBarExposure and seekBarExposure1 are two distinct SeekBars with their own ids. Moving
     * one does not change the progress of the other unless the using code keeps them in step.
     */
    @NonNull
    public final SeekBar seekBarExposure;

    @NonNull
    public final SeekBar seekBarExposure1;

    @NonNull
    public final SeekBar seekBarZoom;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView txtAnimCount;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtTimer;

    @NonNull
    public final TextView txtZoom;

    /**
     * Declared as plain View, so any view class in the layout satisfies this lookup. Callers
     * needing a narrower type must cast it themselves.
     */
    @NonNull
    public final View viewAnim;

    /**
     * All arguments are positional and many share a type, for example dozens of ImageView and
     * TextView parameters in a row. Swapping two arguments of the same type still compiles but
     * binds a field to the wrong view, so the order must match the field list and the call in bind
     * exactly.
     */
    private ActivityCameraMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ContTimer,
            @NonNull ImageView ImgEffect1, @NonNull ImageView ImgEffect10, @NonNull ImageView ImgEffect11,
            @NonNull ImageView ImgEffect12, @NonNull ImageView ImgEffect13, @NonNull ImageView ImgEffect14,
            @NonNull ImageView ImgEffect15, @NonNull ImageView ImgEffect16, @NonNull ImageView ImgEffect17,
            @NonNull ImageView ImgEffect18, @NonNull ImageView ImgEffect19, @NonNull ImageView ImgEffect2,
            @NonNull ImageView ImgEffect3, @NonNull ImageView ImgEffect4, @NonNull ImageView ImgEffect5,
            @NonNull ImageView ImgEffect6, @NonNull ImageView ImgEffect7, @NonNull ImageView ImgEffect8,
            @NonNull ImageView ImgEffect9, @NonNull ImageView ImgInvertEffect1,
            @NonNull ImageView ImgInvertEffect10, @NonNull ImageView ImgInvertEffect11,
            @NonNull ImageView ImgInvertEffect12, @NonNull ImageView ImgInvertEffect13,
            @NonNull ImageView ImgInvertEffect14, @NonNull ImageView ImgInvertEffect15,
            @NonNull ImageView ImgInvertEffect16, @NonNull ImageView ImgInvertEffect17,
            @NonNull ImageView ImgInvertEffect18, @NonNull ImageView ImgInvertEffect19,
            @NonNull ImageView ImgInvertEffect2, @NonNull ImageView ImgInvertEffect20,
            @NonNull ImageView ImgInvertEffect3, @NonNull ImageView ImgInvertEffect4,
            @NonNull ImageView ImgInvertEffect5, @NonNull ImageView ImgInvertEffect6,
            @NonNull ImageView ImgInvertEffect7, @NonNull ImageView ImgInvertEffect8,
            @NonNull ImageView ImgInvertEffect9, @NonNull LinearLayout bottumtab,
            @NonNull ImageView btnBriteness, @NonNull ImageView btnCapture,
            @NonNull ImageView btnChangeCameraType, @NonNull ImageView btnCloseDouble,
            @NonNull ImageView btnCloseInvert, @NonNull ImageView btnColor, @NonNull TextView btnColor1,
            @NonNull TextView btnColor2, @NonNull ImageView btnColorCamera, @NonNull TextView btnEffect1,
            @NonNull TextView btnEffect10, @NonNull TextView btnEffect11, @NonNull TextView btnEffect12,
            @NonNull TextView btnEffect13, @NonNull TextView btnEffect14, @NonNull TextView btnEffect15,
            @NonNull TextView btnEffect16, @NonNull TextView btnEffect17, @NonNull TextView btnEffect18,
            @NonNull TextView btnEffect19, @NonNull TextView btnEffect2, @NonNull TextView btnEffect3,
            @NonNull TextView btnEffect4, @NonNull TextView btnEffect5, @NonNull TextView btnEffect6,
            @NonNull TextView btnEffect7, @NonNull TextView btnEffect8, @NonNull TextView btnEffect9,
            @NonNull ImageView btnEffects, @NonNull ImageView btnFlash, @NonNull ImageView btnGreen,
            @NonNull TextView btnInvertColor, @NonNull TextView btnInvertEffect1,
            @NonNull TextView btnInvertEffect10, @NonNull TextView btnInvertEffect11,
            @NonNull TextView btnInvertEffect12, @NonNull TextView btnInvertEffect13,
            @NonNull TextView btnInvertEffect14, @NonNull TextView btnInvertEffect15,
            @NonNull TextView btnInvertEffect16, @NonNull TextView btnInvertEffect17,
            @NonNull TextView btnInvertEffect18, @NonNull TextView btnInvertEffect19,
            @NonNull TextView btnInvertEffect2, @NonNull TextView btnInvertEffect20,
            @NonNull TextView btnInvertEffect3, @NonNull TextView btnInvertEffect4,
            @NonNull TextView btnInvertEffect5, @NonNull TextView btnInvertEffect6,
            @NonNull TextView btnInvertEffect7, @NonNull TextView btnInvertEffect8,
            @NonNull TextView btnInvertEffect9, @NonNull ImageView btnRecord, @NonNull ImageView btnRefresh,
            @NonNull ImageView btnSwitchCamera, @NonNull LinearLayout btnThermal,
            @NonNull TextView btnThermalA, @NonNull TextView btnThermalB, @NonNull TextView btnThermalOff,
            @NonNull ImageView btnThermals, @NonNull ImageView btnTimer, @NonNull ImageView btnZoom,
            @NonNull ImageView colorPickerIv, @NonNull TextView icThermalState, @NonNull ImageView imgAnim,
            @NonNull ImageView imgFocus, @NonNull CircleImageView imgGallery, @NonNull ImageView imgRed,
            @NonNull LinearLayout layColor, @NonNull RelativeLayout layDoubleColor,
            @NonNull HorizontalScrollView layEffectButtons, @NonNull RelativeLayout layExp,
            @NonNull LinearLayout layExp1, @NonNull LinearLayout layInvertEffectButtons,
            @NonNull RelativeLayout layRoot, @NonNull RelativeLayout laySingleColor,
            @NonNull HorizontalScrollView layThermalButtons, @NonNull LinearLayout layTimer,
            @NonNull RelativeLayout layZoom, @NonNull RecyclerView recyclerviewDoubleColor,
            @NonNull RecyclerView recyclerviewDoubleColor2, @NonNull RecyclerView recyclerviewSingleColor,
            @NonNull RelativeLayout relSub, @NonNull VerticalSeekBar seekBarColor,
            @NonNull SeekBar seekBarExposure, @NonNull SeekBar seekBarExposure1,
            @NonNull SeekBar seekBarZoom, @NonNull RelativeLayout topBar,
            @NonNull TextView txtAnimCount, @NonNull TextView txtDuration, @NonNull TextView txtTimer,
            @NonNull TextView txtZoom, @NonNull View viewAnim) {
        // The root is stored first and returned by getRoot. The same object also arrives
        // separately as layRoot and is stored again further down.
        this.rootView = rootView;
        this.ContTimer = ContTimer;
        this.ImgEffect1 = ImgEffect1;
        this.ImgEffect10 = ImgEffect10;
        this.ImgEffect11 = ImgEffect11;
        this.ImgEffect12 = ImgEffect12;
        this.ImgEffect13 = ImgEffect13;
        this.ImgEffect14 = ImgEffect14;
        this.ImgEffect15 = ImgEffect15;
        this.ImgEffect16 = ImgEffect16;
        this.ImgEffect17 = ImgEffect17;
        this.ImgEffect18 = ImgEffect18;
        this.ImgEffect19 = ImgEffect19;
        this.ImgEffect2 = ImgEffect2;
        this.ImgEffect3 = ImgEffect3;
        this.ImgEffect4 = ImgEffect4;
        this.ImgEffect5 = ImgEffect5;
        this.ImgEffect6 = ImgEffect6;
        this.ImgEffect7 = ImgEffect7;
        this.ImgEffect8 = ImgEffect8;
        this.ImgEffect9 = ImgEffect9;
        this.ImgInvertEffect1 = ImgInvertEffect1;
        this.ImgInvertEffect10 = ImgInvertEffect10;
        this.ImgInvertEffect11 = ImgInvertEffect11;
        this.ImgInvertEffect12 = ImgInvertEffect12;
        this.ImgInvertEffect13 = ImgInvertEffect13;
        this.ImgInvertEffect14 = ImgInvertEffect14;
        this.ImgInvertEffect15 = ImgInvertEffect15;
        this.ImgInvertEffect16 = ImgInvertEffect16;
        this.ImgInvertEffect17 = ImgInvertEffect17;
        this.ImgInvertEffect18 = ImgInvertEffect18;
        this.ImgInvertEffect19 = ImgInvertEffect19;
        this.ImgInvertEffect2 = ImgInvertEffect2;
        this.ImgInvertEffect20 = ImgInvertEffect20;
        this.ImgInvertEffect3 = ImgInvertEffect3;
        this.ImgInvertEffect4 = ImgInvertEffect4;
        this.ImgInvertEffect5 = ImgInvertEffect5;
        this.ImgInvertEffect6 = ImgInvertEffect6;
        this.ImgInvertEffect7 = ImgInvertEffect7;
        this.ImgInvertEffect8 = ImgInvertEffect8;
        this.ImgInvertEffect9 = ImgInvertEffect9;
        // Each assignment copies the parameter of the same name into its final field. A name
        // mismatch between a parameter and a field would be a compile error only where the types
        // differ.
        this.bottumtab = bottumtab;
        this.btnBriteness = btnBriteness;
        this.btnCapture = btnCapture;
        this.btnChangeCameraType = btnChangeCameraType;
        this.btnCloseDouble = btnCloseDouble;
        this.btnCloseInvert = btnCloseInvert;
        this.btnColor = btnColor;
        this.btnColor1 = btnColor1;
        this.btnColor2 = btnColor2;
        this.btnColorCamera = btnColorCamera;
        this.btnEffect1 = btnEffect1;
        this.btnEffect10 = btnEffect10;
        this.btnEffect11 = btnEffect11;
        this.btnEffect12 = btnEffect12;
        this.btnEffect13 = btnEffect13;
        this.btnEffect14 = btnEffect14;
        this.btnEffect15 = btnEffect15;
        this.btnEffect16 = btnEffect16;
        this.btnEffect17 = btnEffect17;
        this.btnEffect18 = btnEffect18;
        this.btnEffect19 = btnEffect19;
        this.btnEffect2 = btnEffect2;
        this.btnEffect3 = btnEffect3;
        this.btnEffect4 = btnEffect4;
        this.btnEffect5 = btnEffect5;
        this.btnEffect6 = btnEffect6;
        this.btnEffect7 = btnEffect7;
        this.btnEffect8 = btnEffect8;
        this.btnEffect9 = btnEffect9;
        this.btnEffects = btnEffects;
        this.btnFlash = btnFlash;
        this.btnGreen = btnGreen;
        this.btnInvertColor = btnInvertColor;
        this.btnInvertEffect1 = btnInvertEffect1;
        this.btnInvertEffect10 = btnInvertEffect10;
        this.btnInvertEffect11 = btnInvertEffect11;
        this.btnInvertEffect12 = btnInvertEffect12;
        this.btnInvertEffect13 = btnInvertEffect13;
        this.btnInvertEffect14 = btnInvertEffect14;
        this.btnInvertEffect15 = btnInvertEffect15;
        this.btnInvertEffect16 = btnInvertEffect16;
        this.btnInvertEffect17 = btnInvertEffect17;
        this.btnInvertEffect18 = btnInvertEffect18;
        this.btnInvertEffect19 = btnInvertEffect19;
        this.btnInvertEffect2 = btnInvertEffect2;
        this.btnInvertEffect20 = btnInvertEffect20;
        this.btnInvertEffect3 = btnInvertEffect3;
        this.btnInvertEffect4 = btnInvertEffect4;
        this.btnInvertEffect5 = btnInvertEffect5;
        this.btnInvertEffect6 = btnInvertEffect6;
        this.btnInvertEffect7 = btnInvertEffect7;
        this.btnInvertEffect8 = btnInvertEffect8;
        this.btnInvertEffect9 = btnInvertEffect9;
        this.btnRecord = btnRecord;
        this.btnRefresh = btnRefresh;
        this.btnSwitchCamera = btnSwitchCamera;
        // btnThermal here receives a LinearLayout, and btnThermals three lines down receives an
        // ImageView. The parameter types in the signature keep them apart.
        this.btnThermal = btnThermal;
        this.btnThermalA = btnThermalA;
        this.btnThermalB = btnThermalB;
        this.btnThermalOff = btnThermalOff;
        this.btnThermals = btnThermals;
        this.btnTimer = btnTimer;
        this.btnZoom = btnZoom;
        this.colorPickerIv = colorPickerIv;
        this.icThermalState = icThermalState;
        this.imgAnim = imgAnim;
        this.imgFocus = imgFocus;
        this.imgGallery = imgGallery;
        this.imgRed = imgRed;
        this.layColor = layColor;
        this.layDoubleColor = layDoubleColor;
        this.layEffectButtons = layEffectButtons;
        this.layExp = layExp;
        this.layExp1 = layExp1;
        this.layInvertEffectButtons = layInvertEffectButtons;
        // Receives the same object as rootView in the first assignment, because bind passes the
        // root in both positions.
        this.layRoot = layRoot;
        this.laySingleColor = laySingleColor;
        this.layThermalButtons = layThermalButtons;
        this.layTimer = layTimer;
        this.layZoom = layZoom;
        this.recyclerviewDoubleColor = recyclerviewDoubleColor;
        this.recyclerviewDoubleColor2 = recyclerviewDoubleColor2;
        this.recyclerviewSingleColor = recyclerviewSingleColor;
        this.relSub = relSub;
        this.seekBarColor = seekBarColor;
        this.seekBarExposure = seekBarExposure;
        this.seekBarExposure1 = seekBarExposure1;
        this.seekBarZoom = seekBarZoom;
        this.topBar = topBar;
        this.txtAnimCount = txtAnimCount;
        this.txtDuration = txtDuration;
        this.txtTimer = txtTimer;
        this.txtZoom = txtZoom;
        // Last assignment. After the constructor returns, every field holds a view found in the
        // tree under rootView, or rootView itself for layRoot.
        this.viewAnim = viewAnim;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns RelativeLayout instead of the View declared by ViewBinding, so callers can use
        // RelativeLayout methods on the root without casting. This is the view to pass to
        // setContentView or to return from a fragment's onCreateView.
        return rootView;
    }

    @NonNull
    public static ActivityCameraMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false. The inflated root is then not
        // attached to anything, and LayoutInflater ignores the layout_ attributes of the XML root
        // because it has no parent to build LayoutParams from. This suits an activity that passes
        // getRoot() to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, so the inflater never attaches the view itself.
        // Passing the parent still lets the inflater build LayoutParams of the parent's type from
        // the root's layout_ attributes. Attaching is then done separately below, only on request.
        View root = inflater.inflate(R.layout.activity_camera_main, parent, false);
        // When attachToParent is true, parent must be non-null, because the next line calls
        // addView on it directly. With false, a null parent is accepted and the root stays
        // detached.
        if (attachToParent) {
            // Adds the inflated root as the last child of parent, using the LayoutParams built
            // during inflation. Fragments normally pass false here and let the fragment manager
            // attach the view instead.
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws from bind even though the
        // root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a RelativeLayout, whether it came from inflate or from
     * an earlier setContentView. Each required id must appear somewhere under the root with a
     * matching view type. A wrong type throws ClassCastException, and a missing id throws
     * NullPointerException with the resource name.
     */
    @NonNull
    public static ActivityCameraMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out so the id can be reported.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code after the
        // block. The success path returns from inside the block, so control reaches the code after
        // it only when some lookup has failed, with id still holding the id that failed.
        missingId: {
            // Lookups run in the same order as the field list, so a failure always reports the
            // first missing id in that order. Later ids are not checked. Fixing one missing view
            // may therefore reveal the next on the following run.
            id = R.id.ContTimer;
            // findChildViewById searches the descendants of rootView and returns null when the id
            // is absent. It also returns null for every id when rootView is not a view group, in
            // which case the failure is reported at this first id. The return type is inferred
            // from the variable, so a view of another class throws ClassCastException on this
            // assignment rather than reaching the null check.
            RelativeLayout ContTimer = ViewBindings.findChildViewById(rootView, id);
            if (ContTimer == null) {
                break missingId;
            }

            id = R.id.ImgEffect1;
            ImageView ImgEffect1 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect1 == null) {
                break missingId;
            }

            id = R.id.ImgEffect10;
            ImageView ImgEffect10 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect10 == null) {
                break missingId;
            }

            id = R.id.ImgEffect11;
            ImageView ImgEffect11 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect11 == null) {
                break missingId;
            }

            id = R.id.ImgEffect12;
            ImageView ImgEffect12 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect12 == null) {
                break missingId;
            }

            id = R.id.ImgEffect13;
            ImageView ImgEffect13 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect13 == null) {
                break missingId;
            }

            id = R.id.ImgEffect14;
            ImageView ImgEffect14 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect14 == null) {
                break missingId;
            }

            id = R.id.ImgEffect15;
            ImageView ImgEffect15 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect15 == null) {
                break missingId;
            }

            id = R.id.ImgEffect16;
            ImageView ImgEffect16 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect16 == null) {
                break missingId;
            }

            id = R.id.ImgEffect17;
            ImageView ImgEffect17 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect17 == null) {
                break missingId;
            }

            id = R.id.ImgEffect18;
            ImageView ImgEffect18 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect18 == null) {
                break missingId;
            }

            id = R.id.ImgEffect19;
            ImageView ImgEffect19 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect19 == null) {
                break missingId;
            }

            id = R.id.ImgEffect2;
            ImageView ImgEffect2 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect2 == null) {
                break missingId;
            }

            id = R.id.ImgEffect3;
            ImageView ImgEffect3 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect3 == null) {
                break missingId;
            }

            id = R.id.ImgEffect4;
            ImageView ImgEffect4 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect4 == null) {
                break missingId;
            }

            id = R.id.ImgEffect5;
            ImageView ImgEffect5 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect5 == null) {
                break missingId;
            }

            id = R.id.ImgEffect6;
            ImageView ImgEffect6 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect6 == null) {
                break missingId;
            }

            id = R.id.ImgEffect7;
            ImageView ImgEffect7 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect7 == null) {
                break missingId;
            }

            id = R.id.ImgEffect8;
            ImageView ImgEffect8 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect8 == null) {
                break missingId;
            }

            id = R.id.ImgEffect9;
            ImageView ImgEffect9 = ViewBindings.findChildViewById(rootView, id);
            if (ImgEffect9 == null) {
                break missingId;
            }

            // The ImgInvertEffect lookups start here, right after ImgEffect9, following the string
            // order of the names. Index 20 appears after 2 in this run (1, 10 to 19, 2, 20, 3 to
            // 9).
            id = R.id.ImgInvertEffect1;
            ImageView ImgInvertEffect1 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect1 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect10;
            ImageView ImgInvertEffect10 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect10 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect11;
            ImageView ImgInvertEffect11 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect11 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect12;
            ImageView ImgInvertEffect12 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect12 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect13;
            ImageView ImgInvertEffect13 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect13 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect14;
            ImageView ImgInvertEffect14 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect14 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect15;
            ImageView ImgInvertEffect15 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect15 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect16;
            ImageView ImgInvertEffect16 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect16 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect17;
            ImageView ImgInvertEffect17 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect17 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect18;
            ImageView ImgInvertEffect18 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect18 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect19;
            ImageView ImgInvertEffect19 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect19 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect2;
            ImageView ImgInvertEffect2 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect2 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect20;
            ImageView ImgInvertEffect20 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect20 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect3;
            ImageView ImgInvertEffect3 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect3 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect4;
            ImageView ImgInvertEffect4 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect4 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect5;
            ImageView ImgInvertEffect5 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect5 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect6;
            ImageView ImgInvertEffect6 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect6 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect7;
            ImageView ImgInvertEffect7 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect7 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect8;
            ImageView ImgInvertEffect8 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect8 == null) {
                break missingId;
            }

            id = R.id.ImgInvertEffect9;
            ImageView ImgInvertEffect9 = ViewBindings.findChildViewById(rootView, id);
            if (ImgInvertEffect9 == null) {
                break missingId;
            }

            // From here the lookups move to the lower-case names, because upper-case letters sort
            // before lower-case ones in the field order. This is why ContTimer and the Img series
            // come before bottumtab.
            id = R.id.bottumtab;
            LinearLayout bottumtab = ViewBindings.findChildViewById(rootView, id);
            if (bottumtab == null) {
                break missingId;
            }

            id = R.id.btnBriteness;
            ImageView btnBriteness = ViewBindings.findChildViewById(rootView, id);
            if (btnBriteness == null) {
                break missingId;
            }

            id = R.id.btnCapture;
            ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
            if (btnCapture == null) {
                break missingId;
            }

            id = R.id.btnChangeCameraType;
            ImageView btnChangeCameraType = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCameraType == null) {
                break missingId;
            }

            id = R.id.btnCloseDouble;
            ImageView btnCloseDouble = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDouble == null) {
                break missingId;
            }

            id = R.id.btnCloseInvert;
            ImageView btnCloseInvert = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseInvert == null) {
                break missingId;
            }

            // btnColor is looked up as an ImageView while btnColor1 and btnColor2 just below are
            // looked up as TextViews. Changing an element's class in the layout requires changing
            // the type here, in the field and in the constructor signature.
            id = R.id.btnColor;
            ImageView btnColor = ViewBindings.findChildViewById(rootView, id);
            if (btnColor == null) {
                break missingId;
            }

            id = R.id.btnColor1;
            TextView btnColor1 = ViewBindings.findChildViewById(rootView, id);
            if (btnColor1 == null) {
                break missingId;
            }

            id = R.id.btnColor2;
            TextView btnColor2 = ViewBindings.findChildViewById(rootView, id);
            if (btnColor2 == null) {
                break missingId;
            }

            id = R.id.btnColorCamera;
            ImageView btnColorCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnColorCamera == null) {
                break missingId;
            }

            id = R.id.btnEffect1;
            TextView btnEffect1 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect1 == null) {
                break missingId;
            }

            id = R.id.btnEffect10;
            TextView btnEffect10 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect10 == null) {
                break missingId;
            }

            id = R.id.btnEffect11;
            TextView btnEffect11 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect11 == null) {
                break missingId;
            }

            id = R.id.btnEffect12;
            TextView btnEffect12 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect12 == null) {
                break missingId;
            }

            id = R.id.btnEffect13;
            TextView btnEffect13 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect13 == null) {
                break missingId;
            }

            id = R.id.btnEffect14;
            TextView btnEffect14 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect14 == null) {
                break missingId;
            }

            id = R.id.btnEffect15;
            TextView btnEffect15 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect15 == null) {
                break missingId;
            }

            id = R.id.btnEffect16;
            TextView btnEffect16 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect16 == null) {
                break missingId;
            }

            id = R.id.btnEffect17;
            TextView btnEffect17 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect17 == null) {
                break missingId;
            }

            id = R.id.btnEffect18;
            TextView btnEffect18 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect18 == null) {
                break missingId;
            }

            id = R.id.btnEffect19;
            TextView btnEffect19 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect19 == null) {
                break missingId;
            }

            id = R.id.btnEffect2;
            TextView btnEffect2 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect2 == null) {
                break missingId;
            }

            id = R.id.btnEffect3;
            TextView btnEffect3 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect3 == null) {
                break missingId;
            }

            id = R.id.btnEffect4;
            TextView btnEffect4 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect4 == null) {
                break missingId;
            }

            id = R.id.btnEffect5;
            TextView btnEffect5 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect5 == null) {
                break missingId;
            }

            id = R.id.btnEffect6;
            TextView btnEffect6 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect6 == null) {
                break missingId;
            }

            id = R.id.btnEffect7;
            TextView btnEffect7 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect7 == null) {
                break missingId;
            }

            id = R.id.btnEffect8;
            TextView btnEffect8 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect8 == null) {
                break missingId;
            }

            id = R.id.btnEffect9;
            TextView btnEffect9 = ViewBindings.findChildViewById(rootView, id);
            if (btnEffect9 == null) {
                break missingId;
            }

            id = R.id.btnEffects;
            ImageView btnEffects = ViewBindings.findChildViewById(rootView, id);
            if (btnEffects == null) {
                break missingId;
            }

            // Worked case: if the layout has no view with id btnFlash, every lookup up to
            // btnEffects succeeds, id is set to R.id.btnFlash, the lookup returns null, and the
            // break leaves the block. The thrown message then ends with the resource name of
            // btnFlash, for example "<package>:id/btnFlash".
            id = R.id.btnFlash;
            ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
            if (btnFlash == null) {
                break missingId;
            }

            id = R.id.btnGreen;
            ImageView btnGreen = ViewBindings.findChildViewById(rootView, id);
            if (btnGreen == null) {
                break missingId;
            }

            id = R.id.btnInvertColor;
            TextView btnInvertColor = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertColor == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect1;
            TextView btnInvertEffect1 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect1 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect10;
            TextView btnInvertEffect10 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect10 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect11;
            TextView btnInvertEffect11 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect11 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect12;
            TextView btnInvertEffect12 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect12 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect13;
            TextView btnInvertEffect13 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect13 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect14;
            TextView btnInvertEffect14 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect14 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect15;
            TextView btnInvertEffect15 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect15 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect16;
            TextView btnInvertEffect16 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect16 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect17;
            TextView btnInvertEffect17 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect17 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect18;
            TextView btnInvertEffect18 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect18 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect19;
            TextView btnInvertEffect19 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect19 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect2;
            TextView btnInvertEffect2 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect2 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect20;
            TextView btnInvertEffect20 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect20 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect3;
            TextView btnInvertEffect3 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect3 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect4;
            TextView btnInvertEffect4 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect4 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect5;
            TextView btnInvertEffect5 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect5 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect6;
            TextView btnInvertEffect6 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect6 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect7;
            TextView btnInvertEffect7 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect7 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect8;
            TextView btnInvertEffect8 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect8 == null) {
                break missingId;
            }

            id = R.id.btnInvertEffect9;
            TextView btnInvertEffect9 = ViewBindings.findChildViewById(rootView, id);
            if (btnInvertEffect9 == null) {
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

            // Looked up as a LinearLayout, unlike the ImageView lookup for btnThermals four steps
            // later. Each call site carries its own type, so these two must not be swapped when
            // reordering.
            id = R.id.btnThermal;
            LinearLayout btnThermal = ViewBindings.findChildViewById(rootView, id);
            if (btnThermal == null) {
                break missingId;
            }

            id = R.id.btnThermalA;
            TextView btnThermalA = ViewBindings.findChildViewById(rootView, id);
            if (btnThermalA == null) {
                break missingId;
            }

            id = R.id.btnThermalB;
            TextView btnThermalB = ViewBindings.findChildViewById(rootView, id);
            if (btnThermalB == null) {
                break missingId;
            }

            id = R.id.btnThermalOff;
            TextView btnThermalOff = ViewBindings.findChildViewById(rootView, id);
            if (btnThermalOff == null) {
                break missingId;
            }

            id = R.id.btnThermals;
            ImageView btnThermals = ViewBindings.findChildViewById(rootView, id);
            if (btnThermals == null) {
                break missingId;
            }

            id = R.id.btnTimer;
            ImageView btnTimer = ViewBindings.findChildViewById(rootView, id);
            if (btnTimer == null) {
                break missingId;
            }

            id = R.id.btnZoom;
            ImageView btnZoom = ViewBindings.findChildViewById(rootView, id);
            if (btnZoom == null) {
                break missingId;
            }

            // The id constant here keeps the underscore of the layout id, while the local variable
            // and field drop it. This is the only lookup in bind whose variable name differs from
            // its id name.
            id = R.id.colorPicker_Iv;
            ImageView colorPickerIv = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerIv == null) {
                break missingId;
            }

            id = R.id.icThermalState;
            TextView icThermalState = ViewBindings.findChildViewById(rootView, id);
            if (icThermalState == null) {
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

            // A CircleImageView is required here. Because the check is a cast on assignment, a
            // failure surfaces as ClassCastException rather than as the missing-view error below.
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

            id = R.id.layColor;
            LinearLayout layColor = ViewBindings.findChildViewById(rootView, id);
            if (layColor == null) {
                break missingId;
            }

            id = R.id.layDoubleColor;
            RelativeLayout layDoubleColor = ViewBindings.findChildViewById(rootView, id);
            if (layDoubleColor == null) {
                break missingId;
            }

            // The container lookups check only that each view exists and has the right class. They
            // do not check how many children a container holds, so a container with none of its
            // buttons still binds as long as each button id exists somewhere under the root.
            id = R.id.layEffectButtons;
            HorizontalScrollView layEffectButtons = ViewBindings.findChildViewById(rootView, id);
            if (layEffectButtons == null) {
                break missingId;
            }

            id = R.id.layExp;
            RelativeLayout layExp = ViewBindings.findChildViewById(rootView, id);
            if (layExp == null) {
                break missingId;
            }

            id = R.id.layExp1;
            LinearLayout layExp1 = ViewBindings.findChildViewById(rootView, id);
            if (layExp1 == null) {
                break missingId;
            }

            id = R.id.layInvertEffectButtons;
            LinearLayout layInvertEffectButtons = ViewBindings.findChildViewById(rootView, id);
            if (layInvertEffectButtons == null) {
                break missingId;
            }

            // The root itself is used for layRoot instead of a lookup, placed where layRoot falls
            // in the field order. The cast throws ClassCastException if the root is not a
            // RelativeLayout. It runs only after every earlier lookup has succeeded, so a layout
            // with both a wrong root and a missing early view reports the missing view first.
            RelativeLayout layRoot = (RelativeLayout) rootView;

            id = R.id.laySingleColor;
            RelativeLayout laySingleColor = ViewBindings.findChildViewById(rootView, id);
            if (laySingleColor == null) {
                break missingId;
            }

            id = R.id.layThermalButtons;
            HorizontalScrollView layThermalButtons = ViewBindings.findChildViewById(rootView, id);
            if (layThermalButtons == null) {
                break missingId;
            }

            id = R.id.layTimer;
            LinearLayout layTimer = ViewBindings.findChildViewById(rootView, id);
            if (layTimer == null) {
                break missingId;
            }

            id = R.id.layZoom;
            RelativeLayout layZoom = ViewBindings.findChildViewById(rootView, id);
            if (layZoom == null) {
                break missingId;
            }

            // recyclerviewDoubleColor and recyclerviewDoubleColor2 are separate lookups with
            // separate ids. A layout that has only one of them fails at the second, with that id
            // in the message.
            id = R.id.recyclerviewDoubleColor;
            RecyclerView recyclerviewDoubleColor = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewDoubleColor == null) {
                break missingId;
            }

            id = R.id.recyclerviewDoubleColor2;
            RecyclerView recyclerviewDoubleColor2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewDoubleColor2 == null) {
                break missingId;
            }

            id = R.id.recyclerviewSingleColor;
            RecyclerView recyclerviewSingleColor = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSingleColor == null) {
                break missingId;
            }

            id = R.id.relSub;
            RelativeLayout relSub = ViewBindings.findChildViewById(rootView, id);
            if (relSub == null) {
                break missingId;
            }

            // Requires the VerticalSeekBar class. A platform SeekBar with this id fails the
            // assignment with ClassCastException, while the three plain SeekBar lookups after it
            // accept any SeekBar subclass.
            id = R.id.seekBarColor;
            VerticalSeekBar seekBarColor = ViewBindings.findChildViewById(rootView, id);
            if (seekBarColor == null) {
                break missingId;
            }

            id = R.id.seekBarExposure;
            SeekBar seekBarExposure = ViewBindings.findChildViewById(rootView, id);
            if (seekBarExposure == null) {
                break missingId;
            }

            id = R.id.seekBarExposure1;
            SeekBar seekBarExposure1 = ViewBindings.findChildViewById(rootView, id);
            if (seekBarExposure1 == null) {
                break missingId;
            }

            id = R.id.seekBarZoom;
            SeekBar seekBarZoom = ViewBindings.findChildViewById(rootView, id);
            if (seekBarZoom == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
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

            id = R.id.txtZoom;
            TextView txtZoom = ViewBindings.findChildViewById(rootView, id);
            if (txtZoom == null) {
                break missingId;
            }

            // Last lookup. Since viewAnim is typed as View, only absence can make it fail, not the
            // class of the view found.
            id = R.id.viewAnim;
            View viewAnim = ViewBindings.findChildViewById(rootView, id);
            if (viewAnim == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout again for the first argument. The remaining
            // arguments follow the constructor's parameter order exactly, with layRoot in its own
            // place further along. Adding a view means adding a field, a parameter, an assignment,
            // a lookup and an argument here, all at the same place in the order.
            return new ActivityCameraMainBinding((RelativeLayout) rootView, ContTimer, ImgEffect1,
                    ImgEffect10, ImgEffect11, ImgEffect12, ImgEffect13, ImgEffect14, ImgEffect15,
                    ImgEffect16, ImgEffect17, ImgEffect18, ImgEffect19, ImgEffect2, ImgEffect3,
                    ImgEffect4, ImgEffect5, ImgEffect6, ImgEffect7, ImgEffect8, ImgEffect9,
                    ImgInvertEffect1, ImgInvertEffect10, ImgInvertEffect11, ImgInvertEffect12,
                    ImgInvertEffect13, ImgInvertEffect14, ImgInvertEffect15, ImgInvertEffect16,
                    ImgInvertEffect17, ImgInvertEffect18, ImgInvertEffect19, ImgInvertEffect2,
                    ImgInvertEffect20, ImgInvertEffect3, ImgInvertEffect4, ImgInvertEffect5,
                    ImgInvertEffect6, ImgInvertEffect7, ImgInvertEffect8, ImgInvertEffect9,
                    bottumtab, btnBriteness, btnCapture, btnChangeCameraType, btnCloseDouble,
                    btnCloseInvert, btnColor, btnColor1, btnColor2, btnColorCamera, btnEffect1,
                    btnEffect10, btnEffect11, btnEffect12, btnEffect13, btnEffect14, btnEffect15,
                    btnEffect16, btnEffect17, btnEffect18, btnEffect19, btnEffect2, btnEffect3,
                    btnEffect4, btnEffect5, btnEffect6, btnEffect7, btnEffect8, btnEffect9,
                    btnEffects, btnFlash, btnGreen, btnInvertColor, btnInvertEffect1,
                    btnInvertEffect10, btnInvertEffect11, btnInvertEffect12, btnInvertEffect13,
                    btnInvertEffect14, btnInvertEffect15, btnInvertEffect16, btnInvertEffect17,
                    btnInvertEffect18, btnInvertEffect19, btnInvertEffect2, btnInvertEffect20,
                    btnInvertEffect3, btnInvertEffect4, btnInvertEffect5, btnInvertEffect6,
                    btnInvertEffect7, btnInvertEffect8, btnInvertEffect9, btnRecord, btnRefresh,
                    btnSwitchCamera, btnThermal, btnThermalA, btnThermalB, btnThermalOff,
                    btnThermals, btnTimer, btnZoom, colorPickerIv, icThermalState, imgAnim,
                    imgFocus, imgGallery, imgRed, layColor, layDoubleColor, layEffectButtons,
                    layExp, layExp1, layInvertEffectButtons, layRoot, laySingleColor,
                    layThermalButtons, layTimer, layZoom, recyclerviewDoubleColor,
                    recyclerviewDoubleColor2, recyclerviewSingleColor, relSub, seekBarColor,
                    seekBarExposure, seekBarExposure1, seekBarZoom, topBar, txtAnimCount, txtDuration,
                    txtTimer, txtZoom, viewAnim);
        }
        // Reached only through a break, so id holds the one id whose lookup returned null.
        // getResourceName turns the integer id into a readable "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of inflate or bind are not
        // forced to handle it. No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
