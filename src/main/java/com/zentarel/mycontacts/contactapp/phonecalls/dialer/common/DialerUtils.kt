package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.telephony.SubscriptionManager
import android.util.Size
import android.util.SizeF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.AdItemSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.ActionClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.ActivityActionRunnable
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.ConditionalActionRunnable
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.ConfirmCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat.ContactsMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat.ContractMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat.DefaultContractMarker
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.concurrent.TaskHandle
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextual.ContextualResolver
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.SqliteStatement
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptor.ContextualKind
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptor.EnumKind
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptor.IndexedSource
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptor.PolymorphicKind
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptor.PrimitiveKind
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptor.StructureKind
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duration.DurationUnit
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.errors.ExceptionMessages
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.executor.TaskExecutor
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.failures.createUnsupportedException
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.format.Strings
import kotlin.jvm.functions.Function0
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.image.ExifReader
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.TypeInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork.ItemClickListener
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.mode.CollectionType
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SimAccount
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.modules.ModuleHolder
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.modules.ValueModuleHolder
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pair.FloatPair
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.polymorphic.ThrowHelper
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.polymorphic.TypeRef
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool.BufferPool
import kotlin.jvm.internal.Ref.BooleanRef
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.ClassHelper
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.runtime.RuntimeUtils
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.DispatchTarget
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serializer.ContactInfoSerializer
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialmodule.SerialModule
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.shape.BufferedSink
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.shape.ElevationTarget
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.shape.NoopSink
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.shape.Sink
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getCallAccounts
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.ShortLookup
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.LiveTask
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.TaskState
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.TracedTask
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.TrackSelectorListener
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.throwMissingKey
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.Serializable

const val DEFAULT_INDEX = 0

fun checkInitialized(o: Any?, c: Class<*>) {
    if (o == null) {
        throw IllegalStateException("${c.canonicalName} must be set")
    }
}

// library copy (kotlinx-serialization json internals): not in the build; no caller
/*
fun resolveDescriptor(descriptor: IndexedSource, module: SerialModule): IndexedSource {
    // A contextual descriptor with no serializer found in the module is returned unchanged; inline
    // descriptors are unwrapped to their only element, repeatedly.
    if (descriptor.kind == ContextualKind) {
        val kClass = ContextualResolver.contextualClass(descriptor)
        val contextualDescriptor = kClass?.let { module.findSerializer(it, emptyList())?.descriptor }
        contextualDescriptor?.let {
            return resolveDescriptor(it, module)
        }
    } else if (descriptor.isInline) {
        return resolveDescriptor(descriptor.getElementDescriptor(0), module)
    }
    return descriptor
}
*/

fun formatRelativeTime(timestamp: Long): String? {
    var normalized = timestamp
    // Values below 1e12 are taken as seconds and scaled to milliseconds; larger ones are already
    // milliseconds.
    if (normalized < 1_000_000_000_000L) normalized *= 1000
    val now = System.currentTimeMillis()

    // Future and non-positive times give null rather than a label.
    if (normalized > now || normalized <= 0) return null

    val diff = now - normalized

    // Buckets by elapsed time: 49 minutes gives "49 minutes ago", 50 to 89 minutes give "an hour
    // ago", 3 hours gives "3 hours ago", 30 hours gives "yesterday" and 72 hours gives "3 days
    // ago".
    return when {
        diff < 60_000 -> "just now"
        diff < 2 * 60_000 -> "a minute ago"
        diff < 50 * 60_000 -> "${diff / (60_000)} minutes ago"
        diff < 90 * 60_000 -> "an hour ago"
        diff < 24 * 60 * 60_000 -> "${diff / (60 * 60_000)} hours ago"
        diff < 48 * 60 * 60_000 -> "yesterday"
        else -> "${diff / (24 * 60 * 60_000)} days ago"
    }
}

