/*
 * Implements many small callbacks in one class, where the integer variant fixed at construction
 * picks the behaviour of the four methods that branch on it: wrapBytes, getBufferClass,
 * createModelLoader and isMetadataType. The other methods act the same for every variant. They
 * wrap platform calls such as MediaCodecList lookups, Bitmap creation, ParcelFileDescriptor
 * opening and closing, and logging, or they return fixed values, do nothing, or throw.
 * createMetadataDecoder builds a parser for five metadata MIME types, the same five that
 * isMetadataType accepts for variant 9, so the two lists must change together. No state is shared
 * between methods besides variant.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media3;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.media3.common.Format;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.Strings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.view.ChannelEventSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.view.UncaughtErrorHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CorruptionException;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CoroutineRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sources.SourceFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2.FlagMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.SubtitleFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.DecoderFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rendering.FrameRenderer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.CodecListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codecs.CodecBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codecs.CodecFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codecs.RangeLocator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ait.VndDvbAitParser;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.emsg.EmsgParser;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.id3.Id3Parser;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.icy.IcyMetadataParser;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.StateListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scte35.Scte35Parser;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mediasource.MediaSourceCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mediasource.MediaSourceLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffers.BufferSink;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bufferevents.BufferListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.Step;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.trackselection.TrackSelectorListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.StreamReader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.config.ConfigHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.formats.MediaFormatHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.chunks.ChunkReader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loaders.ByteArrayLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loaders.CodecCounter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loaders.LoaderListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loaders.LoaderRegistry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loaders.ResourceLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loaders.StreamLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loaders.UriLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.preparation.MediaPreparer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.elements.ElementKey;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.metadata.CloseableKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.files.FileReference;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class MediaCodecSupport
        implements UncaughtErrorHandler,
        ResultCallback,
        SourceFactory,
        FlagMarker,
        SubtitleFactory,
        DecoderFactory,
        FrameRenderer,
        CodecListener,
        CodecFactory,
        StateListener,
        MediaSourceCallback,
        BufferSink,
        ElementKey,
        TrackSelectorListener,
        CoroutineRunner,
        BufferListener,
        StreamReader,
        ChunkReader,
        MediaFormatHelper,
        LoaderListener,
        StreamLoader,
        CodecCounter,
        MediaPreparer {

    @Override
    public boolean isEnabled(ChannelEventSource eventSource) {
        // Reports false for every event source; the argument is never read.
        return false;
    }

    @Override
    public boolean isSecurePlaybackSupported(String str, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the exact pair "secure-playback" and "video/avc"; the capabilities are not
        // consulted, and because equals is called on the literals, null arguments give false
        // instead of throwing.
        return "secure-playback".equals(str) && "video/avc".equals(mimeType);
    }

    @Override
    public void rejectTrack(RangeLocator locator) {
        // Any call fails with UnsupportedOperationException, whatever the locator.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isFormatSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Every query answers false, whatever the feature name or capabilities.
        return false;
    }

    @Override
    public CodecBuilder createRendererStub(int b, int i) {
        // Always throws; the two int arguments are never read.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
        // Delegates to Bitmap.createBitmap, producing a new mutable bitmap of the given size and
        // config; createBitmap below does the same.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public int getCodecCount() {
        // Reads the platform codec list; valid indexes for getCodecInfo run from 0 to this count
        // minus one.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfo(int i) {
        // The index must lie in 0..getCodecCount()-1; the platform call rejects values outside
        // that range.
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // Frees the bitmap's pixel memory, so the bitmap must not be drawn or read afterwards.
        bitmap.recycle();
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty unconditionally.
        return false;
    }

    @Override
    public void onEvent(ChannelEventSource eventSource, boolean z) {
    }

    @Override
    public int getSupportLevel(Format format) {
        // Returns 1 for every format, including one with no sample MIME type.
        return 1;
    }

    public CloseableKt createMetadataDecoder(Format format) {
        // Switching on a null String throws NullPointerException, so the guard below sends a null
        // MIME type straight to the exception instead.
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new VndDvbAitParser();
                case "application/x-icy":
                    return new IcyMetadataParser();
                case "application/id3":
                    return new Id3Parser(null);
                case "application/x-emsg":
                    return new EmsgParser();
                case "application/x-scte35":
                    return new Scte35Parser();
            }
        }
        // Reached for a null or unrecognised type such as "audio/mp4a-latm"; for variant 9,
        // isMetadataType is true for exactly the types handled above.
        throw new IllegalArgumentException(Strings.concat("Attempted to create decoder for unsupported MIME type: ", str));
    }

    @Override
    public MediaSourceLoader createSubtitleParser(Format format) {
        // Always throws, whatever the format.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void onFlush() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPrepared(FileReference fileReference, ConfigHolder configHolder) {
    }

    @Override
    public void setBufferLevel(int i) {
    }

    @Override
    public Object wrapBytes(byte[] bArr) {
        // Variant 23 gives a ByteBuffer backed by bArr itself, so later writes to the array show
        // through; every other variant returns a ByteArrayInputStream over the bytes.
        switch (this.variant) {
            case 23:
                return ByteBuffer.wrap(bArr);
            default:
                return new ByteArrayInputStream(bArr);
        }
    }

    // Selects which of the shared behaviours this instance provides.
    public final int variant;

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; T
        // is inferred as RuntimeException at the call site, which frees callers from declaring
        // checked exceptions. It never returns.
        throw (T) ex;
    }

    @Override
    public Class getBufferClass() {
        // Matches wrapBytes for variants 23 and 24: ByteBuffer for 23, and InputStream for 24,
        // whose wrapBytes result is a ByteArrayInputStream. All other variants report
        // ParcelFileDescriptor.
        switch (this.variant) {
            case 23:
                return ByteBuffer.class;
            case 24:
                return InputStream.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    public MediaCodecSupport(int i) {
        // Any int is accepted; a value with no matching case takes each switch's default branch,
        // e.g. variant 9 gets ParcelFileDescriptor from getBufferClass and a Uri-to-InputStream
        // loader from createModelLoader.
        this.variant = i;
    }

    @Override
    public ResourceLoader createModelLoader(LoaderRegistry loaderRegistry) {
        // Variant 25 needs no registry; 27 asks the registry for a Uri-to-AssetFileDescriptor
        // loader, and any other value asks for Uri-to-InputStream, wrapping the result in a
        // UriLoader.
        switch (this.variant) {
            case 25:
                return new ByteArrayLoader();
            case 27:
                return new UriLoader(loaderRegistry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(loaderRegistry.build(Uri.class, InputStream.class));
        }
    }

    /**
     * The object must be a ParcelFileDescriptor, such as one from openFileDescriptor; anything
     * else raises ClassCastException before close is reached.
     */
    @Override
    public void closeResource(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public void resetEnqueueTimes(Step db) {
        // Turns rows whose last_enqueue_time is 0 into -1 and leaves all others; running it again
        // changes only rows set to 0 since.
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    @Override
    public void logCompressedProfile() {
        // Logs at debug level under the same ProfileInstaller tag that logInstallResult uses.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object throwUnchecked(CorruptionException exception) {
        // Throwing and catching routes the checked CorruptionException through sneakyThrow, so it
        // escapes without a throws clause; the declared Object result is never produced.
        try {
            throw exception;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public byte[] copyFrom(byte[] bArr, int i, int i2) {
        // Copies i2 bytes starting at offset i, e.g. copyFrom(b, 2, 3) returns b[2], b[3], b[4];
        // an end past b.length pads with zeros, a negative i2 throws IllegalArgumentException, and
        // i outside 0..b.length throws ArrayIndexOutOfBoundsException.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public File getCacheFile(FileReference fileReference) {
        // No cache file is ever provided, so callers always receive null.
        return null;
    }

    @Override
    public Object openFileDescriptor(File file) throws FileNotFoundException {
        // A missing file surfaces as FileNotFoundException; the descriptor returned here can later
        // be released through closeResource.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void logUncaughtError(Throwable th) {
        // The error is written only when the tag is loggable at the level checked; otherwise the
        // throwable is dropped without trace.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    @Override
    public boolean isMetadataType(Format format) {
        // Only variant 9 recognises metadata, accepting the five MIME types createMetadataDecoder
        // handles; a null sample MIME type gives false. Every other variant returns false for all
        // formats.
        switch (this.variant) {
            case 9:
                String str = format.sampleMimeType;
                return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
            default:
                return false;
        }
    }

    @Override
    public void logInstallResult(int i, Serializable serializable) {
        String str;
        // Codes 1 to 8, 10 and 11 map to fixed names; 9 shares the default branch, so it and any
        // unknown code leave an empty message.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level and cast serializable to Throwable, so for them it
        // must be a Throwable or null; e.g. i = 7 logs "RESULT_IO_EXCEPTION" with its stack trace.
        // Other codes log at debug and ignore serializable.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }
}
