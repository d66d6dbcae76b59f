package com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor;

/** Maps a time in microseconds to a clamped sample index (callbacks.Dispatcher.scaleClamped). */
public interface SeekSource {
    long scaleClamped(long timeUs);
}
