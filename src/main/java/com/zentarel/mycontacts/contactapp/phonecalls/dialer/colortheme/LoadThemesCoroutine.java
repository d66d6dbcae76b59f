/*
 * Refills the activity's shared color list with the file names in the "colorcall" asset folder,
 * then launches EnableButtonCoroutine on the main dispatcher. The body never suspends, and its
 * result is the Job of that follow-up coroutine. An IOException from listing assets escapes
 * unchanged even though no checked exception is declared.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.content.res.AssetManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;

import java.io.IOException;
import java.util.ArrayList;

public final class LoadThemesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColorCallListActivity activity;

    public LoadThemesCoroutine(ColorCallListActivity colorCallListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = colorCallListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadThemesCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadThemesCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String[] listReturn;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Clearing first stops an earlier run's names from doubling up; for example, two runs over
        // three files still leave three entries.
        ColorCallListActivity.getColorList(this.activity).clear();

        AssetManager assetManager = this.activity.getApplicationContext().getResources().getAssets();

        try {
            // Yields bare file names relative to the folder, e.g. "theme2.webp", which the view
            // holder later appends to an asset URL prefix.
            listReturn = assetManager.list("colorcall");
        } catch (IOException e) {
            // the checked exception is passed on unchanged
            throw rethrow(e);
        }
        // A null listing adds nothing, so the list stays empty.
        if (listReturn != null) {
            ArrayList<String> colorList = ColorCallListActivity.getColorList(this.activity);
            Iterator itArrayListIterator = ArrayIteratorKt.iterator(listReturn);
            while (itArrayListIterator.hasNext()) {
                colorList.add(String.valueOf((String) itArrayListIterator.next()));
            }
        }

        final ColorCallListActivity colorCallListActivity = this.activity;
        // A fresh scope on the main dispatcher lets the follow-up touch views on the UI thread;
        // the returned Job becomes this coroutine's result.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableButtonCoroutine(colorCallListActivity, null));
    }

    /**
     * Throws any Throwable without wrapping it. T is inferred as an unchecked type at the call
     * site, so the caller needs no throws clause. The RuntimeException return type only lets the
     * caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
