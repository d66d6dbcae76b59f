/*
 * Folds a list and three flags into one UI state, and variant chooses the result family: 0 gives
 * this package's LoadResult types, 1 gives ContactsResult types, and any other value gives the
 * recent package's UiState types. invoke copies its four inputs into a new instance of the same
 * variant and runs invokeSuspend, which reads them back and picks the state without suspending.
 * The three branches apply the same decision rules and differ only in the objects they return.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import kotlin.jvm.functions.Function5;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResult;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultError;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultLoading;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultSuccess;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.Idle;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.Loading;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.UiState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class HistoryLoader extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * hasMore, items, isComplete and isReady are written by invoke on a new instance and read only
     * by that instance's invokeSuspend.
     */
    public boolean hasMore;
    public List items;
    public boolean isComplete;
    public boolean isReady;
    /**
     * Fixed at construction and copied into every instance invoke creates, so one lambda keeps
     * producing one result family.
     */
    public final int variant;

    public HistoryLoader(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch follows one rule: the fallback state stands when isReady and isComplete are
        // both true, or when hasMore is true and items is null. Otherwise a non-empty list wins,
        // and a null or empty list with hasMore false gives the empty-case state. Example for
        // variant 0: items=[a] with isReady=false gives Success([a]); items=[] with hasMore=false
        // and isReady=false gives EmptyHistory; items=[] with hasMore=true gives LoadingHistory.
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list = this.items;
                boolean z = this.isComplete;
                boolean z2 = this.hasMore;
                boolean z3 = this.isReady;
                LoadResult loadResult2 = LoadingHistory.INSTANCE;
                if ((!z3 || !z) && (!z2 || list != null)) {
                    if (list != null && !list.isEmpty()) {
                        loadResult2 = new Success(list);
                    } else if (!z2 && (list == null || list.isEmpty())) {
                        loadResult2 = EmptyHistory.INSTANCE;
                    }
                }
                return loadResult2;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list2 = this.items;
                boolean z4 = this.isComplete;
                boolean z5 = this.hasMore;
                boolean z6 = this.isReady;
                // In this branch the fallback is ContactsResultError, and the empty case yields
                // ContactsResultLoading.
                ContactsResult contactsResult = ContactsResultError.INSTANCE;
                if ((!z6 || !z4) && (!z5 || list2 != null)) {
                    if (list2 != null && !list2.isEmpty()) {
                        contactsResult = new ContactsResultSuccess(list2);
                    } else if (!z5 && (list2 == null || list2.isEmpty())) {
                        contactsResult = ContactsResultLoading.INSTANCE;
                    }
                }
                return contactsResult;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list3 = this.items;
                boolean z7 = this.isComplete;
                boolean z8 = this.hasMore;
                boolean z9 = this.isReady;
                // Here the fallback is Idle, the empty case yields Loading, and a non-empty list
                // gives the recent package's Success.
                UiState loadResult = Idle.INSTANCE;
                if ((!z9 || !z7) && (!z8 || list3 != null)) {
                    if (list3 != null && !list3.isEmpty()) {
                        loadResult = new com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.Success(list3);
                    } else if (!z8 && (list3 == null || list3.isEmpty())) {
                        loadResult = Loading.INSTANCE;
                    }
                }
                return loadResult;
        }
    }

    /**
     * Called by combine with the buffered list and the three flags, in the order the fields are
     * read above; each call runs on a fresh instance of the same variant.
     */
    @Override
    public final Object invoke(Object items, Object isComplete, Object hasMore, Object isReady, Object continuation) {
        // The 5 is the arity handed to SuspendLambda, matching the five invoke arguments including
        // the continuation.
        HistoryLoader loader = new HistoryLoader(5, (Continuation) continuation, this.variant);
        loader.items = (List) items;
        // The flags are unboxed, so a null argument throws a NullPointerException here before any
        // state is chosen.
        loader.isComplete = ((Boolean) isComplete).booleanValue();
        loader.hasMore = ((Boolean) hasMore).booleanValue();
        loader.isReady = ((Boolean) isReady).booleanValue();
        return loader.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
