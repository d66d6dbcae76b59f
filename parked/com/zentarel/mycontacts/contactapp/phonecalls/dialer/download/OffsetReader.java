/*
 * Wraps an ExtractorInput so limit, length and position are reported relative to startOffset; all
 * other behaviour comes from BaseReader.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.download;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.BaseReader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.ExtractorInput;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.StreamUtils;

/** Reports all positions relative to a fixed start offset of the wrapped input. */
public final class OffsetReader extends BaseReader {

    private final long startOffset;

    public OffsetReader(ExtractorInput input, long startOffset) {
        super(input);
        // The input must already be at or past startOffset, so positions start non-negative; e.g.
        // startOffset 100 and input position 150 report 50.
        StreamUtils.checkArgument(input.getPosition() >= startOffset);
        this.startOffset = startOffset;
    }

    @Override
    public final long getLimit() {
        return super.getLimit() - this.startOffset;
    }

    @Override
    public final long getLength() {
        return super.getLength() - this.startOffset;
    }

    @Override
    public final long getPosition() {
        return super.getPosition() - this.startOffset;
    }
}
