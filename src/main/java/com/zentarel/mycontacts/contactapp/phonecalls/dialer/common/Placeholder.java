package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common;

/** The label a future gets when no better one is known (callbacks.Dispatcher.attachCompleter). */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {
    }

    @Override
    public String toString() {
        return "Placeholder";
    }
}
