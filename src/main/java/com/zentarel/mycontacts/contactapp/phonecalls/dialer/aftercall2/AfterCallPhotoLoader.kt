/*
 * Does the same photo loading as the lock variant, but for AfterCallActivity. It checks that
 * AfterCallActivity.getActivity() is live and reads the contact's photo URI by contact id. On the
 * main thread it then shows the photo circle-cropped through Glide, or ic_default_profile, and
 * fades the view in.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import com.bumptech.glide.Glide
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AfterCallPhotoLoader(
    private val activity: AfterCallActivity,
    private val historyEntity: HistoryEntity
) {

    suspend fun load() {
        // If getActivity() returns null or a finishing/destroyed activity, nothing is queried or
        // shown.
        val currentActivity = AfterCallActivity.getActivity() ?: return
        if (currentActivity.isFinishing || currentActivity.isDestroyed) return
        // Look up the contact's photo URI by its contact id
        val photoUriString = try {
            val cursor = activity.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.PHOTO_URI),
                "_id = ?",
                arrayOf(historyEntity.contactId.toString()),
                null
            )
            // use closes the cursor even when reading throws; an empty cursor or null photo column
            // yields null rather than a Uri.
            cursor?.use {
                if (it.moveToFirst()) {
                    val uriString = it.getString(0)
                    if (uriString == null) null else Uri.parse(uriString)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        withContext(Dispatchers.Main) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                // If the binding is already null, only the withContext block is left and load()
                // simply returns.
                val imageView = activity.binding?.profileImage ?: return@withContext
                if (photoUriString != null) {
                    Glide.with(activity)
                        .load(photoUriString)
                        .circleCrop()
                        .into(imageView)
                } else {
                    imageView.setImageResource(R.drawable.ic_default_profile)
                }
                imageView.alpha = 0f
                imageView.visibility = View.VISIBLE
                imageView.animate().alpha(1f).setDuration(500).start()
            }
        }
    }
}