// library copy (kotlin hex formatting, internal table): not in the build; no caller
/*
// Writes the selected bytes of value, highest first, each as the two bytes of its lookup table entry.
fun packLongToShorts(value: Long, bs: ByteArray, startIndex: Int, firstByte: Int, endByte: Int) {
    var byteIndex = startIndex
    // Byte positions count from the top: firstByte 0 is bit shift 7*8 and endByte 8 is shift 0.
    // With firstByte 4 and endByte 8, shifts 3 down to 0 write 8 bytes. If lsb > msb nothing is
    // written, and bs needs 2 * (msb - lsb + 1) bytes from startIndex.
    val msb = 7 - firstByte
    val lsb = 8 - endByte
    if (lsb <= msb) {
        var shift = msb
        while (true) {
            val byteVal = ((value shr (shift shl 3)) and 255L).toInt()
            val entry = ShortLookup.table[byteVal]

            val high = (entry shr 8).toByte()
            val index = byteIndex
            byteIndex++
            bs[index] = high

            val low = entry.toByte()
            val index2 = byteIndex
            byteIndex++
            bs[index2] = low

            if (shift == lsb) {
                break
            }
            shift--
        }
    }
}
*/

// library copy (kotlin.time DurationUnit convert, internal): not in the build; no caller
/*
fun convertDouble(d: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    // When one source unit converts to zero target units, the target is the coarser unit, so the
    // ratio is taken the other way and d is divided. If one source unit is 1000 target units, d is
    // multiplied by 1000; the other way round it is divided by 1000.
    val multiplier = targetUnit.unit.convert(1L, sourceUnit.unit)
    return if (multiplier > 0L) d * multiplier else d / sourceUnit.unit.convert(1L, targetUnit.unit)
}
*/

// library copy (kotlin.time DurationUnit convert, internal): not in the build; no caller
/*
fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.unit.convert(value, sourceUnit.unit)
}
*/

fun Activity.showSimSelectDialog(
    isCallbackSet: Boolean,
    callback: ConfirmCallback,
    cancelable: Boolean,
) {
    try {

        val isOpened = BooleanRef()

        val dialog = Dialog(this, R.style.ExitDialog)
        val autoHideHandler = Handler(Looper.getMainLooper())
        // The delayed runnable shares isOpened with the show step below; it is removed as soon as
        // the dialog is shown, so it stays queued when the show is skipped.
        autoHideHandler.postDelayed(
            ConditionalActionRunnable(isOpened, this, isCallbackSet, callback, cancelable),
            5000
        )

        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_sim, null)

        dialog.setContentView(dialogView)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.window?.let { dialogWindow ->
            val layoutParams = dialogWindow.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.y = 50
            dialogWindow.attributes = layoutParams
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            // Screens 600dp and wider get the larger side padding.
            val padding =
                if (resources.configuration.screenWidthDp >= 600) resources.getDimensionPixelSize(R.dimen._40sdp) else resources.getDimensionPixelSize(
                    R.dimen._15sdp
                )
            dialogWindow.decorView.setPadding(padding, 0, padding, 0)
        }

        val tvTitle = dialogView.findViewById<TextView>(R.id.titleTextView)
        val subtitleTextView = dialogView.findViewById<TextView>(R.id.subtitleTextView)
        val sim1Layout = dialogView.findViewById<ConstraintLayout>(R.id.llSim1)
        val sim2Layout = dialogView.findViewById<ConstraintLayout>(R.id.llSim2)
        val tvSim1 = dialogView.findViewById<TextView>(R.id.tvSim1)
        val tvSim2 = dialogView.findViewById<TextView>(R.id.tvSim2)

        val accounts = getCallAccounts()
        tvTitle.text = getString(R.string.contact_choose_sim_for_this_call)
        setSimLabels(tvSim1, tvSim2, accounts)

        if (isCallbackSet) {
            subtitleTextView.visibility = View.VISIBLE
            tvTitle.text = getString(R.string.contact_choose_callback_sim_string)
            subtitleTextView.text = getString(R.string.contact_sim_change_message)

        } else {
            subtitleTextView.visibility = View.GONE
        }

        // Both SIM rows share one flag, and each passes its position in accounts, 0 or 1.
        val isClicked = BooleanRef()
        sim1Layout.setOnClickListener(
            ActionClickListener(
                isClicked,
                accounts,
                this,
                dialog,
                callback,
                0
            )
        )
        sim2Layout.setOnClickListener(
            ActionClickListener(
                isClicked,
                accounts,
                this,
                dialog,
                callback,
                1
            )
        )

        // Showing a dialog on a finishing or destroyed activity fails, so the dialog, the log call
        // and the timer removal all depend on this check.
        if (!isFinishing && !isDestroyed) {
            BlockedContactsUtil.logClickAction(this, "SelectSIM")
            dialog.show()
            isOpened.element = true
            autoHideHandler.removeCallbacksAndMessages(null)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure while building or showing this dialog falls back to the plain list dialog.
        showFallbackSimDialog(isCallbackSet, callback, cancelable)
    }
}

