package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Format;

/**
 * Owns one session acquired ahead of playback and gives it back at most once.
 */
public final class SessionReleaser implements Releasable {
    private boolean isReleased;
    private ActiveSession session;
    public final SessionManager2 manager;
    private final EventDispatcher eventDispatcher;

    public SessionReleaser(SessionManager2 manager, EventDispatcher eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }

    public static void acquire(SessionReleaser releaser, Format format) {
        SessionManager2 manager = releaser.manager;
        // Acquires nothing while the manager has no outstanding prepare calls.
        if (SessionManager2.getPrepareCallsCount(manager) == 0) {
            return;
        }
        // If the releaser was released before this ran, no session is acquired.
        if (releaser.isReleased) {
            return;
        }
        Looper looper = SessionManager2.getPlaybackLooper(manager);
        // Throws NullPointerException when no playback looper is set.
        looper.getClass();
        releaser.session = manager.acquireSession(looper, releaser.eventDispatcher, format, false);
        // Registered with the manager until unregister removes it.
        SessionManager2.getPreacquiredSessionReferences(manager).add(releaser);
    }

    public static void unregister(SessionReleaser releaser) {
        if (releaser.isReleased) {
            return;
        }
        ActiveSession activeSession = releaser.session;
        if (activeSession != null) {
            activeSession.release(releaser.eventDispatcher);
        }
        SessionManager2.getPreacquiredSessionReferences(releaser.manager).remove(releaser);
        // Set last so that later calls return early and do nothing.
        releaser.isReleased = true;
    }

    @Override
    public final void release() {
        SessionManager2 manager = this.manager;
        Handler handler = SessionManager2.getPlaybackHandler(manager);
        // Throws NullPointerException when the manager has no playback handler.
        handler.getClass();
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.HandlerUtils.postOrRun(handler, new com.zentarel.mycontacts.contactapp.phonecalls.dialer.DialogHostActivity.DispatchRunnable(this, 12));
    }
}
