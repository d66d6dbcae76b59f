/*
 * Gathers static helpers that the app's screens, coroutines and image loading call without an
 * instance. They cover permission and dialer-role checks that decide whether an activity must hand
 * off to a setup screen, coroutine timeouts, a suspend bridge for a Play services Task, byte and
 * text formatting, reflection shortcuts and a full Glide Registry build. getRequiredPermissions
 * asks isDefaultDialer for the role, hasAllPermissions checks the resulting list, and
 * redirectToSetupIfNeeded acts on that answer. withTimeout and withTimeoutOrNull both build a
 * TimeoutCoroutine and hand it to runTimeoutBlock, which arms the timer before starting the block.
 * The only mutable shared state is the lateinit session repository field in the companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder
import com.bumptech.glide.load.model.ByteBufferFileLoader
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.google.protobuf.ByteString
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.ComponentRegistry
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturnIgnoreTimeout
import kotlin.coroutines.Continuation
import com.bumptech.glide.load.ResourceDecoder
import kotlinx.coroutines.internal.DispatchedContinuation
import com.bumptech.glide.load.resource.file.FileDecoder
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.errors.ErrorFactory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.DirectExecutor
import kotlinx.coroutines.CoroutineScope
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder
import com.bumptech.glide.load.resource.gif.StreamGifDecoder
import com.bumptech.glide.gifdecoder.GifDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.CallbackDispatcher as InsetsListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.insets.AttachListener
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
import com.google.android.material.internal.ViewUtils.RelativePadding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork.TaskRunnable as BackgroundJob
import kotlinx.coroutines.TimeoutCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonTreeDecoder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.TaskCompletionListener
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ByteBufferEncoder
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.MediaStoreFileLoader
import com.bumptech.glide.load.model.DirectResourceLoader
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.StreamEncoder
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.ResourceUriLoader
import com.bumptech.glide.load.model.StringLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.ParsableBytes
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.model.ByteArrayLoader
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity
import com.bumptech.glide.load.model.UrlUriLoader
import com.bumptech.glide.GlideBuilder.EnableImageDecoderForBitmaps
import com.bumptech.glide.GlideExperiments
import com.bumptech.glide.Registry
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder
import com.bumptech.glide.load.data.InputStreamRewinder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat2.AndroidCompat
import kotlinx.coroutines.delay
import kotlinx.serialization.DeserializationStrategy
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionComponent
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionComponentImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionRepository
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionRepositoryImpl
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.CancellableContinuationImpl
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder
import androidx.core.view.ViewCompat
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.disposeOnCompletion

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

        // Read by canShowOverlay. getRequiredPermissions spells the same permission name as a
        // literal, so both must change together.
        private const val postNotificationPermission = "android.permission.POST_NOTIFICATIONS"

        // Being lateinit, it has no value until assigned, and a read before that throws
        // UninitializedPropertyAccessException.
        lateinit var sharedSessionRepository: SessionRepository

        // Only the upper bound is tested, and toIndex may equal size as an exclusive end does. So
        // checkToIndex(5, 5) passes, while checkToIndex(6, 5) throws with both numbers in the
        // message.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        // Each call makes its own single-thread executor, submits one BackgroundJob with the
        // package name and action, then calls shutdown. Shutdown lets the submitted job run to its
        // end but refuses new work, so the thread goes away after the job. The Future from submit
        // is dropped, so a failure inside the job never reaches this catch; only errors while
        // creating the executor or submitting are logged, at verbose level.
        @JvmStatic
        fun startBackgroundTask(context: Context, packageName: String?, action: String?) {
            try {
                val executorService = Executors.newSingleThreadExecutor()
                executorService.submit(BackgroundJob(context, packageName, action, 5))
                executorService.shutdown()
            } catch (e: Exception) {
                Log.v("Exception", e.toString())
            }
        }

        // The SDK's click and mediation trackers hand their payload and its tag to the same
        // background job as startBackgroundTask.
        @JvmStatic
        fun trackEvent(context: Context, data: String?, tag: String?) {
            startBackgroundTask(context, data, tag)
        }

        // Forwards by position: data becomes the packageName argument and tag the action argument
        // of startBackgroundTask, exactly as trackEvent does.
        @JvmStatic
        fun saveData(context: Context, data: String?, tag: String?) {
            startBackgroundTask(context, data, tag)
        }

        // Escapes the bytes as a C-style literal; other non-printable bytes become octal escapes.
        @JvmStatic
        fun escapeToString(bytes: ByteString): String {
            // The capacity starts at the byte count, which is the exact size when nothing needs
            // escaping; each escape only makes the text grow.
            var builder: StringBuilder = StringBuilder(bytes.size())
            var i: Int = 0
            while (i < bytes.size()) {
                var b: Byte = bytes.byteAt(i)
                // Named escapes cover byte values 7 to 13 plus the double quote, the single quote
                // and the backslash; every other byte goes to the else branch.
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
                        // Byte is signed, so bytes 0x80 to 0xFF compare as negative, fail the
                        // 32..126 test and land here, as do 0 to 6, 14 to 31 and 127. The three
                        // digits are bits 6-7, 3-5 and 0-2, each plus 48 ('0'), so the output
                        // always has three octal digits. Byte 0xC8 (-56) gives \310, byte 127
                        // gives \177 and byte 0 gives \000.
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
            // joined as "\na,\nb\n" for [a, b], passed through prependIndent and closed
            // with "},".
            if (collection.isEmpty()) {
                return " }"
            }
            // For [a, b] the joined text is \na,\nb\n, with each item rendered by toString.
            // prependIndent puts four spaces before each line and turns the empty first and last
            // lines into four spaces. The result is a four-space line, then "    a,", then "
            // b", then four spaces followed by "},".
            return collection.joinToString(",\n", "\n", "\n").prependIndent() + "},"
        }

        // Builds the runtime permission list in three steps whose order matters. First comes a
        // list chosen by API level and dialer role, then a replacement when the device lacks
        // telephony, then the optional notification permission. The notification permission is
        // appended after the replacement, so it survives it.
        @JvmStatic
        fun getRequiredPermissions(
            includeNotification: Boolean,
            context: Activity
        ): Array<String> {
            val permissions = ArrayList<String>()
            // Below API 26 the list is the six base permissions for contacts, call log, calling
            // and phone state, and the dialer role is not checked.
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
                // On API 26 and above as the default dialer, the list is the base six plus
                // ANSWER_PHONE_CALLS, seven in all.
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
                    // On API 26 and above when not the default dialer, the list has eight entries,
                    // adding READ_PHONE_NUMBERS as well.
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

            // Without the telephony feature, whatever the branch above chose is discarded and only
            // the four contacts and call-log permissions remain. For example, an API 30 device
            // with no telephony gets four, or five with the notification permission.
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

            // Added only when requested and only on API 33 and above. hasAllPermissions passes
            // false, so this permission never makes that check fail.
            if (includeNotification) {
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add("android.permission.POST_NOTIFICATIONS")
                }
            }

            return permissions.toTypedArray<String>()
        }

        // Hex form of the identity hash, which is independent of any hashCode override; null gives
        // "0" because System.identityHashCode(null) is 0. safeToString uses it as the suffix after
        // "@".
        @JvmStatic
        fun identityHexString(o: Any?): String {
            return Integer.toHexString(System.identityHashCode(o))
        }

        // Maps primitive classes to their boxed counterparts.
        @JvmStatic
        fun getObjectType(kClass: KClass<*>): Class<*> {
            // The cast to ClassBasedDeclarationContainer reaches the backing Java class, and a
            // KClass of another kind throws ClassCastException. Int::class maps to
            // java.lang.Integer and the void primitive to java.lang.Void; non-primitive classes
            // come back unchanged.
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

        // Same cast as getObjectType but without boxing, so Int::class yields the primitive int
        // class rather than Integer.
        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> {
            var c = (kClass as ClassBasedDeclarationContainer).jClass
            return c
        }

        // From API 34 the class goes straight to the typed Bundle overload, cast to Class<Any>
        // only to fit its generic signature. Below that, the value is read untyped and kept only
        // if clazz.isInstance accepts it. A missing key, a null value or a value of another type
        // all give null.
        @JvmStatic
        fun getParcelableCompat(
            bundle: Bundle,
            key: String?,
            clazz: Class<*>
        ): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return bundle.getParcelable(key, clazz as Class<Any>)
            }
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (clazz.isInstance(parcelable)) {
                return clazz.cast(parcelable)
            }
            return null
        }

        // Checks the list that getRequiredPermissions builds with includeNotification false, so
        // POST_NOTIFICATIONS is never required here. The list, and with it the answer, changes
        // with the dialer role and the telephony feature. Returns false at the first permission
        // not granted.
        @JvmStatic
        fun hasAllPermissions(context: Activity): Boolean {
            val required: Array<String> = getRequiredPermissions(false, context)
            for (p in required) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        // Wraps a type as an invariant projection, the form used for a type argument written with
        // no in or out modifier.
        @JvmStatic
        fun invariantProjection(type: KType?): KTypeProjection {
            return KTypeProjection(KVariance.INVARIANT, type)
        }

        // True when the overlay permission is held or notifications may be posted. Below API 33
        // notifications count as allowed, so the result is always true there. On 33 and above it
        // is false only when both the overlay setting and POST_NOTIFICATIONS are off.
        @JvmStatic
        fun canShowOverlay(context: Context): Boolean {
            var isNotificationOn: Boolean
            if (Build.VERSION.SDK_INT >= 33) {
                isNotificationOn =
                    ContextCompat.checkSelfPermission(context, postNotificationPermission) ==
                            PackageManager.PERMISSION_GRANTED
            } else {
                isNotificationOn = true
            }
            return Settings.canDrawOverlays(context) || isNotificationOn
        }

        // On Q and above the answer comes from the dialer role through
        // AndroidCompat.isDialerRoleHeld. Below Q it compares TelecomManager's default dialer
        // package with this app's package name. A missing system service, or an exception printed
        // in either branch, falls through to false.
        @JvmStatic
        fun isDefaultDialer(context: Context): Boolean {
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

        // Maps the integer codes 3, 5, 9, 14, 15 and 16 to fixed Porter-Duff modes. Any other code
        // returns the mode passed in, which may be null, so the caller's fallback decides the
        // result.
        @JvmStatic
        fun toPorterDuffMode(i: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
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
            // library copy (firebase-sessions): not in the build; no caller calls clearSharedSession
            /*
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
            */
            error("clearSharedSession: firebase-sessions not in the build")
        }

        // Returns -9223372036854775807L when no timestamp can be read.
        @JvmStatic
        fun readTimestampMicros(
            ooo: ParsableBytes,
            mpegAudioHeader: Int,
            i: Int
        ): Long {
            // Reading starts at the given offset rather than the current position, so the same
            // buffer can be probed again from another offset.
            ooo.setPosition(mpegAudioHeader)
            // Five bytes are needed: the four-byte word read next and at least one more for the
            // byte read after it.
            if (ooo.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val firstHeaderWord: Int = ooo.readInt()
            // The word is rejected when bit 23 (0x800000) is set or when bits 8 to 20, shifted
            // down, differ from i. For example, a word of 0x00012330 with i = 0x123 passes this
            // test and also has bit 5 set for the next one.
            if ((0x800000 and firstHeaderWord) != 0 || ((0x1fff00 and firstHeaderWord) shr 8) != i) {
                return -9223372036854775807L
            }
            // The conditions run left to right and stop at the first false one, so each
            // readUnsignedByte consumes a byte only when the earlier tests held. Bit 5 (0x20) of
            // the word must be set, the next byte must be at least 7, at least 7 bytes must
            // remain, and the byte after that must have bit 4 (0x10) set.
            if ((firstHeaderWord and 0x20) != 0 && ooo.readUnsignedByte() >= 7 && ooo.bytesLeft() >= 7 &&
                (ooo.readUnsignedByte() and 0x10) == 16
            ) {
                val data = ByteArray(6)
                ooo.readBytes(0, 6, data)
                // Packs 33 bits without overlap: all 8 bits of the first four bytes at shifts 25,
                // 17, 9 and 1, plus the top bit of the fifth as bit 0. Each byte is masked with
                // 0xFF first, so a negative Byte spreads no sign bits into the result. Bytes 00 00
                // 00 01 80 give (1 shl 1) or 1 = 3.
                return ((data[0].toLong() and 0xFF) shl 25) or ((data[1].toLong() and 0xFF) shl 17) or
                        ((data[2].toLong() and 0xFF) shl 9) or ((data[3].toLong() and 0xFF) shl 1) or
                        ((data[4].toLong() and 0xFF) shr 7)
            }
            return -9223372036854775807L
        }

        // Wraps the JsonObject in a JsonTreeDecoder set up with the given Json, the discriminator
        // string and the strategy's descriptor, then decodes through that same strategy. reader
        // must be non-null, since !! throws NullPointerException before any decoding starts.
        @JvmStatic
        fun <T> decodeWithDescriptor(
            json: Json,
            discriminator: String,
            reader: JsonObject?,
            descriptorProvider: DeserializationStrategy<T>
        ): T {
            var treeDecoder = JsonTreeDecoder(json, reader!!, discriminator, descriptorProvider.descriptor)
            return treeDecoder.decodeSerializableValue(descriptorProvider) as T
        }

        @JvmStatic
        fun safeToString(continuation: Continuation<*>?): String {
            // A DispatchedContinuation keeps its own text with no identity suffix. Other values get
            // "@" plus the identity hash, and if toString throws, the class name is used in its
            // place.
            if (continuation is DispatchedContinuation<*>) {
                return continuation.toString()
            }
            var str: String
            try {
                // A null continuation does not throw here, because Kotlin's toString on a null
                // reference gives "null"; the result is then "null@0".
                str = continuation.toString() + "@" + identityHexString(continuation)
            } catch (e: Throwable) {
                str = continuation!!.javaClass.getName() + "@" + identityHexString(continuation)
            }
            return str
        }

        // Arms the timer on the Delay taken from the caller's context for coroutine.time, with the
        // TimeoutCoroutine as the runnable to invoke. The returned handle is tied to the
        // coroutine's completion, so the timer is disposed when the block finishes first. Only
        // then does the block start undispatched on the current thread. The return value is either
        // the block's result or the suspension marker that the caller passes on. block must be
        // non-null.
        @JvmStatic
        fun runTimeoutBlock(
            coroutine: TimeoutCoroutine<Any?, Any?>,
            block: (suspend CoroutineScope.() -> Any?)?
        ): Any? {
            var handle: DisposableHandle = coroutine.uCont.context.delay
                .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            coroutine.disposeOnCompletion(handle)
            return coroutine.startUndispatchedOrReturnIgnoreTimeout(coroutine, block!!)
        }

        // A limit of zero or less throws TimeoutCancellationException at once, without starting
        // the block. Otherwise the caller's continuation, taken without interception, becomes the
        // parent of a TimeoutCoroutine with limit j.
        @JvmStatic
        suspend fun withTimeout(
            j: Long,
            block: (suspend CoroutineScope.() -> Any?)?
        ): Any? {
            if (j <= 0L) {
                throw TimeoutCancellationException("Timed out immediately", null)
            }
            // The lambda's value is passed out directly. A plain result ends the call now, while
            // the suspension marker suspends it until the TimeoutCoroutine resumes it.
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                runTimeoutBlock(TimeoutCoroutine(j, continuation), block)
            }
        }

        // Returns null when this call's own timeout fires; other timeouts are rethrown.
        @JvmStatic
        suspend fun withTimeoutOrNull(
            timeoutMillis: Long,
            block: (suspend CoroutineScope.() -> Any?)?
        ): Any? {
            // A limit of zero or less returns null without running the block, where withTimeout
            // would throw.
            if (timeoutMillis <= 0L) {
                return null
            }

            // Assigned inside the lambda before runTimeoutBlock runs. So a timeout raised during
            // the undispatched start, or later, can still be matched against it in the catch
            // below.
            var timeoutCoroutine: TimeoutCoroutine<Any?, Any?>? = null
            try {
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = TimeoutCoroutine(timeoutMillis, continuation)
                    timeoutCoroutine = coroutine
                    runTimeoutBlock(coroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                // The comparison is by identity, so a TimeoutCancellationException from a nested timeout
                // carries its own coroutine and is not mistaken for this one.
                if (e.coroutine === timeoutCoroutine) {
                    return null
                }
                throw e
            }
        }

        // Identity is checked first, and any non-map gives false. Otherwise the entry sets are
        // compared, so insertion order does not count: {a=1, b=2} equals {b=2, a=1}, while {a=1}
        // and {a=2} differ.
        @JvmStatic
        fun mapEquals(m: MutableMap<*, *>, other: Any?): Boolean {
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
            if (current.length == 0) {
                return false
            }
            // depth counts open parentheses. Reaching zero before the last character means the
            // first parenthesis closed early, so "(a)(b)" fails at index 2. An unbalanced "(a"
            // ends with depth 1 and fails below.
            var depth: Int = 0
            var index: Int = 0
            for (ch in current) {
                if (index == 0 && ch != '(') {
                    return false
                }
                if (ch == '(') {
                    depth += 1
                } else if (ch == ')') {
                    depth -= 1
                    if (depth == 0 && index != current.length - 1) {
                        return false
                    }
                }
                index += 1
            }
            // Exactly one outer pair is stripped and the inside trimmed. So "( x )" matches "x",
            // and "((x))" matches "(x)" but not "x".
            return depth == 0 &&
                    current.substring(1, current.length - 1).trim().toString() == expected
        }

        @JvmStatic
        public suspend fun <T> awaitTask(task: Task<T>): Any? {
            // A task that has already completed is settled without suspending. A stored exception
            // is thrown first, then cancellation is reported as CancellationException, and only
            // then is the result returned.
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
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = CancellableContinuationImpl(continuation.intercepted(), 1)
                cancellable.initCancellability()
                task.addOnCompleteListener(DirectExecutor.DIRECT, TaskCompletionListener(cancellable, 21))
                // Returns the suspension marker when nothing has resumed the continuation yet, or
                // the outcome at once if the completion listener already resumed it.
                cancellable.getResult()
            }
        }

        // Scales by the display density of the context's resources. For example, 16 dp on a screen
        // with density 2.0 gives 32.0 px; the result is a float and is not rounded.
        @JvmStatic
        fun dpToPx(
            context: Context,
            dp: Int
        ): Float {
            return TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     dp.toFloat(),
                     context.resources.displayMetrics)
        }

        // Copies the view's padding before any inset is applied, using start and end so layout
        // direction is kept. That padding is handed, together with the callback, to the listener
        // installed on the view.
        @JvmStatic
        fun applyWindowInsets(view: View, callback: OnApplyWindowInsetsListener) {
            var initialPadding: RelativePadding = RelativePadding(0, 0, 0, 0)
            initialPadding.start = view.paddingStart
            initialPadding.top = view.paddingTop
            initialPadding.end = view.paddingEnd
            initialPadding.bottom = view.paddingBottom
            val insetPadding = InsetsListener(callback, initialPadding, false, 7)
            ViewCompat.setOnApplyWindowInsetsListener(view, insetPadding)
            // An attached view asks for insets at once; a detached view gets an AttachListener
            // registered instead.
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
                    // NEW_TASK with CLEAR_TASK replaces the whole task, and finish ends this
                    // activity too, so back does not return here. A true result tells the caller
                    // to stop its own setup.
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
            // False means every required permission is granted and no screen was started.
            return false
        }

        // Builds a Glide Registry by hand from the Glide instance's pools, context and
        // experiments. Within each data-to-resource bucket, entries are tried in the order they
        // are appended. So the order of the append calls below sets which decoder or loader Glide
        // prefers.
        @JvmStatic
        fun createRegistry(
            glide: Glide,
            additionalModules: ArrayList<*>
        ): Registry {
            val bitmapCodec: ResourceDecoder<InputStream, Bitmap>
            // arrayPool holds Glide's BitmapPool and memoryCache holds its ArrayPool; each is
            // passed below where that type is expected.
            val arrayPool: BitmapPool = glide.bitmapPool
            val memoryCache: ArrayPool = glide.arrayPool
            val context: Context = glide.context.applicationContext
            val options: GlideExperiments = glide.getGlideContext().experiments
            val registry: Registry = Registry()
            registry.register(DefaultImageHeaderParser())
            // The EXIF-based header parser is added only from API 27 (O_MR1), after the default
            // parser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                registry.register(ExifInterfaceImageHeaderParser())
            }
            val resources: Resources = context.resources
            val imageHeaderParsers = registry.imageHeaderParsers
            // drawableDecoder is the buffer GIF decoder, and byteBufferGifDecoder is the
            // Downsampler shared by the stream, buffer and file-descriptor bitmap paths.
            // byteBufferBitmapDecoder is the parcel video decoder.
            val drawableDecoder = ByteBufferGifDecoder(context, imageHeaderParsers, arrayPool, memoryCache)
            val byteBufferBitmapDecoder = VideoDecoder.parcel(arrayPool)
            val byteBufferGifDecoder =
                Downsampler(registry.imageHeaderParsers, resources.getDisplayMetrics(), arrayPool, memoryCache)
            val byteBufferBitmapDecoder2: ResourceDecoder<ByteBuffer, Bitmap>
            // The stream and buffer bitmap decoders are swapped for the platform ones together,
            // only on P and above with EnableImageDecoderForBitmaps enabled. Otherwise both wrap the same
            // Downsampler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && options.isEnabled(EnableImageDecoderForBitmaps::class.java)) {
                bitmapCodec = InputStreamBitmapImageDecoderResourceDecoder()
                byteBufferBitmapDecoder2 = ByteBufferBitmapImageDecoderResourceDecoder()
            } else {
                byteBufferBitmapDecoder2 = ByteBufferBitmapDecoder(byteBufferGifDecoder)
                bitmapCodec = StreamBitmapDecoder(byteBufferGifDecoder, memoryCache)
            }
            // From API 28 the animated-image decoders for streams and buffers are appended here.
            // That places them ahead of the GIF decoders further down in the Animation bucket.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                registry.append(
                    "Animation",
                    InputStream::class.java,
                    Drawable::class.java,
                    (
                        AnimatedImageDecoder.streamDecoder(
                            imageHeaderParsers,
                            memoryCache
                        )
                    )
                )
                registry.append(
                    "Animation",
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    (
                        AnimatedImageDecoder.byteBufferDecoder(
                            imageHeaderParsers,
                            memoryCache
                        )
                    )
                )
            }

            val resourceDrawableDecoder = ResourceDrawableDecoder(context)
            val resourceDecoder = BitmapEncoder(memoryCache)
            val byteArrayPool = BitmapBytesTranscoder()
            val gifEncoder = GifDrawableBytesTranscoder()
            val contentResolver: ContentResolver = context.getContentResolver()
            registry.append(ByteBuffer::class.java, ByteBufferEncoder())
            registry.append(InputStream::class.java, StreamEncoder(memoryCache))
            registry.append(
                "Bitmap",
                ByteBuffer::class.java,
                Bitmap::class.java,
                byteBufferBitmapDecoder2
            )
            registry.append(
                "Bitmap",
                InputStream::class.java,
                Bitmap::class.java,
                bitmapCodec
            )
            // On a build whose fingerprint is "robolectric", the Downsampler-backed
            // file-descriptor decoder and, further down, the file-descriptor rewinder are left
            // out. The video decoder for file descriptors is still registered.
            val fingerprint = Build.FINGERPRINT
            if ("robolectric" != fingerprint) {
                registry.append(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    ParcelFileDescriptorBitmapDecoder(byteBufferGifDecoder)
                )
            }

            registry.append(
                "Bitmap", AssetFileDescriptor::class.java,
                Bitmap::class.java, VideoDecoder.asset(arrayPool)
            )

            // Appended after the Downsampler file-descriptor decoder, so it is tried after that
            // decoder for the same ParcelFileDescriptor-to-Bitmap pair.
            registry.append(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                byteBufferBitmapDecoder
            )

            // Unit loaders and decoders pass a model through unchanged. This lets an already
            // decoded Bitmap, GifDecoder, File, Uri or Drawable go through the same pipeline.
            registry.append(Bitmap::class.java, Bitmap::class.java, UnitModelLoader.Factory.getInstance())
            registry.append(
                "Bitmap",
                Bitmap::class.java,
                Bitmap::class.java,
                UnitBitmapDecoder()
            )
            registry.append(Bitmap::class.java, resourceDecoder)
            registry.append(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferBitmapDecoder2)
            )
            registry.append(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, bitmapCodec)
            )
            registry.append(
                "BitmapDrawable",
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferBitmapDecoder)
            )
            registry.append(BitmapDrawable::class.java, BitmapDrawableEncoder(arrayPool, resourceDecoder))
            registry.append(
                "Animation",
                InputStream::class.java,
                GifDrawable::class.java,
                StreamGifDecoder(imageHeaderParsers, drawableDecoder, memoryCache)
            )
            registry.append(
                "Animation",
                ByteBuffer::class.java,
                GifDrawable::class.java,
                drawableDecoder
            )
            registry.append(GifDrawable::class.java, GifDrawableEncoder())
            registry.append(GifDecoder::class.java, GifDecoder::class.java, UnitModelLoader.Factory.getInstance())
            registry.append(
                "Bitmap",
                GifDecoder::class.java,
                Bitmap::class.java,
                GifFrameResourceDecoder(arrayPool)
            )
            registry.append(
                "legacy_append",
                Uri::class.java,
                Drawable::class.java,
                resourceDrawableDecoder
            )
            registry.append(
                "legacy_append",
                Uri::class.java,
                Bitmap::class.java,
                ResourceBitmapDecoder(resourceDrawableDecoder, arrayPool)
            )
            // Rewinders let a stream or buffer be reset, so it can be handed to the next decoder
            // when one decoder gives up.
            registry.register(ByteBufferRewinder.Factory())
            registry.append(File::class.java, ByteBuffer::class.java, ByteBufferFileLoader.Factory())
            registry.append(File::class.java, InputStream::class.java, FileLoader.StreamFactory())
            registry.append(
                "legacy_append",
                File::class.java,
                File::class.java,
                FileDecoder()
            )
            registry.append(File::class.java, ParcelFileDescriptor::class.java, FileLoader.FileDescriptorFactory())
            registry.append(File::class.java, File::class.java, UnitModelLoader.Factory.getInstance())
            registry.register(InputStreamRewinder.Factory(memoryCache))
            if ("robolectric" != fingerprint) {
                registry.register(ParcelFileDescriptorRewinder.Factory())
            }

            val localUriLoaderFactory = DirectResourceLoader.inputStreamFactory(context)
            val localAssetFileDescriptorLoaderFactory = DirectResourceLoader.assetFileDescriptorFactory(context)
            val localFileDescriptorLoaderFactory = DirectResourceLoader.drawableFactory(context)
            // Each resource-id loader is registered for both the primitive int class and the boxed
            // Integer, because a model may arrive as either.
            registry.append(Int::class.java, InputStream::class.java, localUriLoaderFactory)
            registry.append(Int::class.javaObjectType, InputStream::class.java,
                localUriLoaderFactory
            )
            registry.append(Int::class.java, AssetFileDescriptor::class.java,
                localAssetFileDescriptorLoaderFactory
            )
            registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java,
                localAssetFileDescriptorLoaderFactory
            )
            registry.append(Int::class.java, Drawable::class.java, localFileDescriptorLoaderFactory)
            registry.append(Int::class.javaObjectType, Drawable::class.java,
                localFileDescriptorLoaderFactory
            )
            registry.append(Uri::class.java, InputStream::class.java, ResourceUriLoader.newStreamFactory(context))
            registry.append(Uri::class.java, AssetFileDescriptor::class.java,
                ResourceUriLoader.newAssetFileDescriptorFactory(context)
            )
            val resourceUriLoaderFactory = ResourceLoader.UriFactory(resources)
            val resourceUriAssetFileDescriptorFactory = ResourceLoader.AssetFileDescriptorFactory(resources)
            val resourceUriStreamFactory = ResourceLoader.StreamFactory(resources)
            registry.append(Int::class.javaObjectType, Uri::class.java, resourceUriLoaderFactory)
            registry.append(Int::class.java, Uri::class.java, resourceUriLoaderFactory)
            registry.append(
                Int::class.javaObjectType,
                AssetFileDescriptor::class.java,
                resourceUriAssetFileDescriptorFactory
            )
            registry.append(Int::class.java, AssetFileDescriptor::class.java,
                resourceUriAssetFileDescriptorFactory
            )
            registry.append(Int::class.javaObjectType, InputStream::class.java,
                resourceUriStreamFactory
            )
            registry.append(Int::class.java, InputStream::class.java, resourceUriStreamFactory)
            // For the same model class, earlier appends are tried first. Data URLs come before the
            // general string and asset loaders, and the Q media-store loaders come before the
            // generic content-resolver ones.
            registry.append(String::class.java, InputStream::class.java, DataUrlLoader.StreamFactory())
            registry.append(Uri::class.java, InputStream::class.java, DataUrlLoader.StreamFactory())
            registry.append(String::class.java, InputStream::class.java, StringLoader.StreamFactory())
            registry.append(String::class.java, ParcelFileDescriptor::class.java,
                StringLoader.FileDescriptorFactory()
            )
            registry.append(String::class.java, AssetFileDescriptor::class.java,
                StringLoader.AssetFileDescriptorFactory()
            )
            registry.append(Uri::class.java, InputStream::class.java,
                AssetUriLoader.StreamFactory(context.getAssets())
            )
            registry.append(
                Uri::class.java, AssetFileDescriptor::class.java,
                AssetUriLoader.FileDescriptorFactory(context.getAssets())
            )
            registry.append(Uri::class.java, InputStream::class.java, MediaStoreImageThumbLoader.Factory(context))
            registry.append(Uri::class.java, InputStream::class.java, MediaStoreVideoThumbLoader.Factory(context))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                registry.append(
                    Uri::class.java,
                    InputStream::class.java,
                    QMediaStoreUriLoader.InputStreamFactory(context)
                )
                registry.append(
                    Uri::class.java,
                    ParcelFileDescriptor::class.java,
                    QMediaStoreUriLoader.FileDescriptorFactory(context)
                )
            }

            // All three content loaders read through the same ContentResolver.
            registry.append(
                Uri::class.java, InputStream::class.java,
                UriLoader.StreamFactory(
                    contentResolver
                )
            )
            registry.append(Uri::class.java, ParcelFileDescriptor::class.java,
                UriLoader.FileDescriptorFactory(contentResolver))
            registry.append(Uri::class.java, AssetFileDescriptor::class.java,
                UriLoader.AssetFileDescriptorFactory(contentResolver))
            registry.append(Uri::class.java, InputStream::class.java, UrlUriLoader.StreamFactory())
            registry.append(URL::class.java, InputStream::class.java, UrlLoader.StreamFactory())
            registry.append(Uri::class.java, File::class.java, MediaStoreFileLoader.Factory(context))
            registry.append(GlideUrl::class.java, InputStream::class.java, HttpGlideUrlLoader.Factory())
            registry.append(ByteArray::class.java, ByteBuffer::class.java, ByteArrayLoader.ByteBufferFactory())
            registry.append(ByteArray::class.java, InputStream::class.java, ByteArrayLoader.StreamFactory())
            registry.append(Uri::class.java, Uri::class.java, UnitModelLoader.Factory.getInstance())
            registry.append(Drawable::class.java, Drawable::class.java, UnitModelLoader.Factory.getInstance())
            registry.append(
                "legacy_append",
                Drawable::class.java,
                Drawable::class.java,
                UnitDrawableDecoder()
            )
            // Transcoders convert a decoded resource into the requested type. The Bitmap-to-bytes
            // and GIF-to-bytes transcoders are also reused inside DrawableBytesTranscoder, so
            // Drawable bytes take the same paths.
            registry.register(
                Bitmap::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableTranscoder(resources)
            )
            registry.register(
                Bitmap::class.java,
                ByteArray::class.java,
                byteArrayPool
            )
            registry.register(
                Drawable::class.java,
                ByteArray::class.java,
                DrawableBytesTranscoder(arrayPool, byteArrayPool, gifEncoder)
            )
            registry.register(
                GifDrawable::class.java, ByteArray::class.java,
                gifEncoder
            )
            // The byte-buffer video decoder is appended after every other buffer decoder, and the
            // BitmapDrawable decoder built on it comes last as well.
            val byteBufferVideoDecoder = VideoDecoder.byteBuffer(arrayPool)
            registry.append(
                "legacy_append", ByteBuffer::class.java,
                Bitmap::class.java,
                byteBufferVideoDecoder
            )
            registry.append(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferVideoDecoder)
            )
            // Only an empty module list gets the registry back. If any element is present, the
            // exception from ErrorFactory.forNext is thrown instead.
            val moduleIterator = additionalModules.iterator()
            if (moduleIterator.hasNext()) {
                throw ErrorFactory.forNext(moduleIterator)
            }

            return registry
        }

    }

}
