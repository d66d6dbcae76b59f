/*
 * Runnable that holds a context, a number string and a mode, and picks its action only when run:
 * mode 0 hands the number to AvatarKt.showToastSafely, while any other mode hands it to
 * ContextActions.perform.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.actions.ContextActions;

public final class DeferredCallRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final String number;

    public DeferredCallRunnable(Context context, String str, int i) {
        this.mode = i;
        this.context = context;
        this.number = str;
    }

    @Override
    public final void run() {
        // Only 0 is special; 1, -1 or any other value falls to the default branch.
        switch (this.mode) {
            case 0:
                String str = this.number;
                AvatarKt.showToastSafely(this.context, str);
                return;
            default:
                ContextActions.perform(this.context, this.number);
                return;
        }
    }
}
