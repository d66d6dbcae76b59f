/*
 * Wraps one call to CheckboxBinder.importVcard as a coroutine body. It carries the binder, the
 * file Uri and the Triple callback, so a coroutine builder can run the import inside a
 * CoroutineScope.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class VcardImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckboxBinder this$0;
    public final Uri $fileUri;
    public final Triple $callback;

    public VcardImportTask(CheckboxBinder checkboxBinder, Uri uri, Triple callback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = checkboxBinder;
        this.$fileUri = uri;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for the new continuation, copying the three captured values; the
        // scope argument is ignored.
        return new VcardImportTask(this.this$0, this.$fileUri, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts the scope and continuation, then runs the body at once, yielding Unit after the
        // import returns.
        return ((VcardImportTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before the import starts.
        ResultKt.throwOnFailure(obj);
        CheckboxBinder.importVcard(this.this$0, this.$fileUri, this.$callback);
        return Unit.INSTANCE;
    }
}
