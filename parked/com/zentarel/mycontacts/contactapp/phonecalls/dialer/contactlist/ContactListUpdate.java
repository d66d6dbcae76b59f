/*
 * Coroutine body that replaces an adapter's whole item list with a given list of contacts and then
 * redraws the list. create copies the adapter and list into a fresh instance for each run, and
 * invoke builds one and runs invokeSuspend at once. invokeSuspend contains no suspension point, so
 * the swap and the redraw finish in a single call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ContactListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactSectionAdapter adapter;
    public final Object contacts;

    public ContactListUpdate(ContactSectionAdapter contactSectionAdapter, List list, Continuation continuation) {
        super(2, continuation);
        this.adapter = contactSectionAdapter;
        this.contacts = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactListUpdate(this.adapter, (List) this.contacts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactListUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The COROUTINE_SUSPENDED marker read here is never returned, so the body always completes
        // in one step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactSectionAdapter contactSectionAdapter = this.adapter;
        // The adapter's list is refilled in place rather than replaced, and clearing before addAll
        // leaves exactly the given contacts with no old rows kept.
        ContactSectionAdapter.getItemList(contactSectionAdapter).clear();
        ContactSectionAdapter.getItemList(contactSectionAdapter).addAll((Collection) this.contacts);
        // No per-item change is worked out, so every visible row is rebound.
        contactSectionAdapter.notifyDataSetChanged();
        return null;
    }
}
