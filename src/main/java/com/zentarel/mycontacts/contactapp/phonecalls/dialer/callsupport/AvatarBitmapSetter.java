/*
 * Coroutine body that puts one given bitmap into the activity's profile image view. The activity
 * and bitmap are captured once at construction. create copies them into a fresh instance for each
 * new continuation, and invoke builds that instance and runs it at once with Unit as the input.
 * The body never suspends, so a call finishes the work within that call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

public final class AvatarBitmapSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewCallActivity activity;
    public final Bitmap bitmap;

    public AvatarBitmapSetter(NewCallActivity newCallActivity, Bitmap bitmap, Continuation continuation2) {
        // Arity 2 matches Function2: a coroutine scope plus the continuation.
        super(2, continuation2);
        this.activity = newCallActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AvatarBitmapSetter(this.activity, this.bitmap, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or this cast throws; the scope itself is
        // then ignored by create.
        return ((AvatarBitmapSetter) create((CoroutineScope) obj, (Continuation) obj2)) .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so the view is never touched after a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        try {
            this.activity.getBinding().profileImage.setImageBitmap(this.bitmap);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
