package com.pelvalia.nigcammodhdpho.notification;

import android.content.Context;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

/**
 * A push that arrives while the app is in front is shown as delivered.
 */
public class NotificationView implements OneSignal.OSNotificationWillShowInForegroundHandler {

    private final Context context;

    public NotificationView(Context context) {
        this.context = context;
    }

    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent event) {
        event.complete(event.getNotification());
    }
}
