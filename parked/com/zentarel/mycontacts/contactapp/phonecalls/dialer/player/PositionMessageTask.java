/*
 * Posts message 106 to the manager's handler, with the long position boxed as the message object.
 * Nothing happens when no handler is set.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public final class PositionMessageTask implements Runnable {
    public final ContactDao manager;

    public final long position;

    public PositionMessageTask(ContactDao manager, long position) {
        this.manager = manager;
        this.position = position;
    }

    @Override
    public final void run() {
        ContactDao manager = this.manager;
        if (ContactDao.getHandler(manager) != null) {
            ContactDao.getHandler(manager).obtainMessage(106, position).sendToTarget();
        }
    }
}
