/*
 * Applies one boolean flag to the manager's player. Action 0 records mute on the manager and sets
 * the volume through PlayerEngine.setMuted, and is skipped when the manager is stopped or has no
 * player. Any other action copies the flag into PlayerBase.displayReady, which gates
 * PlayerEngine.setDisplay.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public final class VolumeTask
        implements Runnable {
    public final int action;
    public final ContactDao manager;

    public final boolean muted;

    public VolumeTask(
            ContactDao manager, boolean muted, int task) {
        this.action = task;
        this.manager = manager;
        this.muted = muted;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
            {
                boolean z = this.muted;
                ContactDao manager = this.manager;
                if (!manager.isStopped() && ContactDao.getPlayer(manager) != null) {
                    try {
                        // The flag is stored on the manager before the engine call, so it stays
                        // recorded even if the volume change throws.
                        ContactDao.setMuted(manager, z);
                        ((PlayerEngine) ContactDao.getPlayer(manager)).setMuted(z);
                    } catch (Throwable unused) {
                    }
                }
                return;
            }
            default:
            {
                ContactDao manager2 = this.manager;
                if (ContactDao.getPlayer(manager2) != null) {
                    ((PlayerBase) ContactDao.getPlayer(manager2)).displayReady = this.muted;
                    return;
                }
                return;
            }
        }
    }
}
