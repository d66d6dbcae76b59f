/*
 * Writes a bitmap as a JPEG file under the app's cache directory and returns a file Uri for it. It
 * returns null when there is no bitmap or saving fails. Failures are logged under the
 * AddContactActivity tag rather than thrown. It follows the same create and invoke shape as the
 * other coroutine classes, with no suspension point in its body.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveBitmapToCacheCoroutine extends SuspendLambda  implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final AddContactActivity activity;

    public SaveBitmapToCacheCoroutine(Bitmap bitmap, Continuation continuation2, AddContactActivity addContactActivity) {
        super(2, continuation2);
        this.bitmap = bitmap;
        this.activity = addContactActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveBitmapToCacheCoroutine(this.bitmap, continuation2, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapToCacheCoroutine) (create((CoroutineScope) obj,
                (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons CoroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Stays null unless every step of the write below succeeds.
        Uri uri = null;
        Bitmap bitmap = this.bitmap;

        if (bitmap != null) {
            int initialMode = AddContactActivity.initialMode;
            AddContactActivity addContactActivity = this.activity;
            String tag = "AddContactActivity";
            addContactActivity.getClass();
            try {
                // The name comes from the current time in milliseconds. For example, a clock
                // reading of 42 gives profile_42.jpg.
                final String str = new StringBuilder("profile_").append( System.currentTimeMillis()).append( ".jpg").toString();
                final File file = new File(addContactActivity.getCacheDir().getAbsolutePath()+"/ContactApp");
                // The ContactApp subfolder is created on first use. If it is missing and mkdirs
                // fails, nothing is written and null is returned.
                if (file.exists() || file.mkdirs()) {
                    final File file2 = new File(file, str);
                    final FileOutputStream OutputStream = new FileOutputStream(file2);
                    // Quality 90 is fixed here, separate from the size-driven quality search in
                    // CompressBitmapCoroutine.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, OutputStream);
                    OutputStream.close();
                    uri = Uri.fromFile(file2);


                } else {
                    Log.e(tag, "Failed to create images directory");
                }
            } catch (Exception e) {
                Log.e(tag, "Error saving image to gallery: "+e.getMessage());
            }
        }
        return uri;
    }
}
