package com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.MediaListener;

/** Finds the current listener of a session at the moment an event is delivered (support2.TaskRunner kinds 20 and 21). */
public final class PlaybackListeners {
    private PlaybackListeners() {
    }

    /** The source is the listener itself, or null when none is set. */
    public static MediaListener lookup(Object listenerSource) {
        return (MediaListener) listenerSource;
    }
}
