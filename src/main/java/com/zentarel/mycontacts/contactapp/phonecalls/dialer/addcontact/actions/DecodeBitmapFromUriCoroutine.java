/*
 * Turns a content Uri into a Bitmap, using the activity's ContentResolver to open it. Below API
 * level 28 it uses MediaStore.Images.Media.getBitmap. On newer devices it uses ImageDecoder, which
 * exists only from that level. As in the other coroutine classes, create copies the Uri and
 * activity into a new instance, and invoke runs its body at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class DecodeBitmapFromUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddContactActivity activity;
    public final Uri uri;

    public DecodeBitmapFromUriCoroutine(Uri uri, Continuation continuation2, AddContactActivity addContactActivity) {
        super(2, continuation2);
        this.activity = addContactActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DecodeBitmapFromUriCoroutine(this.uri, continuation2, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeBitmapFromUriCoroutine) (create((CoroutineScope) obj, (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            final CoroutineSingletons CoroutineResult = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine was resumed with a failed Result, that failure is rethrown here and
            // the decode never runs.
            ResultKt.throwOnFailure(obj);
            Bitmap createSource;
            // The branch is picked at run time from the device's API level.
            if (Build.VERSION.SDK_INT < 28) {
                createSource = MediaStore.Images.Media.getBitmap(this.activity.getContentResolver(), this.uri);
            } else {
                ImageDecoder.Source createSource2 = ImageDecoder.createSource(this.activity.getContentResolver(), this.uri);
                Intrinsics.checkNotNullExpressionValue(createSource2, "createSource(...)");
                createSource = ImageDecoder.decodeBitmap(createSource2);
            }
            return createSource;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them, as the coroutine body may throw them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
