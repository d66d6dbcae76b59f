package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model;

/** A seek target: the media time and the byte position it starts at (support2.TaskRunner kind 0, seek.SeekListener). */
public final class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
