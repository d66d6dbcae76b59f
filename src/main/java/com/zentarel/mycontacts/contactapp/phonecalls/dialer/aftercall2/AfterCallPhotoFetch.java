/*
 * Runs as a Kotlin suspend lambda that takes a coroutine scope and loads a contact's profile image
 * from a URI into the after-call screen. It skips the load when no URI was given or when the
 * screen from AfterCallActivity.getActivity() is missing, finishing or destroyed. invoke builds a
 * fresh copy through create with the caller's continuation and runs its body once. The body never
 * suspends and always finishes with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.app.Activity;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity;
import kotlinx.coroutines.CoroutineScope;

public final class AfterCallPhotoFetch extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final AfterCallActivity activity;

    public AfterCallPhotoFetch(Uri uri, AfterCallActivity activity,
            Continuation continuation2) {
        // Arity 2 matches Function2: the scope argument and the continuation.
        super(2, continuation2);
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation2) {
        // Each start gets its own instance bound to the new continuation; only the captured uri
        // and activity carry over.
        return new AfterCallPhotoFetch(this.uri, this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AfterCallPhotoFetch fetch = (AfterCallPhotoFetch) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinessingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any image work
        // starts.
        ResultKt.throwOnFailure(obj);
        Uri uri2 = this.uri;
        // Load the image only while the after-call screen is still alive
        if (uri2 != null && AfterCallActivity.getActivity() != null) {
            Activity activity2 = AfterCallActivity.getActivity();
            if (activity2 == null || !activity2.isFinishing()) {
                Activity activity3 = AfterCallActivity.getActivity();
                if (activity3 == null || !activity3.isDestroyed()) {
                    // The checks read the static activity reference, but the image is loaded
                    // through the activity captured at construction.
                    AfterCallActivity.loadProfileImage(this.activity, uri2);
                } else {
                    return Unit.INSTANCE;
                }
            } else {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
