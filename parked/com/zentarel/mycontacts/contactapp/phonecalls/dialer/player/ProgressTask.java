/*
 * Refreshes the stored playback position, publishes progress, and then re-posts message 100 with
 * no delay, so each run schedules the next tick. The stored value never falls below minPosition:
 * with minPosition 5000 and a player at 4200, 5000 is kept. After markStopped the position is no
 * longer read, but progress is still published.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

import com.bytedance.sdk.openadsdk.core.pv.rh.txu;

public final class ProgressTask implements Runnable {
    public final txu manager;

    private long minPosition;

    private boolean stopped;

    public ProgressTask(txu manager) {
        this.manager = manager;
    }

    public final void markStopped() {
        stopped = true;
    }

    public final void setMinPosition(long position) {
        minPosition = position;
    }

    @Override
    public final void run() {
        txu manager = this.manager;
        if (ContactDao.getPlayer(manager) != null) {
            try {
                if (!stopped) {
                    long position = ((PlayerEngine) ContactDao.getPlayer(manager)).getCurrentPosition();
                    ContactDao.setPosition(manager, Math.max(minPosition, position));
                }
                ContactDao.publishProgress(manager);
            } catch (Throwable e) {
                e.toString();
            }
        }
        // The re-post happens even when the player is null or reading the position failed.
        if (ContactDao.getHandler(manager) != null) {
            ContactDao.getHandler(manager).sendEmptyMessageDelayed(100, 0);
        }

    }
}
