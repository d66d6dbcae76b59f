package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.OooOo00;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

/**
 * Coroutine body that switches the call screen header to conference mode. It has no suspension
 * points and finishes in one pass.
 */
public final class ConferenceHeaderUpdater extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o implements OooO0oO {
    public final NewCallActivity activity;

    public ConferenceHeaderUpdater(NewCallActivity newCallActivity, com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r continuation) {
        super(2, continuation);
        this.activity = newCallActivity;
    }

    @Override
    public final com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r create(Object value, com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r continuation) {
        return new ConferenceHeaderUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConferenceHeaderUpdater conferenceHeaderUpdater = (ConferenceHeaderUpdater) create((OooOo00) scope, (com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r) completion);
        OooOo0 unit = OooOo0.HISPj7KHQ7;
        conferenceHeaderUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7 coroutineSingletons = com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62.OooOo0O(result);
        NewCallActivity newCallActivity = this.activity;
        newCallActivity.getBinding().callerName.setText(newCallActivity.getString(R.string.contact_conference_calls));
        newCallActivity.getBinding().simNameText.setText(newCallActivity.getSimName());
        newCallActivity.getBinding().callOptions.conferenceView.setVisibility(0);
        // The "conference" marker is set before the image is replaced. Repeated runs therefore
        // skip reloading the same drawable.
        if (!Intrinsics.areEqual(newCallActivity.getLastImage(), "conference")) {
            newCallActivity.markConferenceImage();
            // A failure to load the placeholder image is only printed, leaving the text and the
            // conference view already updated.
            try {
                newCallActivity.getBinding().profileImage.setImageResource(R.drawable.ic_user_profile_drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return OooOo0.HISPj7KHQ7;
    }
}
