package com.zentarel.mycontacts.contactapp.phonecalls.dialer.logging;

/** A topic operation: "S" subscribes to the topic, "U" unsubscribes (callbacks2.PaddingInsetsHandler.then). */
public final class KeyValueEvent {
    public final String operation;
    public final String topic;

    public KeyValueEvent(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
