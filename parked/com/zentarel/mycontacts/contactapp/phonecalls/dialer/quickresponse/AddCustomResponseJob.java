/*
 * Adds a typed custom response on the quick response screen. It appends the text to the activity's
 * custom responses, logs an "add_custom" click and adds a suggested row for the text, then
 * dismisses the dialog. invoke builds a fresh instance through create and runs invokeSuspend right
 * away; the body has no suspension point, so it finishes and returns Unit in one pass.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.app.Dialog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;

public final class AddCustomResponseJob extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final QuickResponseActivity activity;
    public final Dialog dialog;
    public final String text;

    public AddCustomResponseJob(QuickResponseActivity activity, String text, Dialog dialog, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddCustomResponseJob)

                create((CoroutineScope) scope, (Continuation) continuation))

                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured activity, text and dialog into a new instance bound to the given
        // continuation; the value argument is ignored.
        String responseText = text;
        Dialog responseDialog = dialog;
        return new AddCustomResponseJob(activity, responseText, responseDialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is changed.
        ResultKt.throwOnFailure(result);
        QuickResponseActivity quickResponseActivity = this.activity;
        QuickResponseActivity.getCustomRes(quickResponseActivity).add(text);
        BlockedContactsUtil.logClickAction(quickResponseActivity, "add_custom");
        // The delete flag is true and the key is empty, which is how ResponseItem marks a custom
        // response.
        QuickResponseActivity.addSuggestedItem(quickResponseActivity, new ResponseItem(text, true, ResponseKind.SUGGESTED, ""));
        // The dialog is dismissed only after the list and the row are updated.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
