/*
 * Runs as a coroutine body that sets up the activity's theme list and then enables its button.
 * LoadThemesCoroutine launches it on the main dispatcher after the theme names are loaded. create
 * and invoke build a fresh instance for each run, and invokeSuspend does all the work without
 * suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallListBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;

public final class EnableButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColorCallListActivity activity;

    public EnableButtonCoroutine(ColorCallListActivity colorCallListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = colorCallListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Makes a new instance bound to the caller's continuation and runs it at once with Unit as
        // the resumed value.
        return ((EnableButtonCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; from invoke it is always Unit, so this
        // passes.
        ResultKt.throwOnFailure(obj);
        // The button is enabled only after the recycler view setup call returns, and a null
        // binding leaves the button as it was.
        ColorCallListActivity.setupRecyclerView(this.activity);
        CallListBinding binding = ColorCallListActivity.getBinding(this.activity);
        if (binding != null) {
            binding.enableButton.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
