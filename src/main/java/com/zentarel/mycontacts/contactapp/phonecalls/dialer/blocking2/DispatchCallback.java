/*
 * Runs one of four actions chosen by the integer kind, with the three invoke arguments read
 * according to that kind. Kinds 0 and 1 launch a coroutine on the main dispatcher in the lifecycle
 * scope of a Fragment or AppCompatActivity target, passing it the ProgressDialog held in extra and
 * three Integer arguments. Kind 2 unlocks the MutexImpl target with extra as owner, and any other
 * kind unlocks it with a null owner. Every branch returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.MutexImpl;

// Three-argument callback; kind selects which action is run on invoke.
public final class DispatchCallback implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch in invoke: 0 for a Fragment target, 1 for an activity target, 2 for an
     * owner-aware unlock, and any other value for an unlock without owner.
     */
    public final int kind;
    /**
     * Its runtime type must match what kind expects, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final Object extra;

    public DispatchCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.kind) {
            default: {
                Throwable cause = (Throwable) first;
                CoroutineContext coroutineContext = (CoroutineContext) third;
                // The library's lambda also clears the mutex owner first, through a synthetic field
                // updater that Java cannot reach; only the unlock is kept.
                ((MutexImpl) target).unlock(null);
                return unit;
            }
            case 2: {
                Throwable cause = (Throwable) first;
                CoroutineContext coroutineContext = (CoroutineContext) third;
                ((MutexImpl) target).unlock(extra);
                return unit;
            }
            case 1: {
                // Unboxing throws if an argument is null or is not an Integer.
                int progress = (Integer) first;
                int max = (Integer) second;
                int requestCode = (Integer) third;
                // The coroutine belongs to the activity's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope((AppCompatActivity) target);
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetRangeCoroutine2((ProgressDialog) extra, progress, max, requestCode, null));
                return unit;
            }
            case 0: {
                int progress = (Integer) first;
                int max = (Integer) second;
                int requestCode = (Integer) third;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope((Fragment) target);
                // Same as kind 1, but scoped to the Fragment's lifecycle rather than an
                // activity's.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetRangeCoroutine((ProgressDialog) extra, progress, max, requestCode, null));
                return unit;
            }
        }
    }
}
