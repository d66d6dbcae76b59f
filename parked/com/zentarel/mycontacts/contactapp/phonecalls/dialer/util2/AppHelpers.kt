package com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2

import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import android.util.TypedValue
import android.view.View

import com.bumptech.glide.HISPj7KHQ7
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.BitmapDrawableDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.BitmapDrawableEncoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.BitmapEncoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.BufferBitmapDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.ComponentVariant
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.DefaultHeaderParser
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.Downsampler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.ExifHeaderParser
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.FileDescriptorBitmapDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.FrameSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.PlatformBufferDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.PlatformStreamDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.ResourceBitmapDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.StreamBitmapDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bitmap.VideoDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bytes.ByteSequence
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.ComponentRegistry
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.CoroutineStarter
import kotlin.coroutines.Continuation as Continuation2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.decode.ResourceDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.QueuedContinuation
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drawable.AnimatedBufferDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drawable.AnimatedImageDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drawable.AnimatedStreamDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drawable.ResourceDrawableDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drawable.UnitDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.errors.ErrorFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.executor.DirectExecutor
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.SuspendBlock
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.gif.BufferGifDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.gif.GifDrawable
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.gif.GifEncoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.gif.GifFrameDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.gif.StreamGifDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.gifframe.GifFrameSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.InsetsListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.insets.AttachListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.insets.InsetsCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.insets.Padding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.jobs.BackgroundJob
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.jobsupport.CoroutineSupport
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.JsonFormat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.JsonObjectNode
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.jsontree.TreeDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.TaskCompletionListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.AssetFileLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.AssetStreamLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.BufferEncoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ContentAssetLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ContentFileDescriptorLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ContentStreamLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.DataUrlLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.FileLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ImageUrl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.MediaStoreFileLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ResourceAssetLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ResourceAssetUriLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ResourceDrawableLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ResourceStreamLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ResourceStreamUriLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.ResourceUriLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.StreamEncoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.UnitLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.UriAssetLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loader.UriStreamLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.loaderfactory.LoaderFactoryVariant
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.ParsableBytes
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mediastore.MediaStoreImageLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mediastore.MediaStoreVideoLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mediastore.QMediaStoreLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mediastore.UrlStreamLoaderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.modelloader.ModelLoaderVariant
import androidx.core.content.ContextCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool.ArrayPool
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool.MemoryCache
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.registry.ContentUriExperiment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.registry.DecoderExperiment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.registry.Experiments
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.registry.Registry
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rewind.SimpleRewinderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rewind.StreamRewinderFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat2.AndroidCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.runtime.DelaySupport
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serial.Deserializer
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionComponent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionComponentImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionRepositoryImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.StringOps
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.TextBlocks
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.transcode.BitmapBytesTranscoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.transcode.BitmapDrawableTranscoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.transcode.DrawableBytesTranscoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewcompat.ViewInsets
import com.google.android.gms.tasks.Task
import com.inmobi.media.v

import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

abstract class AppHelpers {

    abstract fun performSetup()

