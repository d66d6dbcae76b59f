/*
 * Coroutine body that either places a call through one SIM account or opens the account chooser,
 * working from a captured account list, selected id and list index. create copies the captured
 * values into a new instance bound to a continuation, and invoke builds that instance and runs
 * invokeSuspend at once. invokeSuspend finishes without suspending, so every run returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.app.Activity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtilsKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SimAccount;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class PlaceCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A value of -1 here or in accountIndex marks no selection; invokeSuspend checks both before
     * it reads the list.
     */
    public final int accountId;
    public final int accountIndex;
    public final ArrayList accounts;
    public final Activity activity;
    public final String number;

    public PlaceCallContinuation(int accountId, int accountIndex, ArrayList accounts, Activity activity, String number, Continuation completion) {
        super(2, completion);
        this.accountId = accountId;
        this.accountIndex = accountIndex;
        this.accounts = accounts;
        this.activity = activity;
        this.number = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.accounts;
        return new PlaceCallContinuation(this.accountId, this.accountIndex, arrayList, this.activity, this.number, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PlaceCallContinuation placeCallContinuation = (PlaceCallContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        placeCallContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any call is placed or
        // dialog shown.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = this.accounts;
        int i = this.accountId;
        Activity activity = this.activity;
        String str = this.number;
        int index = this.accountIndex;
        // Call through the selected SIM account when it matches, otherwise show the account chooser
        if (i == -1 || index == -1) {
            // Only accountIndex is set, e.g. accountId -1 and accountIndex 1: the call goes
            // through accounts.get(1) with no id check. With accountIndex -1 the chooser opens
            // instead.
            if (index != -1) {
                PhoneCallUtils.placeCallWithAccount(activity, str, ((SimAccount) arrayList.get(index)).getHandle());
            } else {
                DialerUtilsKt.showListDialog(activity, str, arrayList, i, false);
            }
        } else if (i == ((SimAccount) arrayList.get(index)).getId()) {
            PhoneCallUtils.placeCallWithAccount(activity, str, ((SimAccount) arrayList.get(index)).getHandle());
        } else {
            DialerUtilsKt.showListDialog(activity, str, arrayList, i, false);
        }
        return Unit.INSTANCE;
    }
}
