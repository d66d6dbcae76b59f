/*
 * Passes one RangeLocator to BaseSource and uses the other to map targets, shifting each mapped
 * range by the OffsetHolder's start offset.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.download;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.BaseSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.RangeLocator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.Range;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.SourcePair;

public final class RangeOffsetSource extends BaseSource {
    public final OffsetHolder offsetSource;
    public final RangeLocator mapping;

    public RangeOffsetSource(OffsetHolder offsetHolder, RangeLocator rangeLocator, RangeLocator rangeLocator2) {
        super(rangeLocator);
        this.offsetSource = offsetHolder;
        this.mapping = rangeLocator2;
    }

    /**
     * Only the end of each of the two ranges is shifted by the start offset, while starts are
     * kept; e.g. a first range 0–500 with start offset 40 becomes 0–540.
     */
    @Override
    public final SourcePair mapRange(long target) {
        SourcePair rangeLocatorSPair = mapping.mapRange(target);
        return new SourcePair(
                new Range(rangeLocatorSPair.first.start, rangeLocatorSPair.first.end + OffsetHolder.getStartOffset(offsetSource)),
                new Range(rangeLocatorSPair.second.start, rangeLocatorSPair.second.end + OffsetHolder.getStartOffset(offsetSource))
        );
    }
}
