/*
 * Implements many unrelated callback, loader, codec and storage interfaces in one class, and only
 * the final mode field changes its behaviour. Codec setup flows from configureCodec through the
 * static createCodec: the codec is created by name, then configured, then started, and finally
 * returned wrapped. Stream helpers fit together: openFile and decodeDataUrl produce InputStreams,
 * getDataClass reports that type, and closeResource closes such streams. The storage side resets
 * rows in the workspec table and builds WorkerImpl instances from parameter objects. Apart from
 * mode, which never changes after construction, no state is shared, so the methods can be called
 * in any order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.components;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Base64;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.request.RequestState;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.hashing.DigestWrapper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.LoaderTarget;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.CodecCounter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ResourceLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.StreamLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.LoaderRegistry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.StreamDecoderLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.UriLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.CodecSession;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.DialogHostActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.MediaConfig;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.OutputSink;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.CodecBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.CodecFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.ExtractorInput;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.RangeLocator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.SeekMap;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.SyncDao;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One class stands behind many unrelated interfaces; mode picks the branch in the methods that
 * switch on it, and most callbacks do nothing.
 */
public class MediaComponent implements com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.AnimationHost, com.zentarel.mycontacts.contactapp.phonecalls.dialer.sampling.SampleSink, com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.PlaybackCallback, com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.AdLoader, OutputSink, com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.StreamSeeker, CodecFactory, com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.EventHandler, com.zentarel.mycontacts.contactapp.phonecalls.dialer.timing.TimeMapper, com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffers.ByteRangeCopier, com.zentarel.mycontacts.contactapp.phonecalls.dialer.storage.WorkerFactory, com.zentarel.mycontacts.contactapp.phonecalls.dialer.selection.TrackSelector, com.zentarel.mycontacts.contactapp.phonecalls.dialer.layout.SizeListener, com.zentarel.mycontacts.contactapp.phonecalls.dialer.loading.LoaderFactory, com.zentarel.mycontacts.contactapp.phonecalls.dialer.lifecycle.LifecycleCallback, com.zentarel.mycontacts.contactapp.phonecalls.dialer.factories.FormatProvider, StreamLoader, LoaderTarget, CodecCounter {
    /**
     * Final and set only by the constructor, so the branch taken in createLoader and
     * createHashAlgorithm stays the same for the object's whole lifetime.
     */
    public final int mode;

    public MediaComponent(int mode) {
        this.mode = mode;
    }

    /**
     * Static, so configureCodec can call it without depending on mode; the codec is looked up by
     * the exact name in mediaConfig.codecInfo, and an unknown name makes createByCodecName throw.
     */
    public static MediaCodec createCodec(MediaConfig mediaConfig) throws IOException {
        String str = mediaConfig.codecInfo.name;
        // The trace section is labelled with the codec name so each creation can be told apart in
        // a trace.
        Trace.beginSection("createCodec:" + str);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return createByCodecName;
    }

    @Override
    public void onConfigure(int i, int i2, int i3, boolean z) {
    }

