/*
 * Back-press callback with an empty handler, so while it is enabled, back presses are consumed and
 * ignored.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry;

import androidx.activity.OnBackPressedCallback;

public final class DisabledDefaultsHolder extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public DisabledDefaultsHolder(boolean z) {
        super(z);
    }
}
