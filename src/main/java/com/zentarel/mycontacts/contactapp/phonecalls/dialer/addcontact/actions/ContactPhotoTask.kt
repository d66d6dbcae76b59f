package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import android.graphics.Bitmap
import android.net.Uri
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.builders.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.BackgroundDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack.DispatcherHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineConstants
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity

class ContactPhotoTask(
    private val activity: AddContactActivity,
    private val uri: Uri
) {
    suspend fun run() {
        try {
            // If the binding is null, the disable step is skipped and the photo is still
            // processed.
            val binding = AddContactActivity.getBinding(activity)?.contactPhoto
            binding?.isEnabled = false
            // The steps run in order: decode, compress, then cache. A null or mistyped result
            // fails its cast and takes the error path.
            val bitmap = CoroutineLauncher.withContext(
                BackgroundDispatcher.instance, DecodeBitmapFromUriCoroutine(uri, activity)) as Bitmap
            val resizedBitmap = CoroutineLauncher.withContext(
                CoroutineConstants.dispatcher(), CompressBitmapCoroutine(bitmap, activity)) as Bitmap
            val croppedFile = CoroutineLauncher.withContext(
                BackgroundDispatcher.instance, SaveBitmapToCacheCoroutine(resizedBitmap, activity)) as Uri
            CoroutineLauncher.withContext(DispatcherHolder.IoDispatcher, LoadGalleryUriCoroutine(croppedFile, activity))
        } catch (e: Exception) {
            CoroutineLauncher.withContext(DispatcherHolder.IoDispatcher, ShowGalleryErrorCoroutine(activity))
        }
    }
}
