package com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating;

import android.view.View;

/**
 * Passes every click to RatingDialog.onRatingSelected, using the action value fixed at
 * construction.
 */
public final class CallClickListener implements View.OnClickListener {
    public final int action;
    public final RatingDialog adapter;


    public CallClickListener(int i, RatingDialog keypadAdapter) {
        this.action = i;
        this.adapter = keypadAdapter;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog.onRatingSelected(action, adapter);
    }
}
