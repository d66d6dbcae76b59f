/*
 * Counts, as a coroutine body, the contacts across a list of contact groups by summing each
 * group's contact list size. create copies the list into a new instance, and invoke runs that
 * instance at once with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class CountLinkedContacts extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List groups;

    public CountLinkedContacts(List list, Continuation continuation) {
        super(2, continuation);
        this.groups = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountLinkedContacts(this.groups, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountLinkedContacts) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A contact present in two groups is counted once per group, and an empty list gives 0.
        Iterator it = this.groups.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((ContactGroup) it.next()).getContacts().size();
        }
        // The total is returned boxed, since invokeSuspend returns Object.
        return new Integer(i);
    }
}
