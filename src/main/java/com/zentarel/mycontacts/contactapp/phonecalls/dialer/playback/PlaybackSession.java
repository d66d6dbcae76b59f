package com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback;

/** A playback session and where its listener is looked up (support2.TaskRunner kinds 20 and 21). */
public class PlaybackSession {
    public final Object listenerSource;

    public PlaybackSession(Object listenerSource) {
        this.listenerSource = listenerSource;
    }
}
