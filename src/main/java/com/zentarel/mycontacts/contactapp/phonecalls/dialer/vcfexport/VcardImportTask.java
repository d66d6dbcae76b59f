package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.net.Uri;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.DedupKey;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lambdas.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Coroutine body that hands the chosen file and its callback to the binder's import.
 */
public final class VcardImportTask extends SuspendLambda implements Function2 {
    public final CheckboxBinder this$0;
    public final Uri $fileUri;
    public final DedupKey $callback;

    public VcardImportTask(CheckboxBinder checkboxBinder, Uri uri, DedupKey callback, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = checkboxBinder;
        this.$fileUri = uri;
        this.$callback = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a new instance that keeps the same URI and callback.
        return new VcardImportTask(this.this$0, this.$fileUri, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VcardImportTask) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // importVcard is called directly, and this body never returns COROUTINE_SUSPENDED, so the
        // task completes in a single step.
        CheckboxBinder.importVcard(this.this$0, this.$fileUri, this.$callback);
        return Unit.INSTANCE;
    }
}
