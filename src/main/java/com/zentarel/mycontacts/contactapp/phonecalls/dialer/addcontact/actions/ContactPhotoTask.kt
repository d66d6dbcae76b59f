/*
 * Turns a picked image URI into a cached contact photo: it decodes on IO, compresses on Default,
 * saves to cache on IO, then passes the saved URI to the gallery loader on Main. Each step waits
 * for the previous one, and any Exception skips the remaining steps and shows the gallery error on
 * Main.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity

class ContactPhotoTask(
    private val activity: AddContactActivity,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    /** The Java form ActivityResultHandler launches: (uri, completion, activity); the completion is not kept. */
    constructor(uri: Uri, completion: kotlin.coroutines.Continuation<*>?, activity: AddContactActivity) : this(activity, uri)

    /** Runs the photo steps when launched as a coroutine body. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // If getBinding returns null, the view is left untouched and the steps still run.
            val binding = AddContactActivity.getBinding(activity)?.contactPhoto
            binding?.isEnabled = false
            // Each result is cast to the type the next step takes, so a mismatch throws
            // ClassCastException and is handled by the catch below.
            val bitmap = withContext(Dispatchers.IO, DecodeBitmapFromUriCoroutine(uri, null, activity) as suspend CoroutineScope.() -> Any?) as Bitmap
            val resizedBitmap = withContext(Dispatchers.Default, CompressBitmapCoroutine(bitmap, null, activity) as suspend CoroutineScope.() -> Any?) as Bitmap
            val croppedFile = withContext(Dispatchers.IO, SaveBitmapToCacheCoroutine(resizedBitmap, null, activity) as suspend CoroutineScope.() -> Any?) as Uri
            withContext(Dispatchers.Main, LoadGalleryUriCoroutine(croppedFile, null, activity) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
            withContext(Dispatchers.Main, ShowGalleryErrorCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