// library copy (sink factory): not in the build; no caller
/*
fun createByType(type: Int): Sink {
    return when (type) {
        // Unknown types get NoopSink, the same as type 0.
        0 -> NoopSink()
        1 -> BufferedSink()
        else -> NoopSink()
    }
}
*/

// library copy (image decoder with EXIF rotation): its reader is not in the build; no caller
/*
@Throws(IOException::class)
fun decodeRotatedBitmap(length: Int, bs: ByteArray): Bitmap {
    // Only the first length bytes are decoded, and a null decode result becomes an exception.
    val bitmap =
        BitmapFactory.decodeByteArray(bs, 0, length, null) ?: throw ExceptionMessages.withMessage(
            IllegalStateException(), "Could not decode image data"
        )
    // EXIF is read from the whole array, not just the first length bytes.
    val exif = ByteArrayInputStream(bs).use { ExifReader(it) }
    // Orientations are grouped by rotation only; 1, 2 and unknown values leave the bitmap as
    // decoded.
    val degrees = when (exif.orientation) {
        6, 7 -> 90
        3, 4 -> 180
        5, 8 -> 270
        else -> 0
    }

    return if (degrees != 0) Matrix().run {
        postRotate(degrees.toFloat())
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, this, false)
    } else bitmap
}
*/


// library copy (buffer pool): not in the build; no caller
/*
fun createDefaultPool() = BufferPool(10)
*/

// library copy (kotlinx-serialization polymorphic lookup): not in the build; no caller
/*
fun serializerByName(
    typeRef: TypeRef,
    holder: ModuleHolder,
    str: String?,
): ContactInfoSerializer {
    val serializer = holder.module.getPolymorphic(typeRef.baseClass, str)
    return serializer ?: ThrowHelper.throwNotFound(typeRef.baseClass, str)
}
*/

// library copy (kotlinx-serialization polymorphic lookup): not in the build; no caller
/*
fun serializerForValue(
    typeRef: TypeRef,
    holder: ValueModuleHolder,
    value: Any,
): ContactInfoSerializer {
    val serializer = holder.module.getPolymorphicValue(typeRef.baseClass, value)
    if (serializer == null) {
        // The error names the value's serial name, or the serializer's string form when it has
        // none.
        val serializerOrNull = ClassHelper.serializerOrNull(value.javaClass)
        ThrowHelper.throwNotFound(
            typeRef.baseClass,
            serializerOrNull.serialName ?: serializerOrNull.toString()
        )
    }
    return serializer
}
*/

// library copy (navigation bundle helpers): not in the build; no caller
/*
fun getRequiredInt(bundle: Bundle, key: String): Int {
    // Bundle.getInt returns the given default for a missing key, so a stored Int.MIN_VALUE is told
    // apart from a missing key by reading again with a different default; only when both defaults
    // come back is the key missing.
    val intValue = bundle.getInt(key, Int.MIN_VALUE)
    if (intValue == Int.MIN_VALUE) {
        val secondaryValue = bundle.getInt(key, Int.MAX_VALUE)
        if (secondaryValue == Int.MAX_VALUE) {
            throwMissingKey(key)
        }
    }
    return intValue
}
*/

// library copy (navigation bundle helpers): not in the build; no caller
/*
fun getRequiredBundle(bundle: Bundle, key: String): Bundle {
    val value = bundle.getBundle(key)
    // An absent key and a stored null Bundle both count as missing.
    if (value == null) {
        throwMissingKey(key)
    }
    return value
}
*/

