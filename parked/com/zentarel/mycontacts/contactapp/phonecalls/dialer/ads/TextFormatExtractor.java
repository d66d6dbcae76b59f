/*
 * Presents its whole input as one track whose data is never parsed. It accepts any input when
 * sniffing. In init it declares one track, a seek map and the end of tracks, then writes to that
 * track a copy of the given format with its MIME type replaced by text/x-unknown. Each read
 * discards input until skip reports the end.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

import androidx.media3.common.Wja3o2vx62;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.CodecBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.CodecFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.Extractor;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.ExtractorInput;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.PositionHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.SeekMap;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.FormatBuilder;

// Exposes the input as a single unknown-text track and skips over its bytes.
public final class TextFormatExtractor implements Extractor {
    private final Wja3o2vx62 format;

    public TextFormatExtractor(Wja3o2vx62 format) {
        this.format = format;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        return true;
    }

    @Override
    public final void init(CodecFactory codecFactory) {
        // Track id 0 with type 3; the returned output is kept so the format can be written to it
        // at the end of this method.
        CodecBuilder trackOutput = codecFactory.track(0, 3);
        codecFactory.seekMap(new SeekMap(-9223372036854775807L));
        // The track set is closed before the format is written.
        codecFactory.endTracks();
        FormatBuilder builder = new FormatBuilder(this.format);
        builder.setMimeType("text/x-unknown");
        // The codec string comes from the source format's OooO0o0 field, so it stays the same as
        // in the format passed to the constructor.
        builder.setCodecs(this.format.OooO0o0);
        trackOutput.format(new Wja3o2vx62(builder));
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        // Skips up to Integer.MAX_VALUE bytes in one call. If skip returns -1, read returns -1;
        // otherwise it returns 0.
        if (extractorInput.skip(Integer.MAX_VALUE) == -1) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void release() {
    }


    @Override
    public final void seek(long j, long j2) {
    }
}