    companion object {

        public const val DEFAULT_FLAGS: Int = 0
        public const val DEFAULT_MODE: Int = 0
        public const val DEFAULT_LEVEL: Int = 0

        private const val postNotificationPermission = "android.permission.POST_NOTIFICATIONS"

        // clearSharedSession fills this when it is unset. Reading it before any assignment throws
        // UninitializedPropertyAccessException.
        lateinit var sharedSessionRepository: SessionRepository

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked, so a toIndex equal to size passes.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun startBackgroundTask(context: Context, packageName: String?, action: String?) {
            try {
                // A new single-thread executor is created on each call. shutdown() right after
                // submit still lets the submitted job run and then lets the thread end, and this
                // method does not wait for the job.
                val executorService = Executors.newSingleThreadExecutor()
                executorService.submit(BackgroundJob(context, packageName, action, 5))
                executorService.shutdown()
            } catch (e: Exception) {
                // Only failures to create the executor or submit the job are caught here. An
                // exception thrown inside the job stays in the Future, which is discarded.
                Log.v("Exception", e.toString())
            }
        }

        // Escapes the bytes as a C-style literal; other non-printable bytes become octal escapes.
        @JvmStatic
        fun escapeToString(bytes: ByteSequence): String {
            // Capacity starts at one char per byte. Escapes make the result longer, up to four
            // chars per byte.
            var builder: StringBuilder = StringBuilder(bytes.size())
            var i: Int = 0
            while (i < bytes.size()) {
                var b: Byte = bytes.byteAt(i)
                when (b.toInt()) {
                    7 -> {
                        builder.append("\\a")
                    }

                    8 -> {
                        builder.append("\\b")
                    }

                    9 -> {
                        builder.append("\\t")
                    }

                    10 -> {
                        builder.append("\\n")
                    }

                    11 -> {
                        builder.append("\\v")
                    }

                    12 -> {
                        builder.append("\\f")
                    }

                    13 -> {
                        builder.append("\\r")
                    }

                    34 -> {
                        builder.append("\\\"")
                    }

                    39 -> {
                        builder.append("\\\'")
                    }

                    92 -> {
                        builder.append("\\\\")
                    }

                    else -> if (b >= 32 && b <= 126) {
                        builder.append(b.toInt().toChar())
                    } else {
                        // These are three octal digits taken from the low eight bits. Byte -1
                        // (0xFF) gives \377, byte -56 (0xC8, 200) gives \310 and byte 0 gives
                        // \000. The top digit is masked to two bits, so it stays within 0..3.
                        builder.append('\\')
                        builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                        builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                        builder.append(((b.toInt() and 7) + 48).toChar())
                    }
                }
                i++
            }
            return builder.toString()
        }

        @JvmStatic
        fun formatCollection(collection: Collection<*>): String {
            // An empty collection yields " }" with no trailing comma. Otherwise the items are
            // joined as "\na,\nb\n" for [a, b], passed through TextBlocks.formatBlock and closed
            // with "},".
            if (collection.isEmpty()) {
                return " }"
            }
            return TextBlocks.formatBlock(collection.joinToString(",\n", "\n", "\n")) + "},"
        }

        @JvmStatic
        fun getRequiredPermissions(
            includeNotification: Boolean,
            context: Activity
        ): Array<String> {
            val permissions = ArrayList<String>()
            // ANSWER_PHONE_CALLS and READ_PHONE_NUMBERS exist only from API 26, so below that just
            // the six older permissions are requested.
            if (Build.VERSION.SDK_INT < 26) {
                    Collections.addAll(
                        permissions, *arrayOf(
                            "android.permission.READ_CONTACTS",
                            "android.permission.READ_CALL_LOG",
                            "android.permission.CALL_PHONE",
                            "android.permission.READ_PHONE_STATE",
                            "android.permission.WRITE_CONTACTS",
                            "android.permission.WRITE_CALL_LOG"
                        )
                    )
            } else {
                // The default-dialer list leaves out READ_PHONE_NUMBERS, which other apps also
                // request.
                if (isDefaultDialer(context)) {
                    Collections.addAll(
                        permissions, *arrayOf(
                            "android.permission.READ_CONTACTS",
                            "android.permission.READ_CALL_LOG",
                            "android.permission.CALL_PHONE",
                            "android.permission.READ_PHONE_STATE",
                            "android.permission.WRITE_CONTACTS",
                            "android.permission.WRITE_CALL_LOG",
                            "android.permission.ANSWER_PHONE_CALLS"
                        )
                    )
                } else {
                    Collections.addAll(
                        permissions, *arrayOf(
                            "android.permission.READ_CONTACTS",
                            "android.permission.READ_CALL_LOG",
                            "android.permission.CALL_PHONE",
                            "android.permission.READ_PHONE_STATE",
                            "android.permission.WRITE_CONTACTS",
                            "android.permission.WRITE_CALL_LOG",
                            "android.permission.ANSWER_PHONE_CALLS",
                            "android.permission.READ_PHONE_NUMBERS"
                        )
                    )
                }
            }

            // This runs after the SDK branch and replaces its result. Without telephony the list
            // holds only the four contact and call-log permissions, whatever the SDK or dialer
            // role.
            if (!context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                permissions.clear()
                Collections.addAll(
                    permissions,
                    *arrayOf(
                        "android.permission.READ_CONTACTS",
                        "android.permission.READ_CALL_LOG",
                        "android.permission.WRITE_CONTACTS",
                        "android.permission.WRITE_CALL_LOG"
                    )
                )
            }

            // This is added after the telephony reset so that it survives it. POST_NOTIFICATIONS
            // is a runtime permission only from API 33, and below that it is never requested.
            if (includeNotification) {
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add("android.permission.POST_NOTIFICATIONS")
                }
            }

            return permissions.toTypedArray<String>()
        }

