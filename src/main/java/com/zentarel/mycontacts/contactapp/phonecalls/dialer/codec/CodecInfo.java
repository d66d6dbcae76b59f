package com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec;

/** A decoder: its mime type and the formats it supports (callbacks.Dispatcher.checkCompatible). */
public class CodecInfo {
    public final String mimeType;

    public CodecInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    /** True when the codec takes this format; this base codec takes every format of its mime type. */
    public boolean isSupported(MediaFormat format, boolean isFallback) {
        return this.mimeType.equals(format.sampleMimeType) || this.mimeType.equals(CodecUtil.alternativeMimeType(format));
    }
}
