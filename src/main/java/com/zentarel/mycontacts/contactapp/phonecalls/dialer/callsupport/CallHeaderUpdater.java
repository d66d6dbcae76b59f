/*
 * Coroutine body that fills the in-call header from values the activity already holds. It shows or
 * hides the SIM icon, then picks the title and subtitle text depending on whether a contact name
 * was found. It never suspends and returns Unit after one pass. create and invoke follow the usual
 * pattern of copying the captured activity, list and name holder into a fresh instance and running
 * it with Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.FloatPair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

import java.util.List;

public final class CallHeaderUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewCallActivity activity;
    /**
     * Only the size of this list is read, to decide whether the SIM icon is worth showing.
     */
    public final List contacts;
    /**
     * Only its name is read; a null name switches the header to number-first layout.
     */
    public final FloatPair nameHolder;

    public CallHeaderUpdater(NewCallActivity newCallActivity, List list, FloatPair floatPair, Continuation continuation2) {
        super(2, continuation2);
        this.activity = newCallActivity;
        this.contacts = list;
        this.nameHolder = floatPair;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CallHeaderUpdater(this.activity, this.contacts, this.nameHolder, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallHeaderUpdater) create((CoroutineScope) obj, (Continuation) obj2)) .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewCallActivity newCallActivity = this.activity;
        // The icon is hidden (8 is View.GONE) when there is no SIM drawable or the list has zero
        // or one entry; otherwise the drawable is shown.
        if (newCallActivity.getSimImage() == null || this.contacts.size() <= 1) {
            newCallActivity.getBinding().simImage.setVisibility(8);
        } else {
            newCallActivity.getBinding().simImage.setImageDrawable(newCallActivity.getSimImage());
        }
        // With a name, the name is the title and the subtitle is SIM name, a separator character,
        // then the number; without one, the number becomes the title and the SIM name alone is the
        // subtitle.
        if (this.nameHolder.getName() != null) {
            newCallActivity.getBinding().nameText.setText((CharSequence) this.nameHolder.getName());
            newCallActivity.getBinding().numberText.setText(newCallActivity.getSimName() + " \u2981 " + newCallActivity.getSchemeSpecificPart());
        } else {
            newCallActivity.getBinding().nameText.setText(newCallActivity.getSchemeSpecificPart());
            newCallActivity.getBinding().numberText.setText(newCallActivity.getSimName());
        }
        return Unit.INSTANCE;
    }

}
