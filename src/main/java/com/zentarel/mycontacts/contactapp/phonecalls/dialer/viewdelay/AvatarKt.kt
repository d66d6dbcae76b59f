/*
 * Small Context and View helpers for the dialer. They draw a contact avatar, which is a block
 * icon, a generated letter circle or a circular image loaded with Glide. They also post toasts
 * from any thread, check whether the stored or device language is supported, and turn on the
 * mireTix subscription once notifications are allowed. The last helper lists call-capable phone
 * accounts as SimAccount items. The avatar code reads the top-level palette, size and text color
 * declared below.
 */
@file:JvmName("AvatarKt")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.LanguagePrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SimAccount
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.LocaleHelper
import androidx.core.content.ContextCompat
import com.miretix.mireTix

const val NONE = 0
/**
 * Pixel size passed to Glide's override for both path images and the default profile icon.
 */
val imageSize = 256

/**
 * ARGB values whose alpha byte is 0xcc. They are picked by name hash in loadAvatar and turned into
 * Int paint colors with toInt.
 */
val letterBackgroundColors = arrayListOf(
    0xccd32f2f,
    0xccc2185b,
    0xcc1976d2,
    0xcc0288d1,
    0xcc0097a7,
    0xcc00796b,
    0xcc388e3c,
    0xcc689f38,
    0xccf57c00,
    0xcce64a19
)

/**
 * Text color used on letter avatars whose background is bright.
 */
private val DARK_GREY = 0xff333333.toInt()

/**
 * Builds a new LanguagePrefs on every call rather than caching one.
 */
fun Context.getSharedPrefs() = LanguagePrefs(this)

/**
 * A null receiver does nothing. Otherwise the view is disabled at once and ViewShortDelayUpdate
 * runs on the IO dispatcher, so any re-enabling is left to that block.
 */
fun View?.disableAndRun() {
    this?.apply {
        isEnabled = false
        CoroutineScope(Dispatchers.IO).launch(block = ViewShortDelayUpdate(this))
    }
}

/**
 * Toasts are shown on the main looper, so callers on other threads are posted to a main-thread
 * Handler. Any exception is swallowed.
 */
fun Context.showToast(msg: String) {
    try {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToastSafely(msg)
        } else {
            Handler(Looper.getMainLooper()).post(Runnable { showToastSafely(msg) })
        }
    } catch (e: Exception) {
    }
}

fun Context.showToastSafely(msg: String) {
    // A toast for an Activity that is finishing or destroyed is dropped rather than shown.
    if (this is Activity && (this.isFinishing || this.isDestroyed)) {
        return
    }
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * True when the saved language is supported. It is also true when the saved code is "--" and the
 * device's current language is supported.
 */
fun Context.isDefaultAccountSet(): Boolean {
    val currentLangCode = getSharedPrefs().selectedLanguage
    // "--" means no explicit selection, so the device language is checked instead
    return LocaleHelper.isSupportedLanguage(currentLangCode) || (currentLangCode == "--" && LocaleHelper.isSupportedLanguage(LocaleHelper.getCurrentLanguageCode()))
}

fun Context.enableNotifications()
{
    // On Android 13 and later the subscription is only turned on if POST_NOTIFICATIONS is granted.
    // Earlier versions skip this check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED ) {
            return
        }
    }
    mireTix.setSubscription(true)
}


/**
 * Blocked numbers take priority. Otherwise an empty path leads to a letter avatar, or to the
 * default icon when the name has no letter or digit. A non-empty path is loaded with Glide.
 */
