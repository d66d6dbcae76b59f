package com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec;

/** The format of a media stream, by its sample mime type (callbacks.Dispatcher.checkCompatible). */
public class MediaFormat {
    public final String sampleMimeType;

    public MediaFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
