/*
 * Asks for a one-to-five star rating and routes the result. Star taps set the rating field and the
 * star images through updateRates. Submit sends ratings 1 to 3 to an email chooser and 4 or 5 to
 * the store listing. Later either dismisses or, when isExit was set, finishes the activity's task.
 * Every activity start goes through a static wrapper that logs the call and skips a null intent.
 */
package com.pelvalia.nigcammodhdpho.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelvalia.nigcammodhdpho.R;
import com.safedk.android.utils.Logger;

public class RateDialog extends Dialog implements View.OnClickListener {
    private final onRateListener listener;
    /**
     * Current star count, 0 until a star is tapped. Submit refuses to continue while it is 0.
     */
    private int rating;
    boolean isExit;
    private Activity activity;
    private ImageView ivSubmit, ivLater,s1,s2,s3,s4,s5;

    public RateDialog(Activity activity, onRateListener listener) {
        super(activity, R.style.Theme_Transparent);
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Chainable setter returning this. It changes only what the later button does.
     */
    public RateDialog isExit(boolean isExit) {
        this.isExit = isExit;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        initUI(getWindow());
    }



    /**
     * Must run after setContentView, since the views are looked up from the window. All five stars
     * and both buttons share this dialog as their click listener.
     */
    public void initUI(Window window) {
        ivSubmit = window.findViewById(R.id.ivSubmit);
        ivLater = window.findViewById(R.id.ivLater);
        s1 = window.findViewById(R.id.s1);
        s2 = window.findViewById(R.id.s2);
        s3 = window.findViewById(R.id.s3);
        s4 = window.findViewById(R.id.s4);
        s5 = window.findViewById(R.id.s5);

        s1.setOnClickListener(this);
        s2.setOnClickListener(this);
        s3.setOnClickListener(this);
        s4.setOnClickListener(this);
        s5.setOnClickListener(this);
        ivSubmit.setOnClickListener(this);
        ivLater.setOnClickListener(this);
    }


    private void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // If no app handles the market URI, ActivityNotFoundException sends the same package id to
        // the web details page instead.
        try {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(getContext(), goToMarket);
        } catch (ActivityNotFoundException e) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(getContext(), new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivSubmit) {
            if (rating == 0) {
                Toast.makeText(getContext(), "Please rate first to submit", Toast.LENGTH_SHORT).show();
                return;
            }
            // Remember the submitted rating before the stars are reset
            int submittedRating = rating;
            if (rating <= 3) {
                openEmail();
                // id here is ivSubmit, so starForId returns 0 and updateRates clears the rating
                // and unpresses every star. The branch was already chosen from the old rating.
                updateRates(starForId(id));
            } else {
                openPlayStore();
                updateRates(starForId(id));
            }

            // Only a rating of 4 or 5 stores the "rated" flag in the default shared preferences. A
            // rating of 1 to 3 leaves it unset.
            if (submittedRating == 4 | submittedRating == 5) {
                PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("rated", true).apply();
            }


            dismiss();
            if (listener != null) {
                listener.onComplete();
            }
        } else if (id == R.id.ivLater) {
            // With isExit, finishAffinity closes this activity and those below it in the task, and
            // onComplete is not called.
            if (isExit) {
                activity.finishAffinity();
            }else {
                dismiss();
                if (listener != null) {
                    listener.onComplete();
                }
            }
        } else {
            updateRates(starForId(id));
        }
    }

    // Star count for a star view id, 0 for any other view
    private int starForId(int id) {
        if (id == R.id.s1) {
            return 1;
        } else if (id == R.id.s2) {
            return 2;
        } else if (id == R.id.s3) {
            return 3;
        } else if (id == R.id.s4) {
            return 4;
        } else if (id == R.id.s5) {
            return 5;
        }
        return 0;
    }

    private void openEmail() {
        // The recipient comes from the email string resource, the subject and body are empty, and
        // the intent is limited to one mail app package before it is wrapped in a chooser.
        Intent shareIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getContext().getString(R.string.email), null));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.setPackage("com.google.android.gm");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(getContext(), Intent.createChooser(shareIntent, "Send feedback"));
    }

    private void updateRates(int star) {
        rating = star;
        // Stars up to the rating get the pressed image and the rest the unpressed one. For
        // example, rating 3 presses s1 to s3 and clears s4 and s5, and 0 clears all five.
        s1.setImageResource(rating >= 1 ? R.drawable.press_star : R.drawable.unpress_star);
        s2.setImageResource(rating >= 2 ? R.drawable.press_star : R.drawable.unpress_star);
        s3.setImageResource(rating >= 3 ? R.drawable.press_star : R.drawable.unpress_star);
        s4.setImageResource(rating >= 4 ? R.drawable.press_star : R.drawable.unpress_star);
        s5.setImageResource(rating == 5 ? R.drawable.press_star : R.drawable.unpress_star);
    }

    public interface onRateListener {
        void onComplete();
    }
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns silently instead of reaching startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
