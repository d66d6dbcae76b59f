/*
 * Reads the activity's default responses and edited-defaults map in a coroutine and hands copies
 * of both to the caller through two AdHost holders. The caller passes the holders in, the
 * coroutine fills their value fields, and the caller reads them back once the block completes.
 * create and invoke copy the captured references onto a fresh continuation, then run invokeSuspend
 * with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdHost;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;
import kotlin.collections.CollectionsKt;

public final class LoadQuickDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdHost $orderHolder;
    public final QuickResponseActivity this$0;
    public final AdHost $defaultsHolder;

    public LoadQuickDataCoroutine(AdHost adHost, QuickResponseActivity quickResponseActivity, AdHost adHost2, Continuation continuation2) {
        super(2, continuation2);
        this.$orderHolder = adHost;
        this.this$0 = quickResponseActivity;
        this.$defaultsHolder = adHost2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadQuickDataCoroutine(this.$orderHolder, this.this$0, this.$defaultsHolder, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadQuickDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QuickResponseActivity quickResponseActivity = this.this$0;
        // toMutableList builds a new list, so later reordering through the holder leaves the
        // activity's default list as it was.
        List list = CollectionsKt.toMutableList(quickResponseActivity.getDefResponse());
        this.$orderHolder.value = list;
        // Copying into a new HashMap gives the holder its own map, so entries added or replaced
        // there do not reach the activity's map.
        HashMap map = new HashMap<>(QuickResponseActivity.getEditedDefaults(quickResponseActivity));
        this.$defaultsHolder.value = map;
        return Unit.INSTANCE;
    }
}
