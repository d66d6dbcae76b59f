package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallScreenBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ScrollContentBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.UiUtilsKt;

/**
 * Collapses the conference header of the in-call screen: the header image turns back to 0 degrees
 * and the list of the conference's calls hides (given to ConferenceListPopup by
 * addcontact.actions.ClickDispatcher; callactions.ClickDispatcher calls it after ending a call).
 */
public final class ConferenceListener implements View.OnClickListener {
    public final CallScreenBinding binding;
    public final NewCallActivity activity;

    public ConferenceListener(CallScreenBinding binding, NewCallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScrollContentBinding topBar = this.binding.topBar;
        topBar.headerImage.animate().rotation(0.0f).start();
        UiUtilsKt.hide(topBar.collapsibleLayout);
    }
}