        @JvmStatic
        fun identityHexString(o: Any?): String {
            // This uses the identity hash, so an overridden hashCode has no effect, and null gives
            // "0".
            return Integer.toHexString(System.identityHashCode(o))
        }

        // Maps primitive classes to their boxed counterparts.
        @JvmStatic
        fun getObjectType(kClass: KClass<*>): Class<*> {
            // The cast throws ClassCastException for a KClass that is not a
            // ClassBasedDeclarationContainer. Int::class maps to java.lang.Integer, and a
            // non-primitive class is returned unchanged.
            var c = (kClass as ClassBasedDeclarationContainer).jClass
            if (c.isPrimitive()) {
                val name = c.getName()
                when (name) {
                    "boolean" -> return Boolean::class.javaObjectType!!
                    "byte" -> return Byte::class.javaObjectType!!
                    "short" -> return Short::class.javaObjectType!!
                    "char" -> return Char::class.javaObjectType!!
                    "int" -> return Int::class.javaObjectType!!
                    "long" -> return Long::class.javaObjectType!!
                    "float" -> return Float::class.javaObjectType!!
                    "double" -> return Double::class.javaObjectType!!
                    "void" -> return Void::class.java
                }
            }
            return c
        }

        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> {
            // Unlike getObjectType, primitives stay primitive here, so Int::class gives int. The
            // same cast requirement applies.
            var c = (kClass as ClassBasedDeclarationContainer).jClass
            return c
        }

