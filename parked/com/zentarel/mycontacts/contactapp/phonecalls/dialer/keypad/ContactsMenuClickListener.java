/*
 * Routes clicks from several keypad controls through one listener class, and the action code fixed
 * at construction picks the behaviour. Codes 0 to 2 call static helpers on KeypadFragment to add a
 * contact, place a call or delete a digit. Codes 3 and 4 log an analytics event and then open the
 * search or speed-dial screen through AdsUtils.startIntentWithAd. Any other code animates the dial
 * pad into view. The fragment must be attached to an activity when code 3 or 4 fires, because
 * requireActivity throws otherwise.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.text.StringsKt;

public final class ContactsMenuClickListener implements View.OnClickListener {
    /**
     * The action code is set by whoever attaches the listener and is final, so one instance always
     * takes the same branch.
     */
    public final int action;
    public final KeypadFragment fragment;

    public ContactsMenuClickListener(KeypadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeypadFragment fragment = this.fragment;
        switch (action) {
            case 0:
                KeypadFragment.addContact(fragment);
                return;
            case 1:
                KeypadFragment.onCallClicked(fragment);
                return;
            case 2:
                KeypadFragment.deleteDigit(fragment, view);
                return;
            case 3: {
                fragment.getEventLogger();
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                BlockedContactsUtil.logClickAction(activity, "search");
                int step = StartupFlags.DEFAULT_STEP;
                FragmentActivity launchActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(launchActivity, "requireActivity(...)");
                // The intent is handed to AdsUtils.startIntentWithAd rather than started here, so
                // that helper decides how the search screen is launched.
                AdsUtils.startIntentWithAd(launchActivity, new Intent(fragment.requireActivity(), SearchActivity.class));
                return;
            }
            case 4: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // take(..., 40) keeps at most the first 40 characters, so this 22-character name
                // passes through unchanged.
                String eventName = StringsKt.take("keypad_click_speeedail", 40);
                // The Bundle is empty, so the event is logged with no parameters.
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(activity).HISPj7KHQ7(bundle, eventName);
                int step = StartupFlags.DEFAULT_STEP;
                FragmentActivity launchActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(launchActivity, "requireActivity(...)");
                AdsUtils.startIntentWithAd(launchActivity, new Intent(fragment.requireActivity(), SpeedDialActivity.class));
                return;
            }
            // Any code outside 0 to 4 lands here, so an unexpected value shows the dial pad
            // instead of failing.
            default:
                KeypadFragment.showDialPadAnimated(fragment);
                return;
        }
    }
}
