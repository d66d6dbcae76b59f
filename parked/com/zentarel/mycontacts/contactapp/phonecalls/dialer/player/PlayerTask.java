/*
 * Runs one player operation on a ContactDao manager, chosen by the action code given at
 * construction, so one Runnable type can be posted to create, start, message, tear down or pause
 * playback. Action 0 builds a PlayerEngine when none exists and registers the manager for all
 * seven PlayerBase callbacks. Action 1 starts playback, actions 2 to 4 post messages to the
 * manager's handler, action 5 hands the handler to px and drops the worker, and any other value
 * pauses. All state lives in ContactDao behind its static getters and setters. Each branch catches
 * its own failures, so run never throws to whatever executes it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

import com.bytedance.sdk.component.ktt.px.px;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerTask
        implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 5 have their own cases, and every other value,
     * negatives included, takes the pause path.
     */
    public final int action;
    public final ContactDao manager;

    public PlayerTask(
            ContactDao manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ContactDao manager = this.manager;
                // Creation is skipped when a player already exists, so posting action 0 twice
                // neither replaces nor re-registers the engine.
                if (ContactDao.getPlayer(manager) == null) {
                    try {
                        // If the PlayerEngine constructor throws, the error is dropped and the
                        // player stays null, so the setup below is skipped.
                        ContactDao.setPlayer(manager, new PlayerEngine());
                    } catch (Throwable error) {
                        error.getMessage();
                    }
                    if (ContactDao.getPlayer(manager) != null) {
                        ContactDao.getPlayer(manager);
                        // A newly created engine always gets player id "0" before the manager is
                        // registered for every callback.
                        ContactDao.setPlayerId(manager, "0");
                        ((PlayerBase) ContactDao.getPlayer(manager)).setPreparedListener(manager);
                        ((PlayerBase) ContactDao.getPlayer(manager)).setCompletionListener(manager);
                        ((PlayerBase) ContactDao.getPlayer(manager)).setErrorListener(manager);
                        ((PlayerBase) ContactDao.getPlayer(manager)).setBufferingListener(manager);
                        ((PlayerBase) ContactDao.getPlayer(manager)).setSeekListener(manager);
                        ((PlayerBase) ContactDao.getPlayer(manager)).setInfoListener(manager);
                        ((PlayerBase) ContactDao.getPlayer(manager)).setVideoSizeListener(manager);
                        // Turning looping off has its own try, so a failure here still lets
                        // setPrepared(false) run and the new engine starts marked as not prepared.
                        try {
                            ((PlayerEngine) ContactDao.getPlayer(manager)).clearLooping();
                        } catch (Throwable ignore) {
                        }
                        ContactDao.setPrepared(manager, false);
                    }
                }
                return;
            case 1:
                ContactDao manager2 = this.manager;
                // Start runs only when the manager reports active and a player exists. Otherwise
                // the task does nothing.
                if (manager2.isActive() && ContactDao.getPlayer(manager2) != null) {
                    try {
                        ((PlayerEngine) ContactDao.getPlayer(manager2)).start();
                        Iterator it = ContactDao.getListeners(manager2).iterator();
                        while (it.hasNext()) {
                            WeakReference weakReference = (WeakReference) it.next();
                            // Listeners are held weakly. Null or cleared entries are skipped, not
                            // removed from the list.
                            if (weakReference != null && weakReference.get() != null) {
                                ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3.PlaybackListener) weakReference.get()).onRelease(manager2);
                            }
                        }
                        // State 206 is set only when start and the listener loop both finish
                        // without throwing.
                        ContactDao.setState(manager2, 206);
                    } catch (Throwable error2) {
                        error2.getMessage();
                    }
                }
                return;
            case 2:
                ContactDao manager3 = this.manager;
                // Actions 2 and 3 send the same message 101. A missing handler makes either one a
                // no-op.
                if (ContactDao.getHandler(manager3) != null) {
                    ContactDao.getHandler(manager3).sendEmptyMessage(101);
                }
                return;
            case 3:
                ContactDao manager5 = this.manager;
                if (ContactDao.getHandler(manager5) != null) {
                    ContactDao.getHandler(manager5).sendEmptyMessage(101);
                }
                return;
            case 4:
                ContactDao manager6 = this.manager;
                if (ContactDao.getHandler(manager6) != null) {
                    // Same pattern as 2 and 3, but with message 104.
                    ContactDao.getHandler(manager6).sendEmptyMessage(104);
                }
                return;
            case 5:
                ContactDao manager7 = this.manager;
                // Teardown needs both a handler and its looper. Without either, the task returns
                // at once.
                if (ContactDao.getHandler(manager7) == null || ContactDao.getHandler(manager7).getLooper() == null) {
                    return;
                } else {
                    try {
                        px.px().px(ContactDao.getHandler(manager7));
                        // The worker is cleared only if the px call returns normally.
                        ContactDao.setWorker(manager7, null);
                    } catch (Throwable ignore) {
                    }
                    return;
                }
            default:
                ContactDao manager4 = this.manager;
                // With a null player, the cast call throws and the error is caught. State 207 and
                // setActive(false) are therefore applied only when pause succeeds.
                try {
                    ((PlayerEngine) ContactDao.getPlayer(manager4)).pause();
                    ContactDao.setState(manager4, 207);
                    ContactDao.setActive(manager4, false);
                } catch (Throwable ignore) {
                }
        }
    }
}
