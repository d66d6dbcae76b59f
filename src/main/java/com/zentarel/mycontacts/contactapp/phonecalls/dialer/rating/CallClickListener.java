/*
 * Click handler for ReviewDialog rating views that keeps no state beyond its two final fields, so
 * one instance is needed per action value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.ReviewDialog;

/**
 * Passes every click to ReviewDialog.onRatingSelected, using the action value fixed at
 * construction.
 */
public final class CallClickListener implements View.OnClickListener {
    /**
     * Passed unchanged as the first argument of onRatingSelected.
     */
    public final int action;
    public final ReviewDialog adapter;


    public CallClickListener(int i, ReviewDialog keypadAdapter) {
        this.action = i;
        this.adapter = keypadAdapter;
    }

    @Override
    public final void onClick(View view) {
        ReviewDialog.onRatingSelected(action, adapter);
    }
}
