/*
 * Coroutine body that offers a choice dialog for a call, but only when the list of calls holds
 * more than one entry. It wraps the call and the list in a CallbackDispatcher and hands it to
 * DialerUtilsKt.postDialogSafely against the activity. It never suspends. create copies the
 * captured list, activity and call into a fresh instance for each continuation, and invoke runs it
 * with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import android.telecom.Call;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.CallbackDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

import java.util.ArrayList;

public final class CallOptionsDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList calls;
    public final NewCallActivity activity;
    public final Call call;

    public CallOptionsDialogLauncher(ArrayList arrayList, NewCallActivity newCallActivity, Call call, Continuation continuation2) {
        super(2, continuation2);
        this.calls = arrayList;
        this.activity = newCallActivity;
        this.call = call;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CallOptionsDialogLauncher(this.calls, this.activity, this.call, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallOptionsDialogLauncher) create((CoroutineScope) obj, (Continuation) obj2)) .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With zero or one entry there is nothing to choose between, so the body returns Unit
        // without posting any dialog.
        if (this.calls.size() > 1) {
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this.call, this.calls, false, 6);
            // The dispatcher is built fresh each run from the captured call and list, so the
            // dialog reflects the list as it stood when this body was created.
            DialerUtilsKt.postDialogSafely(this.activity, false, callbackDispatcher, -1, false);
        }
        return Unit.INSTANCE;
    }

}
