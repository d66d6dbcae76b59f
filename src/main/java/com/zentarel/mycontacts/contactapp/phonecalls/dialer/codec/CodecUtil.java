package com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec;

/** Codec helpers (callbacks.Dispatcher.checkCompatible). */
public final class CodecUtil {
    private CodecUtil() {
    }

    /**
     * The other mime type a decoder may list for this format: Dolby Vision streams are also
     * decoded as HEVC; other formats have none.
     */
    public static String alternativeMimeType(MediaFormat format) {
        if ("video/dolby-vision".equals(format.sampleMimeType)) {
            return "video/hevc";
        }
        return null;
    }
}
