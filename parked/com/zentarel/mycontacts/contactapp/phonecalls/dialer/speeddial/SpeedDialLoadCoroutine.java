/*
 * Coroutine body that loads the speed dial items for SpeedViewModel. It reads them from
 * preferences once and serves later calls from the view model's cache. create builds a fresh
 * instance for each run, and invoke runs the body straight away with Unit; the body never
 * suspends. On the first load the stored JSON is parsed with Gson into a list and cached, and then
 * a copy of the cache is returned. Any exception is logged and yields an empty list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel$getSpeedDialItemsFromPrefs$2$type$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SpeedDialLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SpeedViewModel viewModel;

    public SpeedDialLoadCoroutine(SpeedViewModel speedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = speedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedDialLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeedDialLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        SpeedViewModel speedViewModel = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Preferences are read only while the cache is null, so a cached empty list still
            // counts as loaded and is not read again.
            if (SpeedViewModel.access$getCachedSpeedDialItems$p(speedViewModel) == null) {
                // When the key is absent, the default "[]" parses to an empty list.
                String json = SpeedViewModel.access$getPreferenceClass$p(speedViewModel).getString("speed_dial_items", "[]");
                Type type = new SpeedViewModel$getSpeedDialItemsFromPrefs$2$type$1().getType();
                List items = (List) SpeedViewModel.access$getGson$p(speedViewModel).fromJson(json, type);
                // Gson returns null for input such as "null", so a null result is cached as a new
                // empty ArrayList instead.
                SpeedViewModel.access$setCachedSpeedDialItems$p(speedViewModel, items == null ? new ArrayList<>() : items);
            }
            List cachedItems = SpeedViewModel.access$getCachedSpeedDialItems$p(speedViewModel);
            if (cachedItems != null) {
                // toList returns a separate list, so callers cannot change the cache through the
                // returned value.
                return kotlin.collections.CollectionsKt.toList((Iterable) cachedItems);
            }
        } catch (Exception e) {
            Log.e("SpeedViewModel", "Error getting items from prefs: " + e.getMessage(), e);
        }
        // This line is reached only after an exception is caught or when the cache is still null.
        return emptyList;
    }
}
