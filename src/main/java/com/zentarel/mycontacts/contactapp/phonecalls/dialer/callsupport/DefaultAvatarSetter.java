/*
 * Coroutine body that resets the activity's profile image view to the built-in user drawable. It
 * is the resource-based counterpart of setting a loaded bitmap, used where no caller photo is
 * applied. It never suspends and completes within a single call. create copies the captured
 * activity into a fresh instance for each continuation, and invoke builds that instance and runs
 * it with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

public final class DefaultAvatarSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewCallActivity activity;

    public DefaultAvatarSetter(NewCallActivity newCallActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = newCallActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DefaultAvatarSetter(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultAvatarSetter) create((CoroutineScope) obj, (Continuation) obj2)) .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before the view is touched.
        ResultKt.throwOnFailure(obj);
        try {
            this.activity.getBinding().profileImage.setImageResource(R.drawable.ic_user_profile_drawable);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }

}