fun Activity.getSimCarrierName(account: SimAccount): String {
    return try {
        val subscriptionManager =
            getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        val activeSubscriptions = subscriptionManager.activeSubscriptionInfoList

        // A subscription is matched by phone number first, then by slot, where account id 1 is
        // slot 0.
        val info = activeSubscriptions?.find {
            !account.phoneNumber.isNullOrEmpty() && it.number == account.phoneNumber
        } ?: activeSubscriptions?.find {
            it.simSlotIndex == account.id - 1
        }

        when {
            // Carrier name wins over display name; with neither, or on any exception such as a
            // missing phone-state permission, the normalized account label is used.
            info != null && info.carrierName?.isNotEmpty() == true -> info.carrierName.toString()

            info != null && info.displayName?.isNotEmpty() == true -> info.displayName.toString()

            else -> normalizeSimName(account.label)
        }
    } catch (
        e: Exception,
    ) {
        e.printStackTrace()
        normalizeSimName(account.label)
    }
}

fun isContinuationByte(b: Byte): Boolean {
    // True for every byte except signed -128..-65 (unsigned 0x80..0xBF); for example 0x41 and 0xC3
    // both give true.
    return b > -65
}

fun getMimeType(input: ContractMarker): String? {
    return when (input) {
        is DefaultContractMarker -> "image/*"
        is ContactsMarker -> null
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Any?.toSingletonList(): List<Any?> {
    // Gives a list of exactly one element, even for null, and the list cannot be changed.
    val singletonList: List<Any?> = java.util.Collections.singletonList(this)
    return singletonList
}

fun Activity.setSimLabels(
    tvSim1: TextView,
    tvSim2: TextView,
    accounts: ArrayList<SimAccount>
) {
    // Two or more accounts label both rows with carrier names; one account labels only the first;
    // none leaves both generic.
    when {
        accounts.size >= 2 -> {
            tvSim1.text = "${getString(R.string.contact_sim_one_string)} ${getSimCarrierName(accounts[0])}"
            tvSim2.text = "${getString(R.string.contact_sim_two_string)} ${getSimCarrierName(accounts[1])}"
        }

        accounts.size == 1 -> {
            tvSim1.text = "${getString(R.string.contact_sim1)} ${getSimCarrierName(accounts[0])}"
            tvSim2.text = getString(R.string.contact_sim2)
        }

        else -> {
            tvSim1.text = getString(R.string.contact_sim1)
            tvSim2.text = getString(R.string.contact_sim2)
        }
    }
}

// library copy (work-runtime 2.10 launchOperation): not in the build; no caller binds here
/*
fun createLiveTask(
    tracer: TrackSelectorListener,
    label: String,
    executor: TaskExecutor,
    block: Function0<Any?>,
): LiveTask {
    val data = MutableLiveData(TaskState.IDLE)
    return LiveTask(data, RuntimeUtils.createTaskHandle(TracedTask(executor, tracer, label, block, data)))
}
*/

// library copy (material elevation helper): not in the build; no caller
/*
// Sums the elevation of all parent views and hands it to the target.
fun applyParentElevation(view: View, target: ElevationTarget) {
    if (target.isElevated()) {
        var elevation = 0F
        // Stops at the first parent that is not a View, so only view ancestors add elevation, and
        // nothing is applied unless the target is elevated.
        var parent = view.parent
        while (parent is View) {
            elevation += parent.elevation
            parent = parent.parent
        }
        target.applyElevation(elevation)
    }
}
*/

fun Activity.showFallbackSimDialog(
    isCallbackSet: Boolean,
    callback: ConfirmCallback,
    cancelable: Boolean
) {
    try {
        // The options are fixed text, and a fixed SIM 2 row is shown whatever the number of
        // accounts.
        val options = arrayOf("SIM 1", "SIM 2", "Cancel")

        val title = if (isCallbackSet)
            getString(R.string.contact_sim_change_message)
        else
            "Select SIM"

        AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(options, ItemClickListener(2, this, callback))
            .setCancelable(cancelable)
            .show()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.showListDialog(
    str: String,
    list: ArrayList<*>,
    dialogMode: Int,
    isAutoDismiss: Boolean = false
) {
    val callback = AdItemSource(this, list, str)

    postDialogSafely(isAutoDismiss, callback, dialogMode, true)
}

fun Activity.postDialogSafely(isAutoDismiss: Boolean, callback: ConfirmCallback, dialogMode: Int, cancelable: Boolean) {
    try {
        if (!isFinishing && !isDestroyed) {
            // The dialog runs on a later main-loop pass, so the activity state is checked only
            // when it is posted.
            Handler(Looper.getMainLooper()).post(
                ActivityActionRunnable(this, isAutoDismiss, callback, dialogMode, cancelable)
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// library copy (kotlinx-serialization json internals WriteMode): not in the build; no caller
/*
fun getCollectionType(
    desc: IndexedSource,
    typeInfo: TypeInfo
): CollectionType {
    return when (desc.kind) {

        is PrimitiveKind ->
            CollectionType.POLY_OBJ

        StructureKind.LIST ->
            CollectionType.LIST

        // Map keys are judged after contextual and inline unwrapping. Polymorphic and enum keys
        // give MAP; other keys give LIST for a nullable type and throw otherwise.
        StructureKind.MAP -> {
            val keyDescriptor =
                resolveDescriptor(desc.getElementDescriptor(0), typeInfo.module)

            when (keyDescriptor.kind) {
                is PolymorphicKind,
                EnumKind
                    ->
                    CollectionType.MAP

                else -> {
                    if (typeInfo.type.isNullable) {
                        CollectionType.LIST
                    } else {
                        throw keyDescriptor.createUnsupportedException()
                    }
                }
            }
        }

        else ->
            CollectionType.OBJ
    }
}
*/

// library copy (collection null check): its string helpers are not in the build; no caller
/*
fun checkNoNullElements(count: Int, items: Array<Any?>) {
    var index = 0
    // Only the first count slots are checked; a count above items.size throws on the index.
    while (index < count) {
        val item = items[index]
        if (item == null) {
            throw NullPointerException(Strings.indexMessage(index, "at index "))
        }
        index += 1
    }
}
*/

// library copy (sqlite statement close helper): not in the build; no caller
/*
fun SqliteStatement?.closeAndSuppress(exception: Throwable?) {
    if (this == null) return

    if (exception == null) {
        close()
        return
    }

    // With an exception already in flight, a close failure is attached to it as suppressed so the
    // original one propagates; without one, a close failure propagates itself.
    try {
        close()
    } catch (closeException: Throwable) {
        exception.addSuppressed(closeException)
    }
}
*/

fun normalizeSimName(s: String): String {
    // Step 1: Remove phone numbers in parentheses
    val regex = Regex("\\(\\+?[0-9\\s\\-\\(\\)]+\\)")
    val withoutLeadingParentheses = regex.replace(s, "")

    // Step 2: Remove a trailing phone number
    val trailingRegex = Regex("\\+?[0-9\\s\\-\\(\\)]+$")
    var name = trailingRegex.replace(withoutLeadingParentheses, "").trim()

    // A label made only of numbers ends up empty and becomes "SIM".
    if (name.isEmpty()) name = "SIM"

    return name
}

// library copy (obfuscated lazy binding): not in the build; no caller
/*
fun DispatchTarget.createLazyBinding() = RuntimeUtils.createTaskHandle(Dispatcher(this, 9))
*/

// library copy (kotlin.uuid checkHyphenAt): its string helpers are not in the build; no caller
/*
fun checkHyphenAt(i: Int, str: String) {
    // An index outside str throws before the hyphen check.
    if (str[i] != '-') {
        val index = Strings.startMessage(i, "Expected '-' (hyphen) at index ", ", but was '")
            .append(str[i]).append('\'')
        throw IllegalArgumentException(index.toString())
    }
}
*/

// library copy (androidx.core bundleOf): its pair class is not in the build; no caller
/*
fun bundleOf(vararg pairs: FloatPair): Bundle {
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.first as String
        val value = pair.second
        when (value) {
            // Bundle comes before Parcelable and CharSequence before Serializable, so those values
            // use their specific put methods. A null value is stored as a null String.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Arrays are checked before the Serializable branch because arrays are
                // Serializable. Parcelable component types go first, String before CharSequence,
                // and any other Serializable component type stores the whole array as one
                // Serializable.
                val componentType = value.javaClass.componentType
                if (!Parcelable::class.java.isAssignableFrom(componentType)) {
                    if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String?>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence?>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $canonicalName for key \"$key\""
                            )
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else {
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                }
            }

            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                val canonicalName2 = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName2 for key \"$key\"")
            }
        }
    }
    return bundle
}
*/
