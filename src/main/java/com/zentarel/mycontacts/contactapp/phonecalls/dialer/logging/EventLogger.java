package com.zentarel.mycontacts.contactapp.phonecalls.dialer.logging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs topic operations for push messages through the messaging library
 * (callbacks2.PaddingInsetsHandler.then kinds 7 and 8).
 */
public class EventLogger {
    private final FirebaseMessaging messaging;

    public EventLogger(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    /** Starts the operation and returns its task. */
    public Task<Void> logEvent(KeyValueEvent event) {
        if ("S".equals(event.operation)) {
            return this.messaging.subscribeToTopic(event.topic);
        }
        return this.messaging.unsubscribeFromTopic(event.topic);
    }

    /** Operations are queued by the library as they start, so nothing is left to flush. */
    public void flush() {
    }
}