    /**
     * The argument is cast to InputStream, matching what getDataClass reports and what openFile
     * and decodeDataUrl return; any other type throws ClassCastException.
     */
    @Override
    public void closeResource(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public int readFormat(RequestState requestState, com.zentarel.mycontacts.contactapp.phonecalls.dialer.decoder.DecoderBuffer decoderInputBuffer, int sequenceNumber) {
        // Whatever the sequence number, the buffer always gets flag 4 and the result is always -4.
        decoderInputBuffer.setFlags(4);
        return -4;
    }

    @Override
    public long getDurationUs(ExtractorInput extractorInput) {
        // Always returns -1, whatever the input.
        return -1L;
    }

    @Override
    public int getLoadedFlags(long j) {
        // Returns zero flags for every position j.
        return 0;
    }

    @Override
    public RangeLocator createPositionHolder() {
        // This value equals Long.MIN_VALUE + 1.
        return new SeekMap(-9223372036854775807L);
    }

    @Override
    public ResourceLoader createLoader(LoaderRegistry multiModelLoaderFactory) {
        // The mode chosen at construction selects the loader; modes other than 23, 24, 27 and 28
        // fall through to DefaultLoader.
        switch (mode) {
            // Modes 23 and 24 do not use the registry at all; each passes its own mode number into
            // MediaCodecSupport and wraps that in a BufferLoader.
            case 23:
                return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.BufferLoader(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.media3.MediaCodecSupport(23));
            case 24:
                return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.BufferLoader(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.media3.MediaCodecSupport(24));
            // Mode 27 asks the registry for a Uri-to-ParcelFileDescriptor loader, while mode 28
            // and the default both ask for StreamSource-to-InputStream loaders but wrap them in
            // different classes.
            case 27:
                return new UriLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
            case 28:
                return new StreamDecoderLoader(multiModelLoaderFactory.build(com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.StreamSource.class, InputStream.class));
            default:
                return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.DefaultLoader(multiModelLoaderFactory.build(com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.StreamSource.class, InputStream.class));
        }
    }

    @Override
    public void resetPeriodCount(com.zentarel.mycontacts.contactapp.phonecalls.dialer.storage.Step frameworkSQLiteDatabase) {
        // A null db throws here, with "db" named in the message, before any SQL runs.
        Intrinsics.checkNotNullParameter(frameworkSQLiteDatabase, "db");
        // Rows that have been enqueued and carry a nonzero interval get period_count reset to 1
        // before the enqueue time is rewritten below.
        frameworkSQLiteDatabase.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        // The capacity is 1 because exactly one column is written.
        ContentValues contentValues = new ContentValues(1);
        // Every row reached by this update gets the same current wall-clock time, taken once.
        contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
        // No where-arguments are passed, so which rows get the new time is decided by the update
        // call itself, not by this method.
        frameworkSQLiteDatabase.update(contentValues, new Object[0]);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public Object openFile(File file) throws FileNotFoundException {
        // Each call opens a new stream on the file, and a missing file throws
        // FileNotFoundException; closeResource can close the returned stream.
        return new FileInputStream(file);
    }

    @Override
    public CodecSession configureCodec(MediaConfig mediaConfig) throws IOException {
        // Declared outside the try so that the catch block can release a codec that was created
        // but then failed during configure or start.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(mediaConfig);
            Trace.beginSection("configureCodec");
            // A flags value of 0 leaves out MediaCodec's encode flag, so the codec is configured
            // as a decoder with the given format, surface and crypto.
            mediaCodec.configure(mediaConfig.mediaFormat, mediaConfig.surface, mediaConfig.crypto, 0);
            Trace.endSection();
            // Start has to come after configure, because MediaCodec rejects start on a codec that
            // has not been configured.
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            // On success the running codec is handed back inside the wrapper and is not released
            // here.
            return new DialogHostActivity(mediaCodec);
        } catch (RuntimeException | IOException e) {
            // If createCodec itself threw, mediaCodec is still null, so there is nothing to
            // release.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            // The original exception is rethrown after the release, so callers see the real
            // failure and not a wrapped one.
            throw e;
        }
    }

    @Override
    public void onPositionUpdate(RangeLocator rect) {
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onFlush() {
    }

    @Override
    public void onSeek(long j) {
    }

    /**
     * Accepts only base64 image data URLs; for "data:image/png;base64,AAAA" the header before the
     * first comma ends in ";base64", and "AAAA" is decoded with default Base64 flags.
     */
    public ByteArrayInputStream decodeDataUrl(String str) {
        // Character 44 is the comma; a missing comma is rejected first, so the substring calls
        // below always have a separator to split on.
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        } else if (str.indexOf(44) == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        } else if (str.substring(0, str.indexOf(44)).endsWith(";base64")) {
            // Everything after the first comma is decoded, and malformed base64 makes
            // Base64.decode throw IllegalArgumentException.
            return new ByteArrayInputStream(Base64.decode(str.substring(str.indexOf(44) + 1), 0));
        } else {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
    }

    public boolean isCustomSequence(CharSequence charSequence) {
        // A null argument returns false, because instanceof is false for null.
        return charSequence instanceof com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.CustomCharSequence;
    }

    @Override
    public CodecBuilder createReader(int i, int i2) {
        // Both ints are ignored, and every call returns a new SyncDao.
        return new SyncDao();
    }

    @Override
    public void onEvent(int i, Serializable serializable) {
    }

    @Override
    public com.zentarel.mycontacts.contactapp.phonecalls.dialer.storage.BatchWriterSource createWorker(com.zentarel.mycontacts.contactapp.phonecalls.dialer.storage.WorkerParams workerParameters) {
        String str = workerParameters.name;
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.storage.WorkerConfig workerSettings = workerParameters.config;
        Context context = workerParameters.context;
        boolean z = workerParameters.useNoBackupDirectory;
        boolean z2 = workerParameters.allowDataLossOnRecovery;
        // The five parameter fields are passed straight into the WorkerImpl constructor without
        // any checks, in the order context, name, config, useNoBackupDirectory,
        // allowDataLossOnRecovery.
        return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.framework.WorkerImpl(context, str, workerSettings, z, z2);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Object createHashAlgorithm() {
        switch (mode) {
            // Only mode 20 uses HashFactory; every other mode gets a SHA-256 digest.
            case 20:
                return new com.zentarel.mycontacts.contactapp.phonecalls.dialer.keys.HashFactory();
            default:
                try {
                    // Every Java platform must provide SHA-256, so the checked exception is
                    // wrapped rather than declared.
                    return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public long passThrough(long j) {
        // An identity mapping: an input of 1000 returns 1000.
        return j;
    }

    @Override
    public byte[] copyFrom(byte[] bs, int i, int i2) {
        // A negative i2 fails here with NegativeArraySizeException, before any copying starts.
        byte[] bArr = new byte[i2];
        // Returns a new array of length i2 holding bs[i] through bs[i + i2 - 1]; copyFrom(b, 2, 3)
        // gives b[2], b[3], b[4]. A range past the end of bs throws.
        System.arraycopy(bs, i, bArr, 0, i2);
        return bArr;
    }

    @Override
    public boolean isReady() {
        // Always reports ready.
        return true;
    }
}
