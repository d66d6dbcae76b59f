package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

import android.os.Handler;
import android.os.Looper;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.MediaFormat;

/**
 * Owns one session acquired ahead of playback and gives it back at most once.
 */
// library copy (media3 DefaultDrmSessionManager's preacquired session reference): not in the build;
// nothing constructs a SessionReleaser, so its members keep only the signatures that the dispatchers call.
public final class SessionReleaser {
/*
    private boolean isReleased;
    private ActiveSession session;
    public final SessionManager2 manager;
    private final EventDispatcher eventDispatcher;

    public SessionReleaser(SessionManager2 manager, EventDispatcher eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
*/

    public static void acquire(SessionReleaser releaser, MediaFormat format) {
/*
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
*/
        throw new IllegalStateException("no SessionReleaser is built");
    }

    public static void unregister(SessionReleaser releaser) {
/*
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
*/
        throw new IllegalStateException("no SessionReleaser is built");
    }

/*
    @Override
    public final void release() {
        SessionManager2 manager = this.manager;
        Handler handler = SessionManager2.getPlaybackHandler(manager);
        // Throws NullPointerException when the manager has no playback handler.
        handler.getClass();
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.HandlerUtils.postOrRun(handler, new com.zentarel.mycontacts.contactapp.phonecalls.dialer.DialogHostActivity.DispatchRunnable(this, 12));
    }
*/
}
