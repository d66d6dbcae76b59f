package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backpress.BackCallbackHandle;

public final class DisabledDefaultsHolder extends BackCallbackHandle {
    /**
     * Empty on purpose, so a back press reaching it does nothing.
     */
    @Override
    public final void handleBack() {
    }

    public DisabledDefaultsHolder(boolean z) {
        super(z);
    }
}
