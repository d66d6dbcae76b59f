/*
 * Shrinks a bitmap by re-encoding it as JPEG at falling quality until it fits a size limit, then
 * decodes those bytes back into a new Bitmap. The coroutine machinery follows the Kotlin
 * SuspendLambda shape: invoke builds a fresh instance through create, then runs invokeSuspend.
 * Here invokeSuspend has no suspension point and returns its result directly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

import java.io.ByteArrayOutputStream;

public final class CompressBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddContactActivity activity;

    public final Bitmap bitmap;

    public CompressBitmapCoroutine(Bitmap bitmap, Continuation continuation2, AddContactActivity addContactActivity) {
        super(2, continuation2);
        this.activity = addContactActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CompressBitmapCoroutine(this.bitmap, continuation2, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompressBitmapCoroutine) (create((CoroutineScope) obj,
                (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons CoroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final Bitmap bitmap = this.bitmap;
        // A null bitmap fails here with a NullPointerException. This happens before the try block,
        // so it is neither caught nor logged below.
        Intrinsics.checkNotNull(bitmap);
        int initialMode = AddContactActivity.initialMode;
        final AddContactActivity addContactActivity = this.activity;
        addContactActivity.getClass();
        try {
            int quality = 100;
            byte[] bytes;
            // Lower the JPEG quality in steps until the image fits in 500 KB
            do {
                final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                bytes = stream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                quality += -5;
            } while (bytes.length > 512000 && quality > 10);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            Log.e("AddContactActivity", "Error compressing bitmap: "+e.getMessage());
            return null;
        }
    }
}
