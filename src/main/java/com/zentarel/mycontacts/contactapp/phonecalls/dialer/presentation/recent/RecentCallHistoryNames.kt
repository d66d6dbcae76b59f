package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ActivityContactDetailBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.loadAvatar as loadAvatarInto

/*
 * The recent-call detail screen shares the contact detail layout and helpers; it reaches them
 * under the names below.
 */

// The card listing the contact's numbers, and the list inside it.
val ActivityContactDetailBinding.cvPhoneNumbers: ConstraintLayout
    get() = cvInfo

val ActivityContactDetailBinding.llPhoneNumbers: LinearLayout
    get() = llMobileInfo

val ActivityContactDetailBinding.btnAddContact: ImageView
    get() = ivAddContact

val ActivityContactDetailBinding.llWhatsApp: ConstraintLayout
    get() = llWhatsapp

val ActivityContactDetailBinding.adContainer: View
    get() = adsContainer

// BlockedContactsUtil's loggers are static; the screen calls them on its injected instance.
fun BlockedContactsUtil.logClickAction(activity: Activity, element: String) =
    BlockedContactsUtil.logClickAction(activity, element)

fun BlockedContactsUtil.logEvent(activity: Activity, screen: String, action: String) =
    BlockedContactsUtil.logScreenEvent(activity, screen, action)

// Avatar of the header: the photo, else the first letter of the name, else the block icon.
fun loadAvatar(context: Context, photoUri: String, currentImageView: ImageView?, contactName: String, isBlocked: Boolean) =
    context.loadAvatarInto(photoUri, currentImageView, contactName, isBlocked)
