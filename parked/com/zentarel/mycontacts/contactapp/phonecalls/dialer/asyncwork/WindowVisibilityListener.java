/*
 * Forwards each window visibility change reported by a ViewTreeObserver to Eo.a, together with the
 * CoroutineScope given at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.view.ViewTreeObserver;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine2.CoroutineScope;
import com.inmobi.media.Eo;

public final class WindowVisibilityListener implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final CoroutineScope scope;

    public WindowVisibilityListener(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // The visibility int is passed through as received, without any check.
        Eo.a(this.scope, visibility);
    }
}
