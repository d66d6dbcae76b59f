/*
 * Coroutine body that switches the in-call screen's header to conference mode. It sets the title
 * to the conference-calls string, shows the SIM name as the subtitle and reveals the top bar's
 * footer. The profile image is replaced with the generic user drawable only when getLastImage does
 * not already equal "conference", with markConferenceImage called just before that swap. invoke
 * builds a fresh instance through create and runs invokeSuspend once; the body never suspends.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

public final class ConferenceHeaderUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewCallActivity activity;

    public ConferenceHeaderUpdater(NewCallActivity newCallActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = newCallActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the activity reference is carried over; the incoming value is ignored.
        return new ConferenceHeaderUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConferenceHeaderUpdater conferenceHeaderUpdater = (ConferenceHeaderUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        conferenceHeaderUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        NewCallActivity newCallActivity = this.activity;
        newCallActivity.getBinding().nameText.setText(newCallActivity.getString(R.string.contact_conference_calls));
        newCallActivity.getBinding().numberText.setText(newCallActivity.getSimName());
        // 0 is View.VISIBLE.
        newCallActivity.getBinding().topBar.footerLayout.setVisibility(0);
        if (!Intrinsics.areEqual(newCallActivity.getLastImage(), "conference")) {
            newCallActivity.markConferenceImage();
            // A failure while setting the image is printed and swallowed, so the header text set
            // above is kept.
            try {
                newCallActivity.getBinding().profileImage.setImageResource(R.drawable.ic_user_profile_drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
