/*
 * Binds one inflated view hierarchy to typed fields so that activity code can reach each control
 * without doing its own lookups. inflate builds the hierarchy from
 * R.layout.activity_thermal_camera, optionally adds it to a parent, then hands the root to bind;
 * bind can also be called directly on a hierarchy that already exists. bind looks up all 139 child
 * ids one after another and stops at the first absent one, turning it into a NullPointerException
 * that names the resource. Only when every lookup succeeds does bind call the private constructor,
 * so a returned binding never holds a null view.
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

import com.fom.rapid.views.RapidImageView;
import com.fom.rapid.views.RapidLinearLayout;
import com.fom.rapid.views.RapidRelativeLayout;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.pelvalia.nigcammodhdpho.R;

import de.hdodenhof.circleimageview.CircleImageView;

 /**
  * Holds one final reference per bound child plus the root. Instances come only from bind, because
  * the constructor is private, and bind reaches the constructor only after every lookup has
  * returned a view. Code using a binding can therefore dereference any field without a null check.
  * The fields are final, so a binding keeps pointing at the views it was built with; inflating the
  * layout again needs a new binding rather than reuse of an old one.
  */
 public final class ActivityThermalCameraBinding implements ViewBinding {
   /**
    * The view passed to bind, after the cast to RelativeLayout; getRoot returns exactly this
    * object. It is private and filled from the bind argument itself, while the public layRoot
    * field is filled by its own id lookup, so the two are set by different steps.
    */
   private final RelativeLayout rootView;

   /**
    * Public fields are declared in case-sensitive name order, so capitalized names such as this
    * one come before every lower-case name, and numbered names sort as text: ImgEffect1, then
    * ImgEffect10 to ImgEffect19, then ImgEffect2. The constructor parameters, the assignments and
    * the lookups in bind follow the same order. A new field has to be added consistently in all of
    * these places.
    */
   public final RelativeLayout ContTimer;

   /**
    * ImgEffect1 through ImgEffect19 are nineteen ImageView fields, each filled from the R.id
    * constant of the same name. The matching TextView series is btnEffect1 through btnEffect19.
    * Both of these series stop at 19, while the two invert series further down run to 20.
    */
   public final ImageView ImgEffect1;

   public final ImageView ImgEffect10;

   public final ImageView ImgEffect11;

   public final ImageView ImgEffect12;

   public final ImageView ImgEffect13;

   public final ImageView ImgEffect14;

   public final ImageView ImgEffect15;

   public final ImageView ImgEffect16;

   public final ImageView ImgEffect17;

   public final ImageView ImgEffect18;

   public final ImageView ImgEffect19;

   public final ImageView ImgEffect2;

   public final ImageView ImgEffect3;

   public final ImageView ImgEffect4;

   public final ImageView ImgEffect5;

   public final ImageView ImgEffect6;

   public final ImageView ImgEffect7;

   public final ImageView ImgEffect8;

   public final ImageView ImgEffect9;

   /**
    * ImgInvertEffect1 through ImgInvertEffect20 are twenty ImageView fields. In text order
    * ImgInvertEffect20 sits between ImgInvertEffect2 and ImgInvertEffect3, not at the end. The
    * TextView series btnInvertEffect1 through btnInvertEffect20 uses the same twenty numbers in
    * the same order.
    */
   public final ImageView ImgInvertEffect1;

   public final ImageView ImgInvertEffect10;

   public final ImageView ImgInvertEffect11;

   public final ImageView ImgInvertEffect12;

   public final ImageView ImgInvertEffect13;

   public final ImageView ImgInvertEffect14;

   public final ImageView ImgInvertEffect15;

   public final ImageView ImgInvertEffect16;

   public final ImageView ImgInvertEffect17;

   public final ImageView ImgInvertEffect18;

   public final ImageView ImgInvertEffect19;

   public final ImageView ImgInvertEffect2;

   public final ImageView ImgInvertEffect20;

   public final ImageView ImgInvertEffect3;

   public final ImageView ImgInvertEffect4;

   public final ImageView ImgInvertEffect5;

   public final ImageView ImgInvertEffect6;

   public final ImageView ImgInvertEffect7;

   public final ImageView ImgInvertEffect8;

   public final ImageView ImgInvertEffect9;

   /**
    * Declared as RelativeLayout, so bind needs the view under R.id.bannerRl to be a RelativeLayout
    * or a subclass; a view of another class there fails at the cast in bind instead of taking the
    * missing-view path.
    */
   public final RelativeLayout bannerRl;

   /**
    * Looked up with the constant R.id.bottumtab, spelled exactly as the field is. Renaming the
    * field alone leaves the lookup unchanged, because bind uses the id constant and only the local
    * variable and field carry the name.
    */
   public final LinearLayout bottumtab;

   public final ImageView btnBriteness;

   public final ImageView btnCapture;

   public final ImageView btnChangeCameraType;

   /**
    * Unlike btnCloseInvert, which is a plain ImageView, btnCloseDouble is typed as RapidImageView.
    * The view under R.id.btnCloseDouble must be that class or a subclass for bind to succeed, and
    * code using the field can call RapidImageView methods without a cast.
    */
   public final RapidImageView btnCloseDouble;

   public final ImageView btnCloseInvert;

   public final ImageView btnColor;

   /**
    * btnColor is an ImageView, while btnColor1 and btnColor2 are TextViews, and btnColorCamera is
    * again an ImageView. A shared name prefix does not mean a shared view class here, so code
    * using these fields should go by the declared types.
    */
   public final TextView btnColor1;

   public final TextView btnColor2;

   public final ImageView btnColorCamera;

   /**
    * TextView series with nineteen members, btnEffect1 to btnEffect19, declared and looked up in
    * the same text order as the ImgEffect series. It is separate from btnEffects, a single
    * ImageView declared right after the series, whose name sorts after btnEffect9.
    */
   public final TextView btnEffect1;

   public final TextView btnEffect10;

   public final TextView btnEffect11;

   public final TextView btnEffect12;

   public final TextView btnEffect13;

   public final TextView btnEffect14;

   public final TextView btnEffect15;

   public final TextView btnEffect16;

   public final TextView btnEffect17;

   public final TextView btnEffect18;

   public final TextView btnEffect19;

   public final TextView btnEffect2;

   public final TextView btnEffect3;

   public final TextView btnEffect4;

   public final TextView btnEffect5;

   public final TextView btnEffect6;

   public final TextView btnEffect7;

   public final TextView btnEffect8;

   public final TextView btnEffect9;

   public final ImageView btnEffects;

   public final ImageView btnFlash;

   public final ImageView btnGreen;

   public final TextView btnInvertColor;

   /**
    * TextView series with twenty members, btnInvertEffect1 to btnInvertEffect20. btnInvertColor,
    * declared just before it, is a single TextView outside the numbered series even though it
    * shares the btnInvert prefix.
    */
   public final TextView btnInvertEffect1;

   public final TextView btnInvertEffect10;

   public final TextView btnInvertEffect11;

   public final TextView btnInvertEffect12;

   public final TextView btnInvertEffect13;

   public final TextView btnInvertEffect14;

   public final TextView btnInvertEffect15;

   public final TextView btnInvertEffect16;

   public final TextView btnInvertEffect17;

   public final TextView btnInvertEffect18;

   public final TextView btnInvertEffect19;

   public final TextView btnInvertEffect2;

   public final TextView btnInvertEffect20;

   public final TextView btnInvertEffect3;

   public final TextView btnInvertEffect4;

   public final TextView btnInvertEffect5;

   public final TextView btnInvertEffect6;

   public final TextView btnInvertEffect7;

   public final TextView btnInvertEffect8;

   public final TextView btnInvertEffect9;

   public final ImageView btnRecord;

   public final ImageView btnRefresh;

   public final ImageView btnSwitchCamera;

   /**
    * btnThermal is declared as LinearLayout, unlike its neighbours btnSwitchCamera, an ImageView,
    * and btnThermalA, a TextView. Only LinearLayout and View members are available on it without a
    * cast.
    */
   public final LinearLayout btnThermal;

   public final TextView btnThermalA;

   public final TextView btnThermalB;

   public final TextView btnThermalOff;

   /**
    * btnThermalOff and btnThermalOff1 are two separate TextView fields with two separate ids; bind
    * checks btnThermalOff first, so if both are absent the error names btnThermalOff.
    */
   public final TextView btnThermalOff1;

   public final ImageView btnThermals;

   public final ImageView btnTimer;

   public final ImageView btnZoom;

   public final RelativeLayout captureContainer;

   /**
    * The one field whose name is not spelled like its id: bind fills it from R.id.colorPicker_Iv,
    * with an underscore the field name lacks. Searching for colorPickerIv will not turn up the id
    * constant, and an error for this view shows the spelling colorPicker_Iv.
    */
   public final RapidImageView colorPickerIv;

   public final RelativeLayout header;

   public final TextView icThermalState;

   public final ImageView imgAnim;

   public final ImageView imgFocus;

   /**
    * Typed as CircleImageView, so the view under R.id.imgGallerythermal must be that class or a
    * subclass; every other img field is a plain ImageView.
    */
   public final CircleImageView imgGallerythermal;

   public final ImageView imgRed;

   public final ImageView ivBack;

   /**
    * layColor, layExp1, layInvertEffectButtons and layTimer are typed as RapidLinearLayout, while
    * layExp and layZoom are RapidRelativeLayout. layExp and layExp1 therefore differ in class
    * despite the similar names.
    */
   public final RapidLinearLayout layColor;

   public final RelativeLayout layDoubleColor;

   /**
    * layEffectButtons and layThermalButtons are HorizontalScrollView fields, whereas
    * layInvertEffectButtons, despite the similar name, is a RapidLinearLayout.
    */
   public final HorizontalScrollView layEffectButtons;

   public final RapidRelativeLayout layExp;

   public final RapidLinearLayout layExp1;

   public final RapidLinearLayout layInvertEffectButtons;

   /**
    * Filled by its own lookup of R.id.layRoot under the root, not from the bind argument, so it is
    * a different field from the private rootView and is set by a different step.
    */
   public final RelativeLayout layRoot;

   public final RelativeLayout laySingleColor;

   public final HorizontalScrollView layThermalButtons;

   public final RapidLinearLayout layTimer;

   public final RapidRelativeLayout layZoom;

   /**
    * Three RecyclerView fields: recyclerviewDoubleColor, recyclerviewDoubleColor2 and
    * recyclerviewSingleColor. The binding only looks them up; it sets no adapter or layout
    * manager, so the code that uses them has to do that itself.
    */
   public final RecyclerView recyclerviewDoubleColor;

   public final RecyclerView recyclerviewDoubleColor2;

   public final RecyclerView recyclerviewSingleColor;

   public final RelativeLayout relSub;

   /**
    * The only VerticalSeekBar among the fields. The three that follow, seekBarExposure,
    * seekBarExposure1 and seekBarZoom, are the platform SeekBar class, so listener and value code
    * written for one kind should be checked against the declared type before being reused for the
    * other.
    */
   public final VerticalSeekBar seekBarColor;

   public final SeekBar seekBarExposure;

   public final SeekBar seekBarExposure1;

   public final SeekBar seekBarZoom;

   public final RapidRelativeLayout topBar;

   /**
    * txtAnimCount, txtDuration, txtTimer and txtZoom are all TextViews, looked up in that name
    * order near the end of bind.
    */
   public final TextView txtAnimCount;

   public final TextView txtDuration;

   public final TextView txtTimer;

   public final TextView txtZoom;

   /**
    * Declared as plain View, the widest type, so any view class under R.id.viewAnim satisfies the
    * lookup. It is the last field and also the last id bind checks.
    */
   public final View viewAnim;

   /**
    * Takes the root followed by one argument per public field, in declaration order, and only
    * stores them. It is private and makes no checks of its own; the non-null guarantee comes from
    * bind, its only caller. Because many parameters share a type, two swapped arguments in the
    * call would still compile and bind the wrong view, so the parameter list, the assignments and
    * the call in bind must stay in step.
    */
   private ActivityThermalCameraBinding(RelativeLayout rootView, RelativeLayout ContTimer,
       ImageView ImgEffect1, ImageView ImgEffect10, ImageView ImgEffect11, ImageView ImgEffect12,
       ImageView ImgEffect13, ImageView ImgEffect14, ImageView ImgEffect15, ImageView ImgEffect16,
       ImageView ImgEffect17, ImageView ImgEffect18, ImageView ImgEffect19, ImageView ImgEffect2,
       ImageView ImgEffect3, ImageView ImgEffect4, ImageView ImgEffect5, ImageView ImgEffect6,
       ImageView ImgEffect7, ImageView ImgEffect8, ImageView ImgEffect9, ImageView ImgInvertEffect1,
       ImageView ImgInvertEffect10, ImageView ImgInvertEffect11, ImageView ImgInvertEffect12,
       ImageView ImgInvertEffect13, ImageView ImgInvertEffect14, ImageView ImgInvertEffect15,
       ImageView ImgInvertEffect16, ImageView ImgInvertEffect17, ImageView ImgInvertEffect18,
       ImageView ImgInvertEffect19, ImageView ImgInvertEffect2, ImageView ImgInvertEffect20,
       ImageView ImgInvertEffect3, ImageView ImgInvertEffect4, ImageView ImgInvertEffect5,
       ImageView ImgInvertEffect6, ImageView ImgInvertEffect7, ImageView ImgInvertEffect8,
       ImageView ImgInvertEffect9, RelativeLayout bannerRl, LinearLayout bottumtab,
       ImageView btnBriteness, ImageView btnCapture, ImageView btnChangeCameraType,
       RapidImageView btnCloseDouble, ImageView btnCloseInvert, ImageView btnColor,
       TextView btnColor1, TextView btnColor2, ImageView btnColorCamera, TextView btnEffect1,
       TextView btnEffect10, TextView btnEffect11, TextView btnEffect12, TextView btnEffect13,
       TextView btnEffect14, TextView btnEffect15, TextView btnEffect16, TextView btnEffect17,
       TextView btnEffect18, TextView btnEffect19, TextView btnEffect2, TextView btnEffect3,
       TextView btnEffect4, TextView btnEffect5, TextView btnEffect6, TextView btnEffect7,
       TextView btnEffect8, TextView btnEffect9, ImageView btnEffects, ImageView btnFlash,
       ImageView btnGreen, TextView btnInvertColor, TextView btnInvertEffect1,
       TextView btnInvertEffect10, TextView btnInvertEffect11, TextView btnInvertEffect12,
       TextView btnInvertEffect13, TextView btnInvertEffect14, TextView btnInvertEffect15,
       TextView btnInvertEffect16, TextView btnInvertEffect17, TextView btnInvertEffect18,
       TextView btnInvertEffect19, TextView btnInvertEffect2, TextView btnInvertEffect20,
       TextView btnInvertEffect3, TextView btnInvertEffect4, TextView btnInvertEffect5,
       TextView btnInvertEffect6, TextView btnInvertEffect7, TextView btnInvertEffect8,
       TextView btnInvertEffect9, ImageView btnRecord, ImageView btnRefresh,
       ImageView btnSwitchCamera, LinearLayout btnThermal, TextView btnThermalA,
       TextView btnThermalB, TextView btnThermalOff, TextView btnThermalOff1,
       ImageView btnThermals, ImageView btnTimer, ImageView btnZoom,
       RelativeLayout captureContainer, RapidImageView colorPickerIv, RelativeLayout header,
       TextView icThermalState, ImageView imgAnim, ImageView imgFocus,
       CircleImageView imgGallerythermal, ImageView imgRed, ImageView ivBack,
       RapidLinearLayout layColor, RelativeLayout layDoubleColor,
       HorizontalScrollView layEffectButtons, RapidRelativeLayout layExp,
       RapidLinearLayout layExp1, RapidLinearLayout layInvertEffectButtons,
       RelativeLayout layRoot, RelativeLayout laySingleColor,
       HorizontalScrollView layThermalButtons, RapidLinearLayout layTimer,
       RapidRelativeLayout layZoom, RecyclerView recyclerviewDoubleColor,
       RecyclerView recyclerviewDoubleColor2, RecyclerView recyclerviewSingleColor,
       RelativeLayout relSub, VerticalSeekBar seekBarColor, SeekBar seekBarExposure,
       SeekBar seekBarExposure1, SeekBar seekBarZoom, RapidRelativeLayout topBar,
       TextView txtAnimCount, TextView txtDuration, TextView txtTimer, TextView txtZoom,
       View viewAnim) {
     // Each assignment copies one parameter into the final field of the same name. Every final
     // field has to be set exactly once here, so a field added above without a matching assignment
     // would fail to compile.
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
     this.bannerRl = bannerRl;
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
     this.btnThermal = btnThermal;
     this.btnThermalA = btnThermalA;
     this.btnThermalB = btnThermalB;
     this.btnThermalOff = btnThermalOff;
     this.btnThermalOff1 = btnThermalOff1;
     this.btnThermals = btnThermals;
     this.btnTimer = btnTimer;
     this.btnZoom = btnZoom;
     this.captureContainer = captureContainer;
     this.colorPickerIv = colorPickerIv;
     this.header = header;
     this.icThermalState = icThermalState;
     this.imgAnim = imgAnim;
     this.imgFocus = imgFocus;
     this.imgGallerythermal = imgGallerythermal;
     this.imgRed = imgRed;
     this.ivBack = ivBack;
     this.layColor = layColor;
     this.layDoubleColor = layDoubleColor;
     this.layEffectButtons = layEffectButtons;
     this.layExp = layExp;
     this.layExp1 = layExp1;
     this.layInvertEffectButtons = layInvertEffectButtons;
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
     // Last of the 140 assignments; from here on the binding's references never change.
     this.viewAnim = viewAnim;
   }

   /**
    * Narrows the ViewBinding return type from View to RelativeLayout, matching the cast bind
    * applies to its argument before calling the constructor. The returned object is the same view
    * that inflate added to a parent or that a caller passed to bind.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
     // No lookup happens here; the root was stored once by the constructor and every call returns
     // the same instance.
     return rootView;
   }

   /**
    * Convenience form that inflates with no parent and no attachment. The new hierarchy is
    * detached, so the caller has to place getRoot() into a window or container itself. With no
    * parent, the inflater has no container against which to build layout parameters for the root.
    */
   @NonNull
   public static ActivityThermalCameraBinding inflate(@NonNull LayoutInflater inflater) {
     // Passing false is required with a null parent: the true branch of the three-argument form
     // would call addView on null and throw NullPointerException.
     return inflate(inflater, null, false);
   }

   /**
    * Inflates R.layout.activity_thermal_camera and binds it. parent may be null only when
    * attachToParent is false; with attachToParent true and a null parent, parent.addView throws
    * NullPointerException before bind runs.
    */
   @NonNull
   public static ActivityThermalCameraBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // parent is still passed so the inflater can create layout parameters for the root that fit
     // that container, but attachment is always false here. LayoutInflater.inflate with attach set
     // to true would return the parent rather than the layout's own root, and bind would then look
     // up and cast the wrong view; attaching by hand afterwards keeps root pointing at the
     // layout's root.
     View root = inflater.inflate(R.layout.activity_thermal_camera, parent, false);
     // Attaching happens before bind, so if bind then throws for a missing view, the root has
     // already been added to parent and stays in it.
     if (attachToParent) {
       parent.addView(root);
     }
     // bind receives the layout's own root, which is what its cast to RelativeLayout relies on.
     return bind(root);
   }

   /**
    * Builds a binding from an already inflated hierarchy whose root must be a RelativeLayout. Each
    * of the 139 lookups runs in declaration order and stores its id in id first, so the id of the
    * first absent view is the one reported. Example: if a hierarchy lacks both btnZoom and
    * txtZoom, btnZoom is checked earlier and the message names btnZoom. Only a null result leads
    * to the error; a non-null view of the wrong class throws ClassCastException instead.
    */
   @NonNull
   public static ActivityThermalCameraBinding bind(@NonNull View rootView) {
     // On the first view not found, id holds its resource id for the error message.
     int id;
     // missingId labels a plain block, not a loop; each break jumps past the return to the code
     // that builds the error. The String local named missingId after the block does not clash with
     // the label, because Java keeps labels and variables in separate namespaces.
     missingId: {
       // findChildViewById is generic in its return type, so the declared type of each local
       // decides the cast. A view of an unrelated class under this id would throw
       // ClassCastException at the assignment rather than take the break path, which only null
       // triggers.
       id = R.id.ContTimer;
       RelativeLayout ContTimer = ViewBindings.findChildViewById(rootView, id);
       if (ContTimer == null) {
         break missingId;
       }

       // The ImgEffect lookups follow the text order of the names, 1, then 10 to 19, then 2 to 9,
       // matching the field declarations rather than numeric order. With both ImgEffect2 and
       // ImgEffect10 absent, ImgEffect10 is checked first and is the one reported.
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

       // Twenty ImgInvertEffect lookups in text order; ImgInvertEffect20 is checked right after
       // ImgInvertEffect2 and before ImgInvertEffect3.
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

       // From here on the lookups move to lower-case names, which sort after every capitalized
       // name such as ContTimer or ImgInvertEffect9.
       id = R.id.bannerRl;
       RelativeLayout bannerRl = ViewBindings.findChildViewById(rootView, id);
       if (bannerRl == null) {
         break missingId;
       }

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

       // The local is typed RapidImageView, so the view found under R.id.btnCloseDouble is cast to
       // that class; btnCloseInvert, checked next, only has to be an ImageView.
       id = R.id.btnCloseDouble;
       RapidImageView btnCloseDouble = ViewBindings.findChildViewById(rootView, id);
       if (btnCloseDouble == null) {
         break missingId;
       }

       id = R.id.btnCloseInvert;
       ImageView btnCloseInvert = ViewBindings.findChildViewById(rootView, id);
       if (btnCloseInvert == null) {
         break missingId;
       }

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

       // Nineteen btnEffect TextView lookups in the same text order as the ImgEffect series, so a
       // missing btnEffect10 is reported before a missing btnEffect2.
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

       // Twenty btnInvertEffect TextView lookups; btnInvertColor, checked just before, sorts ahead
       // of the series because the letter C comes before E.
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

       // btnThermal is the one btn id whose local is a LinearLayout; an ImageView or TextView
       // under this id would fail the cast at the assignment.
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

       // btnThermalOff is checked before btnThermalOff1 because it is a prefix of the longer name,
       // so an error for both absent names btnThermalOff.
       id = R.id.btnThermalOff;
       TextView btnThermalOff = ViewBindings.findChildViewById(rootView, id);
       if (btnThermalOff == null) {
         break missingId;
       }

       id = R.id.btnThermalOff1;
       TextView btnThermalOff1 = ViewBindings.findChildViewById(rootView, id);
       if (btnThermalOff1 == null) {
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

       id = R.id.captureContainer;
       RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
       if (captureContainer == null) {
         break missingId;
       }

       // The id constant is colorPicker_Iv, spelled with an underscore, while the local and field
       // are colorPickerIv. This is the only lookup where the two spellings differ, and an error
       // for this view shows the id spelling.
       id = R.id.colorPicker_Iv;
       RapidImageView colorPickerIv = ViewBindings.findChildViewById(rootView, id);
       if (colorPickerIv == null) {
         break missingId;
       }

       id = R.id.header;
       RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
       if (header == null) {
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

       // The local is a CircleImageView, so the view under R.id.imgGallerythermal is cast to that
       // class here.
       id = R.id.imgGallerythermal;
       CircleImageView imgGallerythermal = ViewBindings.findChildViewById(rootView, id);
       if (imgGallerythermal == null) {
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

       id = R.id.layColor;
       RapidLinearLayout layColor = ViewBindings.findChildViewById(rootView, id);
       if (layColor == null) {
         break missingId;
       }

       id = R.id.layDoubleColor;
       RelativeLayout layDoubleColor = ViewBindings.findChildViewById(rootView, id);
       if (layDoubleColor == null) {
         break missingId;
       }

       id = R.id.layEffectButtons;
       HorizontalScrollView layEffectButtons = ViewBindings.findChildViewById(rootView, id);
       if (layEffectButtons == null) {
         break missingId;
       }

       id = R.id.layExp;
       RapidRelativeLayout layExp = ViewBindings.findChildViewById(rootView, id);
       if (layExp == null) {
         break missingId;
       }

       id = R.id.layExp1;
       RapidLinearLayout layExp1 = ViewBindings.findChildViewById(rootView, id);
       if (layExp1 == null) {
         break missingId;
       }

       id = R.id.layInvertEffectButtons;
       RapidLinearLayout layInvertEffectButtons = ViewBindings.findChildViewById(rootView, id);
       if (layInvertEffectButtons == null) {
         break missingId;
       }

       // layRoot is found under rootView like any other child and stored separately from rootView,
       // which is filled from the bind argument instead.
       id = R.id.layRoot;
       RelativeLayout layRoot = ViewBindings.findChildViewById(rootView, id);
       if (layRoot == null) {
         break missingId;
       }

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
       RapidLinearLayout layTimer = ViewBindings.findChildViewById(rootView, id);
       if (layTimer == null) {
         break missingId;
       }

       id = R.id.layZoom;
       RapidRelativeLayout layZoom = ViewBindings.findChildViewById(rootView, id);
       if (layZoom == null) {
         break missingId;
       }

       // Three RecyclerView lookups in a row; recyclerviewDoubleColor2 follows
       // recyclerviewDoubleColor because the shorter name is a prefix of the longer one.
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

       // seekBarColor sorts before seekBarExposure, so the VerticalSeekBar is checked ahead of the
       // three platform SeekBar lookups.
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
       RapidRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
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

       // viewAnim only has to be a View, so any view under this id passes. Getting past this check
       // means all 139 lookups found a view.
       id = R.id.viewAnim;
       View viewAnim = ViewBindings.findChildViewById(rootView, id);
       if (viewAnim == null) {
         break missingId;
       }

       // Reached only when no break fired, so every argument is non-null. The cast of rootView
       // happens here, after all lookups, so a hierarchy whose root is not a RelativeLayout passes
       // every check and then fails with ClassCastException rather than with the missing-view
       // error. Arguments are positional and follow the constructor's parameter order.
       return new ActivityThermalCameraBinding((RelativeLayout) rootView, ContTimer, ImgEffect1,
           ImgEffect10, ImgEffect11, ImgEffect12, ImgEffect13, ImgEffect14, ImgEffect15,
           ImgEffect16, ImgEffect17, ImgEffect18, ImgEffect19, ImgEffect2, ImgEffect3, ImgEffect4,
           ImgEffect5, ImgEffect6, ImgEffect7, ImgEffect8, ImgEffect9, ImgInvertEffect1,
           ImgInvertEffect10, ImgInvertEffect11, ImgInvertEffect12, ImgInvertEffect13,
           ImgInvertEffect14, ImgInvertEffect15, ImgInvertEffect16, ImgInvertEffect17,
           ImgInvertEffect18, ImgInvertEffect19, ImgInvertEffect2, ImgInvertEffect20,
           ImgInvertEffect3, ImgInvertEffect4, ImgInvertEffect5, ImgInvertEffect6,
           ImgInvertEffect7, ImgInvertEffect8, ImgInvertEffect9, bannerRl, bottumtab, btnBriteness,
           btnCapture, btnChangeCameraType, btnCloseDouble, btnCloseInvert, btnColor, btnColor1,
           btnColor2, btnColorCamera, btnEffect1, btnEffect10, btnEffect11, btnEffect12,
           btnEffect13, btnEffect14, btnEffect15, btnEffect16, btnEffect17, btnEffect18,
           btnEffect19, btnEffect2, btnEffect3, btnEffect4, btnEffect5, btnEffect6, btnEffect7,
           btnEffect8, btnEffect9, btnEffects, btnFlash, btnGreen, btnInvertColor, btnInvertEffect1,
           btnInvertEffect10, btnInvertEffect11, btnInvertEffect12, btnInvertEffect13,
           btnInvertEffect14, btnInvertEffect15, btnInvertEffect16, btnInvertEffect17,
           btnInvertEffect18, btnInvertEffect19, btnInvertEffect2, btnInvertEffect20,
           btnInvertEffect3, btnInvertEffect4, btnInvertEffect5, btnInvertEffect6,
           btnInvertEffect7, btnInvertEffect8, btnInvertEffect9, btnRecord, btnRefresh,
           btnSwitchCamera, btnThermal, btnThermalA, btnThermalB, btnThermalOff, btnThermalOff1,
           btnThermals, btnTimer, btnZoom, captureContainer, colorPickerIv, header, icThermalState,
           imgAnim, imgFocus, imgGallerythermal, imgRed, ivBack, layColor, layDoubleColor,
           layEffectButtons, layExp, layExp1, layInvertEffectButtons, layRoot, laySingleColor,
           layThermalButtons, layTimer, layZoom, recyclerviewDoubleColor, recyclerviewDoubleColor2,
           recyclerviewSingleColor, relSub, seekBarColor, seekBarExposure, seekBarExposure1,
           seekBarZoom, topBar, txtAnimCount, txtDuration, txtTimer, txtZoom, viewAnim);
     }
     // id still holds the value assigned just before the failed lookup. getResourceName gives the
     // full "package:type/entry" form, for example "com.pelvalia.nigcammodhdpho:id/btnZoom".
     String missingId = rootView.getResources().getResourceName(id);
     // A missing view is reported as a NullPointerException carrying the resource name, not as a
     // null field. For example, a layout without btnZoom yields "Missing required view with ID:
     // com.pelvalia.nigcammodhdpho:id/btnZoom".
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
