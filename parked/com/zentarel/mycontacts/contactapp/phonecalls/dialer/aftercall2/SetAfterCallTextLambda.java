/*
 * Fills in the caller details on the after-call lock screen as a coroutine body that runs straight
 * through to Unit. It first loads the caller image from the call's number, but only while the
 * static lock-screen instance is neither finishing nor destroyed. It then writes a name into the
 * bound name view. create copies the captured call info and activity into a new instance, and
 * invoke runs that copy's invokeSuspend.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.app.Activity;
import android.net.Uri;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AfterCallBinding;
import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.DedupKey;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SetAfterCallTextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AfterCallLockActivity activity;
    public final DedupKey info;

    public SetAfterCallTextLambda(DedupKey duplicateCallInfo, AfterCallLockActivity afterCallLockActivity, Continuation completion) {
        super(2, completion);
        this.info = duplicateCallInfo;
        this.activity = afterCallLockActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetAfterCallTextLambda(this.info, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetAfterCallTextLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any view is touched.
        ResultKt.throwOnFailure(result);

        DedupKey callInfo = this.info;
        int length = ((CharSequence) callInfo.getNumber()).length();
        AfterCallLockActivity afterCallLockActivity = this.activity;
        if (length > 0 && AfterCallLockActivity.getInstance() != null) {
            Activity activity = AfterCallLockActivity.getInstance();
            if (!(activity != null && activity.isFinishing())) {
                Activity activity2 = AfterCallLockActivity.getInstance();
                if (!(activity2 != null && activity2.isDestroyed())) {
                    // The number string itself is parsed as the URI handed to the image loader; an
                    // empty number skips this step entirely.
                    AfterCallLockActivity.loadCallerImage(afterCallLockActivity, Uri.parse((String) callInfo.getNumber()));
                }
            }
        }

        // Fall back to the phone number when no display name is known
        CharSequence displayName = (CharSequence) callInfo.getDisplayName();
        // For example, an empty display name with the activity holding a number shows that number;
        // a non-empty name is shown as is.
        String name = (String) (displayName.length() == 0 ? afterCallLockActivity.getPhoneNumber() : displayName);

        AfterCallBinding binding = afterCallLockActivity.getBinding();

        // No binding means the views are not available, so the text update is skipped without
        // error.
        if (binding != null) {
            binding.nameText.setText(name);
        }

        return Unit.INSTANCE;
    }
}
