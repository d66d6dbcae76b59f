/*
 * Wraps a deferred call on an la instance with an AdMetaInfo argument as a Runnable, with the
 * action code fixed at construction picking which static la method run() calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.la;

public final class LaInfoRunnable implements Runnable {
    public final la target;
    public final AdMetaInfo info;
    // Selects which la callback run() invokes.
    public final int action;

    public LaInfoRunnable(la target, AdMetaInfo info, int action) {
        this.action = action;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Action 0 calls la.b; any other value calls la.a. Both receive the same target and info.
        switch (this.action) {
            case 0:
                la.b(this.target, this.info);
                return;
            default:
                la.a(this.target, this.info);
                return;
        }
    }
}
