package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a media extractor or metadata retriever at a source of the implementer's own type (an
 * AssetFileDescriptor or a ParcelFileDescriptor).
 */
public interface DataSourceSetter {
    void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException;

    void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
