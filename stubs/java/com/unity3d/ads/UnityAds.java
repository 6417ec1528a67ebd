/* Stand-in for Unity Ads (not served here): the service cannot be reached, so initialize and load fail; show() does nothing. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // Always reports failure here, on the main thread, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "Unity Ads not reachable");
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    /**
     * Empty here, so the listener gets no callback.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    }
}
