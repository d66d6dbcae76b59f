package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutineimpl.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

/**
 * Coroutine body that resets the activity's avatar view to the bundled user profile drawable.
 */
public final class DefaultAvatarSetter extends SuspendLambda implements Function2 {
    public final NewCallActivity activity;

    public DefaultAvatarSetter(NewCallActivity newCallActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = newCallActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DefaultAvatarSetter(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance bound to the passed continuation. The scope argument is
        // only cast.
        return ((DefaultAvatarSetter) create((CoroutineScope) obj, (Continuation2) obj2)) .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        // Any exception from setting the image is printed and swallowed, so the body always
        // returns Unit.
        try {
            this.activity.getBinding().avatarView.setImageResource(R.drawable.ic_user_profile_drawable);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }

}