fun Context.loadAvatar(path: String, imageView: ImageView?, name: String, isBlockedNumber: Boolean = false) {
    if (isBlockedNumber) {
        imageView?.setImageResource(R.drawable.aa_block_icon)
    } else {
        if (path.isEmpty()) {
            // The first letter or digit, uppercased. For example "  +bob" gives "B", while "+++"
            // gives an empty string and falls through to the default icon.
            val letter = name.firstOrNull { it.isLetterOrDigit() }?.toString()?.uppercase().orEmpty()
            if (letter.isNotEmpty()) {
                val size =
                    resources.getDimension(R.dimen.icon_size).toInt()
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val bgPaint = Paint()
                // The same name always maps to the same color. For example a hash of 23 picks
                // index 23 % 10 = 3.
                bgPaint.color = letterBackgroundColors[Math.abs(name.hashCode()) % letterBackgroundColors.size].toInt()
                bgPaint.isAntiAlias = true
                val textPaint = Paint()
                textPaint.color = if (name.isNotEmpty()) {
                    // Dark text on bright backgrounds, white text otherwise
                    val bgColor = bgPaint.color
                    // Perceived brightness on a 0–255 scale using 299/587/114 weights. Backgrounds
                    // at 149 or above get dark grey text.
                    val brightness = (Color.red(bgColor) * 299 + Color.green(bgColor) * 587 + Color.blue(bgColor) * 114) / 1000
                    if (brightness >= 149 && bgColor != Color.BLACK) DARK_GREY else Color.WHITE
                } else Color.WHITE
                textPaint.isAntiAlias = true
                textPaint.textAlign = Paint.Align.CENTER
                textPaint.textSize = size / 2f
                textPaint.style = Paint.Style.FILL
                val xPos = canvas.width / 2f
                // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
                // down and centers the glyph vertically in the circle.
                val yPos = (canvas.height / 2 - (textPaint.descent() + textPaint.ascent()) / 2).toFloat()
                canvas.drawCircle(size / 2f, size / 2f, size / 2f, bgPaint)
                canvas.drawText(letter, xPos, yPos, textPaint)
                val textView = TextView(this)
                textView.layout(0, 0, size, size)
                textView.draw(canvas)
                val drawable = BitmapDrawable(resources, bitmap)
                imageView?.setImageDrawable(drawable)
            } else {
                imageView?.let {
                    val requestManager = Glide.with(this)
                    val requestBuilder = requestManager.asDrawable()
                    requestBuilder.load(R.drawable.ic_user_profile_new_icon)
                        .transform(CircleCrop()).override(
                            imageSize, imageSize).dontAnimate().into(imageView)
                }
            }
        } else {
            // The placeholder shows while loading, and the same profile icon replaces the image if
            // the load fails.
            imageView?.let {
                val requestManager = Glide.with(this)
                requestManager.asDrawable()
                    .load(path).error(R.drawable.ic_user_profile_new_icon)
                    .placeholder(R.drawable.ic_user_profile_new_icon).transform(CircleCrop())
                    .override(
                        imageSize, imageSize).dontAnimate().into(imageView)
            }
        }
    }
}

/**
 * Ids are 1-based by list position. If one account throws, it is skipped, but the ids of the later
 * accounts still count it. An outer failure returns whatever was collected, possibly an empty
 * list.
 */
fun Context.getCallAccounts(): ArrayList<SimAccount> {
    val accounts: ArrayList<SimAccount> = ArrayList()
    try {
        val telecomManager: TelecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        val allAccounts = telecomManager.callCapablePhoneAccounts
        val prefix = "tel:"
        allAccounts?.forEachIndexed { index, accountHandle ->
            try {
            val pId = index + 1
            val phoneAccount = (getSystemService(Context.TELECOM_SERVICE) as TelecomManager).getPhoneAccount(accountHandle)
            var label = phoneAccount.label.toString()
            val address = phoneAccount.address.toString()
            var phoneNumber = address

            // For the address "tel:5551234" with label "Work", the number becomes "5551234" and
            // the label becomes "Work (5551234)".
            if (address.startsWith(prefix) && address.removePrefix(prefix).isNotEmpty()) {
                phoneNumber = Uri.decode(address.removePrefix(prefix))
                label += " ($phoneNumber)"
            }
            val account = phoneAccount.accountHandle
            // Addresses without a number keep the raw address, except that a bare "tel:" becomes
            // an empty number.
            phoneNumber = phoneNumber.removePrefix(prefix)
            accounts.add(SimAccount(pId, account, label, phoneNumber))
            } catch (_: Exception) {
            }
        }
    } catch (_: Exception) {
    }
    return accounts
}