        @JvmStatic
        fun getParcelableCompat(
            bundle: Bundle,
            key: String?,
            clazz: Class<*>
        ): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return bundle.getParcelable(key, clazz as Class<Any>)
            }
            // Below API 34 the untyped lookup is filtered by clazz. A missing key, a null value or
            // a value of another type all give null.
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (clazz.isInstance(parcelable)) {
                return clazz.cast(parcelable)
            }
            return null
        }

        @JvmStatic
        fun hasAllPermissions(context: Activity): Boolean {
            // This passes false, so the notification permission never counts toward the check. The
            // first missing permission returns false.
            val required: Array<String> = getRequiredPermissions(false, context)
            for (p in required) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun invariantProjection(type: KType?): KTypeProjection {
            // KTypeProjection requires a type when a variance is given, so a null type throws
            // IllegalArgumentException.
            return KTypeProjection(KVariance.INVARIANT, type)
        }

        @JvmStatic
        fun canShowOverlay(context: Context): Boolean {
            var isNotificationOn: Boolean
            // Below API 33 notifications count as allowed, so this always returns true there. From
            // 33 on, it is true if either overlay drawing or POST_NOTIFICATIONS is granted.
            if (Build.VERSION.SDK_INT >= 33) {
                isNotificationOn =
                    ContextCompat.checkSelfPermission(context, postNotificationPermission) ==
                            PackageManager.PERMISSION_GRANTED
            } else {
                isNotificationOn = true
            }
            return Settings.canDrawOverlays(context) || isNotificationOn
        }

        @JvmStatic
        fun isDefaultDialer(context: Context): Boolean {
                // From Q the dialer role is checked through RoleManager. Below Q the default
                // dialer package is compared with this app's package. A missing service or any
                // exception results in false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val roleManager = context.getSystemService(Context.ROLE_SERVICE) as RoleManager?
                        if (roleManager != null) {
                            return AndroidCompat.isDialerRoleHeld(roleManager);
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                        if (telecomManager != null) {
                            return telecomManager.defaultDialerPackage == context.packageName;
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return try {
                    false
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
        }

        @JvmStatic
        fun toPorterDuffMode(i: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
            // A code not listed here returns mode as given, which may be null.
            return when (i) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                9 -> PorterDuff.Mode.SRC_ATOP
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> mode
            }
        }

        @JvmStatic
        fun clearSharedSession() {
            try {
                // The repository is resolved from ComponentRegistry on the first call and reused
                // afterwards. If the lookup or the cast throws, the field stays unset and the next
                // call tries again.
                if (!::sharedSessionRepository.isInitialized) {
                    val res = ComponentRegistry.getInstance().get(SessionComponent::class.java)
                    sharedSessionRepository = (res as SessionComponentImpl).getSessionRepository()
                }
                // Only an active repository is cleared. Any exception, including a failed cast, is
                // swallowed, and the session is left as it was.
                if ((sharedSessionRepository as SessionRepositoryImpl).isActive()) {
                    (sharedSessionRepository as SessionRepositoryImpl).clear()
                }
            } catch (e: Exception) {
                // Ignore
            }
        }

        // Returns -9223372036854775807L when no timestamp can be read.
        @JvmStatic
        fun readTimestampMicros(
            ooo: ParsableBytes,
            mpegAudioHeader: Int,
            i: Int
        ): Long {
            // Reading starts at the given offset, so where ooo was positioned before has no effect
            // on the result.
            ooo.setPosition(mpegAudioHeader)
            if (ooo.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val firstHeaderWord: Int = ooo.readInt()
            // Bit 23 of the word must be clear and bits 8 to 20 must equal i. That field is 13
            // bits wide, so an i outside 0..8191 never matches.
            if ((0x800000 and firstHeaderWord) != 0 || ((0x1fff00 and firstHeaderWord) shr 8) != i) {
                return -9223372036854775807L
            }
            // Each read in this chain runs only if the tests before it passed. Bit 5 of the word
            // must be set, and the next byte must be at least 7. At least seven bytes must remain
            // after that byte, and the byte after it must have bit 4 set.
            if ((firstHeaderWord and 0x20) != 0 && ooo.readUnsignedByte() >= 7 && ooo.bytesLeft() >= 7 &&
                (ooo.readUnsignedByte() and 0x10) == 16
            ) {
                // Five of the six bytes make up a 33-bit value, built from bit 32 down to bit 0.
                // Bytes 01 00 00 00 00 give 1 shl 25 = 33554432, and byte four set to 0x80 on its
                // own gives 1.
                val data = ByteArray(6)
                ooo.readBytes(0, 6, data)
                return ((data[0].toLong() and 0xFF) shl 25) or ((data[1].toLong() and 0xFF) shl 17) or
                        ((data[2].toLong() and 0xFF) shl 9) or ((data[3].toLong() and 0xFF) shl 1) or
                        ((data[4].toLong() and 0xFF) shr 7)
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun <T> decodeWithDescriptor(
            json: JsonFormat,
            discriminator: String,
            reader: JsonObjectNode?,
            descriptorProvider: Deserializer
        ): T {
            var treeDecoder = TreeDecoder(json, reader, discriminator, descriptorProvider.descriptor)
            // The cast to T is unchecked because of erasure. A wrong T fails with
            // ClassCastException where the caller uses the result, not here.
            return treeDecoder.decodeValue(descriptorProvider) as T
        }

        @JvmStatic
        fun safeToString(continuation: Continuation2?): String {
            // A QueuedContinuation keeps its own text with no identity suffix. Other values get
            // "@" plus the identity hash, and if toString throws, the class name is used in its
            // place.
            if (continuation is QueuedContinuation) {
                return continuation.toString()
            }
            var str: String
            try {
                str = continuation.toString() + "@" + identityHexString(continuation)
            } catch (e: Throwable) {
                str = continuation!!.javaClass.getName() + "@" + identityHexString(continuation)
            }
            return str
        }

        @JvmStatic
        fun runTimeoutBlock(
            coroutine: TimeoutCoroutine,
            block: SuspendBlock?
        ): Any? {
            // The order is: arm the timer, register HandleDisposer for completion, then start the
            // block. The disposer is therefore in place even if the block completes during its
            // first run.
            var handle: TimeoutHandle = DelaySupport.forContext(coroutine.continuation.context)
                .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            CoroutineSupport.invokeOnCompletion(coroutine, true, HandleDisposer(handle))
            return CoroutineStarter.startUndispatched(coroutine, false, coroutine, block)
        }

        @JvmStatic
        suspend fun withTimeout(
            j: Long,
            block: SuspendBlock?
        ): Any? {
            // A zero or negative time throws before any timer is armed or the block runs.
            if (j <= 0L) {
                throw TimeoutCancellation("Timed out immediately", null)
            }
            // The lambda returns either the block's value, when it finishes without suspending, or
            // the suspension marker, in which case the continuation is resumed later.
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                runTimeoutBlock(TimeoutCoroutine(j, continuation), block)
            }
        }

        // Returns null when this call's own timeout fires; other timeouts are rethrown.
        @JvmStatic
        suspend fun withTimeoutOrNull(
            timeoutMillis: Long,
            block: v
        ): Any? {
            // Unlike withTimeout, a non-positive timeout returns null here without running the
            // block.
            if (timeoutMillis <= 0L) {
                return null
            }

            var timeoutCoroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = TimeoutCoroutine(timeoutMillis, continuation)
                    // This is recorded before runTimeoutBlock starts the block, so a timeout
                    // raised during that first run can still be matched to this call.
                    timeoutCoroutine = coroutine
                    runTimeoutBlock(coroutine, block)
                }
            } catch (e: TimeoutCancellation) {
                // The comparison is by identity, so a TimeoutCancellation from a nested timeout
                // carries its own coroutine and is not mistaken for this one.
                if (e.coroutine === timeoutCoroutine) {
                    return null
                }
                throw e
            }
        }

        @JvmStatic
        fun mapEquals(m: MutableMap<*, *>, other: Any?): Boolean {
            // Maps are compared through their entry sets, so two maps with the same mappings are
            // equal whatever their classes. The same instance returns true at once.
            if (m === other) {
                return true
            }
            return if (other !is MutableMap<*, *>) {
                false
            } else m.entries == other.entries
        }

        // True when current equals expected, or when current is wrapped in one outer pair of
        // parentheses and its trimmed content equals expected.
        @JvmStatic
        fun isParenthesizedMatch(current: String, expected: String?): Boolean {
            if (current == expected) {
                return true
            }
            // An empty current can only match an empty expected, and that case has already
            // returned true above.
            if (current.length == 0) {
                return false
            }
            var depth: Int = 0
            var index: Int = 0
            for (ch in current) {
                // The first char must open a group, so text before a parenthesis, as in "x(a)", is
                // rejected.
                if (index == 0 && ch != '(') {
                    return false
                }
                if (ch == '(') {
                    depth += 1
                } else if (ch == ')') {
                    depth -= 1
                    // If the depth falls to 0 before the last char, the outer pair closes early.
                    // "(a)(b)" closes at index 2 and is rejected, while "((a))" stays open until
                    // the end.
                    if (depth == 0 && index != current.length - 1) {
                        return false
                    }
                }
                index += 1
            }
            // The depth test runs first, so an unbalanced "(" returns false before substring(1, 0)
            // could throw. "(a)" compares "a", and "()" compares an empty string.
            return depth == 0 &&
                    StringOps.stripped(current.substring(1, current.length - 1)).toString() == expected
        }

        @JvmStatic
        public suspend fun <T> awaitTask(task: Task<T>): Any? {
            // A completed task is resolved without suspending. The exception is checked before
            // cancellation, so a failed task throws its own exception.
            if (task.isComplete) {
                val error = task.exception
                if (error != null) {
                    throw error
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // The continuation is intercepted so that a later resume goes through the caller's
            // dispatcher rather than running directly on the thread that completes the task.
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = CancellableResult(1, continuation.intercepted())
                cancellable.initCancellability()
                task.addOnCompleteListener(DirectExecutor.INSTANCE, TaskCompletionListener(cancellable, 21))
                cancellable.getResult()
            }
        }

        @JvmStatic
        fun dpToPx(
            context: Context,
            dp: Int
        ): Float {
            // The value is scaled by the display density, so 16 dp at density 2.0 gives 32.0 px.
            // The result is not rounded.
            return TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     dp.toFloat(),
                     context.resources.displayMetrics)
        }

        @JvmStatic
        fun applyWindowInsets(view: View, callback: InsetsCallback) {
            // The padding at call time is captured here and handed to the listener as its starting
            // values.
            var initialPadding: Padding = Padding()
            initialPadding.start = view.paddingStart
            initialPadding.top = view.paddingTop
            initialPadding.end = view.paddingEnd
            initialPadding.bottom = view.paddingBottom
            val insetPadding = InsetsListener(callback, initialPadding, false, 7)
            ViewInsets.setOnApplyWindowInsetsListener(view, insetPadding)
            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
            } else {
                view.addOnAttachStateChangeListener(AttachListener())
            }
        }

        @JvmStatic
        fun redirectToSetupIfNeeded(context: Activity): Boolean {
            // Missing permissions: devices with telephony go to the default-dialer setup,
            // others to the permission screen.
            if (!hasAllPermissions(context)) {
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    val intent = Intent(context, DefaultSetActivity::class.java)
                    // NEW_TASK with CLEAR_TASK drops the activities already in the task, and
                    // finish() ends this one, so back does not return here. A return value of true
                    // means this activity is finishing.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                    context.finish()
                    return true
                } else {
                    if (!hasAllPermissions(context)) {
                        val intent = Intent(context, PermissionActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(intent)
                        context.finish()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun createRegistry(
            glide: HISPj7KHQ7,
            additionalModules: ArrayList<*>
        ): Registry {
            val bitmapCodec: ResourceDecoder
            val arrayPool: ArrayPool = glide.eyd3OXAZgV()
            val memoryCache: MemoryCache = glide.Wja3o2vx62()
            val context: Context = glide.R7N8DF4OVS().applicationContext
            val options: Experiments = glide.R7N8DF4OVS().cWbN6pumKk()
            val registry: Registry = Registry()
            registry.registerHeaderParser(DefaultHeaderParser())
            // The EXIF header parser is added only from O_MR1, after the default parser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                registry.registerHeaderParser(ExifHeaderParser())
            }
            val resources: Resources = context.resources
            val imageHeaderParsers = registry.getHeaderParsers()
            val drawableDecoder = BufferGifDecoder(context, imageHeaderParsers, arrayPool, memoryCache)
            val byteBufferBitmapDecoder = VideoDecoder(arrayPool, FrameSource(1))
            val byteBufferGifDecoder =
                Downsampler(registry.getHeaderParsers(), resources.getDisplayMetrics(), arrayPool, memoryCache)
            val byteBufferBitmapDecoder2: ResourceDecoder
            // The stream and buffer bitmap decoders are swapped for the platform ones together,
            // only on P and above with DecoderExperiment enabled. Otherwise both wrap the same
            // Downsampler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && options.isEnabled(DecoderExperiment::class.java)) {
                bitmapCodec = PlatformStreamDecoder()
                byteBufferBitmapDecoder2 = PlatformBufferDecoder()
            } else {
                byteBufferBitmapDecoder2 = BufferBitmapDecoder(byteBufferGifDecoder)
                bitmapCodec = StreamBitmapDecoder(byteBufferGifDecoder, memoryCache)
            }
            // The animated decoders from InputStream and ByteBuffer to Drawable are registered
            // only on P and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                registry.appendDecoder(
                    "Animation",
                    InputStream::class.java,
                    Drawable::class.java,
                    AnimatedStreamDecoder(
                        AnimatedImageDecoder(
                            imageHeaderParsers,
                            memoryCache
                        )
                    )
                )
                registry.appendDecoder(
                    "Animation",
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    AnimatedBufferDecoder(
                        AnimatedImageDecoder(
                            imageHeaderParsers,
                            memoryCache
                        )
                    )
                )
            }

            val resourceDrawableDecoder = ResourceDrawableDecoder(context)
            val resourceDecoder = BitmapEncoder(memoryCache)
            val byteArrayPool = BitmapBytesTranscoder()
            val gifEncoder = ComponentVariant(2)
            val contentResolver: ContentResolver = context.getContentResolver()
            registry.appendEncoder(ByteBuffer::class.java, BufferEncoder())
            registry.appendEncoder(InputStream::class.java, StreamEncoder(memoryCache))
            registry.appendDecoder(
                "Bitmap",
                ByteBuffer::class.java,
                Bitmap::class.java,
                byteBufferBitmapDecoder2
            )
            registry.appendDecoder(
                "Bitmap",
                InputStream::class.java,
                Bitmap::class.java,
                bitmapCodec
            )
            // Build.FINGERPRINT is "robolectric" under Robolectric tests. There, both the
            // ParcelFileDescriptor decoder here and the rewinder added further down are left out.
            val fingerprint = Build.FINGERPRINT
            if ("robolectric" != fingerprint) {
                registry.appendDecoder(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    FileDescriptorBitmapDecoder(byteBufferGifDecoder)
                )
            }

            registry.appendDecoder(
                "Bitmap", AssetFileDescriptor::class.java,
                Bitmap::class.java, VideoDecoder(arrayPool, FrameSource(0))
            )

            registry.appendDecoder(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                byteBufferBitmapDecoder
            )

            registry.appendLoader(Bitmap::class.java, Bitmap::class.java, UnitLoaderFactory.getInstance())
            registry.appendDecoder(
                "Bitmap",
                Bitmap::class.java,
                Bitmap::class.java,
                UnitDecoder(1)
            )
            registry.appendResourceEncoder(Bitmap::class.java, resourceDecoder)
            // The BitmapDrawable decoders wrap the bitmap decoders chosen above, so they follow
            // the same experiment and SDK choice.
            registry.appendDecoder(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferBitmapDecoder2)
            )
            registry.appendDecoder(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, bitmapCodec)
            )
            registry.appendDecoder(
                "BitmapDrawable",
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferBitmapDecoder)
            )
            registry.appendResourceEncoder(BitmapDrawable::class.java, BitmapDrawableEncoder(arrayPool, resourceDecoder))
            registry.appendDecoder(
                "Animation",
                InputStream::class.java,
                GifDrawable::class.java,
                StreamGifDecoder(imageHeaderParsers, drawableDecoder, memoryCache)
            )
            registry.appendDecoder(
                "Animation",
                ByteBuffer::class.java,
                GifDrawable::class.java,
                drawableDecoder
            )
            registry.appendResourceEncoder(GifDrawable::class.java, GifEncoder())
            registry.appendLoader(GifFrameSource::class.java, GifFrameSource::class.java, UnitLoaderFactory.getInstance())
            registry.appendDecoder(
                "Bitmap",
                GifFrameSource::class.java,
                Bitmap::class.java,
                GifFrameDecoder(arrayPool)
            )
            registry.appendDecoder(
                "legacy_append",
                Uri::class.java,
                Drawable::class.java,
                resourceDrawableDecoder
            )
            registry.appendDecoder(
                "legacy_append",
                Uri::class.java,
                Bitmap::class.java,
                ResourceBitmapDecoder(resourceDrawableDecoder, arrayPool)
            )
            registry.registerRewinder(SimpleRewinderFactory(2))
            registry.appendLoader(File::class.java, ByteBuffer::class.java, LoaderFactoryVariant(25))
            registry.appendLoader(File::class.java, InputStream::class.java, FileLoaderFactory(ModelLoaderVariant(26)))
            registry.appendDecoder(
                "legacy_append",
                File::class.java,
                File::class.java,
                UnitDecoder(2)
            )
            registry.appendLoader(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(LoaderFactoryVariant(26)))
            registry.appendLoader(File::class.java, File::class.java, UnitLoaderFactory.getInstance())
            registry.registerRewinder(StreamRewinderFactory(memoryCache))
            if ("robolectric" != fingerprint) {
                registry.registerRewinder(SimpleRewinderFactory(1))
            }

            val localUriLoaderFactory = ResourceStreamLoaderFactory(context)
            val localAssetFileDescriptorLoaderFactory = ResourceAssetLoaderFactory(context)
            val localFileDescriptorLoaderFactory = ResourceDrawableLoaderFactory(context)
            // Each resource loader is registered for both Int::class.java (primitive int) and
            // Int::class.javaObjectType (Integer), so an id passed as either type finds a loader.
            registry.appendLoader(Int::class.java, InputStream::class.java, localUriLoaderFactory)
            registry.appendLoader(Int::class.javaObjectType, InputStream::class.java,
                localUriLoaderFactory
            )
            registry.appendLoader(Int::class.java, AssetFileDescriptor::class.java,
                localAssetFileDescriptorLoaderFactory
            )
            registry.appendLoader(Int::class.javaObjectType, AssetFileDescriptor::class.java,
                localAssetFileDescriptorLoaderFactory
            )
            registry.appendLoader(Int::class.java, Drawable::class.java, localFileDescriptorLoaderFactory)
            registry.appendLoader(Int::class.javaObjectType, Drawable::class.java,
                localFileDescriptorLoaderFactory
            )
            registry.appendLoader(Uri::class.java, InputStream::class.java, UriStreamLoaderFactory(context))
            registry.appendLoader(Uri::class.java, AssetFileDescriptor::class.java,
                UriAssetLoaderFactory(context)
            )
            val resourceUriLoaderFactory = ResourceUriLoaderFactory(resources)
            val resourceUriAssetFileDescriptorFactory = ResourceAssetUriLoaderFactory(resources)
            val resourceUriStreamFactory = ResourceStreamUriLoaderFactory(resources)
            registry.appendLoader(Int::class.javaObjectType, Uri::class.java, resourceUriLoaderFactory)
            registry.appendLoader(Int::class.java, Uri::class.java, resourceUriLoaderFactory)
            registry.appendLoader(
                Int::class.javaObjectType,
                AssetFileDescriptor::class.java,
                resourceUriAssetFileDescriptorFactory
            )
            registry.appendLoader(Int::class.java, AssetFileDescriptor::class.java,
                resourceUriAssetFileDescriptorFactory
            )
            registry.appendLoader(Int::class.javaObjectType, InputStream::class.java,
                resourceUriStreamFactory
            )
            registry.appendLoader(Int::class.java, InputStream::class.java, resourceUriStreamFactory)
            registry.appendLoader(String::class.java, InputStream::class.java, DataUrlLoaderFactory())
            registry.appendLoader(Uri::class.java, InputStream::class.java, DataUrlLoaderFactory())
            registry.appendLoader(String::class.java, InputStream::class.java, LoaderFactoryVariant(28))
            registry.appendLoader(String::class.java, ParcelFileDescriptor::class.java,
                ModelLoaderVariant(27)
            )
            registry.appendLoader(String::class.java, AssetFileDescriptor::class.java,
                LoaderFactoryVariant(27)
            )
            registry.appendLoader(Uri::class.java, InputStream::class.java,
                AssetStreamLoaderFactory(context.getAssets())
            )
            registry.appendLoader(
                Uri::class.java, AssetFileDescriptor::class.java,
                AssetFileLoaderFactory(context.getAssets())
            )
            registry.appendLoader(Uri::class.java, InputStream::class.java, MediaStoreImageLoaderFactory(context))
            registry.appendLoader(Uri::class.java, InputStream::class.java, MediaStoreVideoLoaderFactory(context))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                registry.appendLoader(
                    Uri::class.java,
                    InputStream::class.java,
                    QMediaStoreLoaderFactory(context, InputStream::class.java)
                )
                registry.appendLoader(
                    Uri::class.java,
                    ParcelFileDescriptor::class.java,
                    QMediaStoreLoaderFactory(context, ParcelFileDescriptor::class.java)
                )
            }

            // The experiment flag is read once and passed to all three content loaders, so they
            // always agree.
            val contentExperimentEnabled = options.isEnabled(ContentUriExperiment::class.java)
            registry.appendLoader(
                Uri::class.java, InputStream::class.java,
                ContentStreamLoaderFactory(
                    contentResolver,
                    contentExperimentEnabled
                )
            )
            registry.appendLoader(Uri::class.java, ParcelFileDescriptor::class.java,
                ContentFileDescriptorLoaderFactory(contentResolver, contentExperimentEnabled))
            registry.appendLoader(Uri::class.java, AssetFileDescriptor::class.java,
                ContentAssetLoaderFactory(contentResolver, contentExperimentEnabled))
            registry.appendLoader(Uri::class.java, InputStream::class.java, ModelLoaderVariant(28))
            registry.appendLoader(URL::class.java, InputStream::class.java, ModelLoaderVariant(29))
            registry.appendLoader(Uri::class.java, File::class.java, MediaStoreFileLoaderFactory(context))
            registry.appendLoader(ImageUrl::class.java, InputStream::class.java, UrlStreamLoaderFactory())
            registry.appendLoader(ByteArray::class.java, ByteBuffer::class.java, ModelLoaderVariant(23))
            registry.appendLoader(ByteArray::class.java, InputStream::class.java, ModelLoaderVariant(24))
            registry.appendLoader(Uri::class.java, Uri::class.java, UnitLoaderFactory.getInstance())
            registry.appendLoader(Drawable::class.java, Drawable::class.java, UnitLoaderFactory.getInstance())
            registry.appendDecoder(
                "legacy_append",
                Drawable::class.java,
                Drawable::class.java,
                UnitDecoder(0)
            )
            registry.registerTranscoder(
                Bitmap::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableTranscoder(resources)
            )
            registry.registerTranscoder(
                Bitmap::class.java,
                ByteArray::class.java,
                byteArrayPool
            )
            // DrawableBytesTranscoder reuses the same Bitmap and GifDrawable to ByteArray
            // instances that are registered as transcoders on their own.
            registry.registerTranscoder(
                Drawable::class.java,
                ByteArray::class.java,
                DrawableBytesTranscoder(arrayPool, byteArrayPool, gifEncoder)
            )
            registry.registerTranscoder(
                GifDrawable::class.java, ByteArray::class.java,
                gifEncoder
            )
            val byteBufferVideoDecoder = VideoDecoder(arrayPool, ComponentVariant(1))
            registry.appendDecoder(
                "legacy_append", ByteBuffer::class.java,
                Bitmap::class.java,
                byteBufferVideoDecoder
            )
            registry.appendDecoder(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferVideoDecoder)
            )
            // Any entry in additionalModules makes this throw the error built by
            // ErrorFactory.forNext, so a registry is returned only for an empty list.
            val moduleIterator = additionalModules.iterator()
            if (moduleIterator.hasNext()) {
                throw ErrorFactory.forNext(moduleIterator)
            }

            return registry
        }

    }

}
