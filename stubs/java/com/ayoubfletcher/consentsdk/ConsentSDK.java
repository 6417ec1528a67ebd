/* Stand-in for ConsentSDK (com.ayoubfletcher, not served here): no consent service or location lookup can be
   reached, so the user counts as outside the EEA and ad requests are plain. */
package com.ayoubfletcher.consentsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {
    private final Context context;

    private ConsentSDK(Context context) {
        this.context = context;
    }

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }

    public static boolean isUserLocationWithinEea(Context context) {
        return false;
    }

    // No form can be fetched: an unshown dialog stands for it, and the answer is "not in the EEA".
    public void checkConsent(ConsentCallback callback) {
        Builder.dialog = new Dialog(context);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false));
    }

    public abstract static class ConsentCallback {
        public abstract void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {
        public static Dialog dialog;

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String url) {
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(context);
        }
    }
}
