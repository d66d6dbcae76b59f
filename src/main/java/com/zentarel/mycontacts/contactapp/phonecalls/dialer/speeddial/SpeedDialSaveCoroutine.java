/*
 * Coroutine body that saves a list of speed dial items for SpeedViewModel. It replaces the view
 * model's cached list, then writes the list as Gson JSON to preferences under speed_dial_items,
 * the key the loader reads. create copies the view model and list into a fresh instance, and
 * invoke runs the body once with Unit; the body never suspends.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SpeedDialSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SpeedViewModel viewModel;
    public final ArrayList items;

    public SpeedDialSaveCoroutine(SpeedViewModel speedViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = speedViewModel;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.items;
        return new SpeedDialSaveCoroutine(this.viewModel, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeedDialSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = this.items;
        SpeedViewModel speedViewModel = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The cache receives a mutable copy, so later changes to the passed-in list do not
            // reach it.
            speedViewModel.setCachedItems(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList));
            // The cache is updated before serialising. If toJson or putString throws, the cache
            // already holds the new items while preferences keep the old JSON.
            String json = speedViewModel.getGsonForSave().toJson(arrayList);
            speedViewModel.getPrefsForSave().putString("speed_dial_items", json);
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Errors are logged, and the coroutine's result becomes Log.e's return value boxed as
            // an Integer instead of Unit.
            return Integer.valueOf(Log.e("SpeedViewModel", "Error saving items to prefs: " + e.getMessage(), e));
        }
    }
}
