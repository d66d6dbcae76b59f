/*
 * Shows a transparent, bottom-anchored overlay dialog that plays a Lottie animation chosen by
 * language. onCreate inflates the overlay layout and binds its animation view. It takes the
 * language from the saved preference or, when that is "--", from LocaleHelper, then loads the
 * matching raw animation and falls back to English. Touches on the root view go to a
 * PopupTouchListener created with this dialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import android.view.View
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.LottieAnimationBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.PopupTouchListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs

class LottieOverlayDialog(
    activity: PermissionDialogActivity,
    private val permissionType: String
) : Dialog(activity, R.style.DefaultAnimationTheme) {
    private val lottie = ""

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.apply {
            // A color of 0 is fully transparent, so only the layout's own drawing shows.
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.BOTTOM)
            attributes = attributes
        }
        val view = layoutInflater.inflate(R.layout.dialog_overlay, null, false)
        // The animation view is required; if the layout lacks it, a NullPointerException naming
        // the missing ID is thrown instead of continuing with a null view.
        val lottieView = ViewBindings.findChildViewById<View>(view, R.id.displayOverTheAppLottieAnimationView) as LottieAnimationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.displayOverTheAppLottieAnimationView)
            )
        val binding = LottieAnimationBinding(view as RelativeLayout, lottieView)
        setContentView(binding.rootView)
            val update = context.getSharedPrefs()

        val language  = update.selectedLanguage.let { lang ->
            when (lang) {
                "--"  -> LocaleHelper.getCurrentLanguageCode()
                else -> lang
            }
        }
        Log.e(
            "TAG",
            "lottieSet: ${
                LocaleHelper.getCurrentLanguageCode()}"
        )

        // For example, a saved "--" with LocaleHelper returning "fr" picks contact_overlay_fr,
        // while a saved "ja" falls through to contact_overlay_en.
        val rawRes = when (language) {
            "ar" -> R.raw.contact_overlay_ar
            "de" -> R.raw.contact_overlay_de
            "es" -> R.raw.contact_overlay_es
            "fr" -> R.raw.contact_overlay_fr
            "it" -> R.raw.contact_overlay_it
            "pt" -> R.raw.contact_overlay_pt
            "ro" -> R.raw.contact_overlay_ro
            else -> R.raw.contact_overlay_en
        }

        lottieView.setAnimation(rawRes)
        binding.rootView.setOnTouchListener(PopupTouchListener(this, 2))
    }
}
