package com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor;

/** Sample rate (Hz) and total sample count of a stream (callbacks.Dispatcher.scaleClamped). */
public class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public StreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
