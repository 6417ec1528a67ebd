package com.pelvalia.nigcammodhdpho.notification;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.pelvalia.nigcammodhdpho.activities.SplashActivity;

/**
 * A tapped push opens the app from its launcher screen. The context is the application, so the
 * screen starts in a new task.
 */
public class ClickNotification implements OneSignal.OSNotificationOpenedHandler {

    private final Context context;

    public ClickNotification(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
