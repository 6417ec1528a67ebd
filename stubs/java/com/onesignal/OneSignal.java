/* Stand-in for OneSignal push (v4 names; not served here): no push service is reached. It keeps the handlers so
   the host can deliver a notification with receiveNotification / openNotification. */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static OSNotificationWillShowInForegroundHandler willShowHandler;
    private static OSNotificationOpenedHandler openedHandler;

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        willShowHandler = handler;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    /**
     * Delivers a push that arrives while the app is in front. Returns the notification the handler
     * completed with (null: not shown); without a handler it is shown as is.
     */
    public static OSNotification receiveNotification(OSNotification notification) {
        if (willShowHandler == null) {
            return notification;
        }
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        willShowHandler.notificationWillShowInForeground(event);
        return event.getCompleted();
    }

    /**
     * Delivers a tap on a notification to the opened handler, if one is set.
     */
    public static void openNotification(OSNotification notification) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
        }
    }
}
