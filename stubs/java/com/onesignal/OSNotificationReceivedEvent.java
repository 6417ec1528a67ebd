/* Stand-in for OneSignal's OSNotificationReceivedEvent (not served here): complete() records what is to be shown. */
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private OSNotification completed;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    // null means: do not show it.
    public void complete(OSNotification notification) {
        completed = notification;
    }

    OSNotification getCompleted() {
        return completed;
    }
}
