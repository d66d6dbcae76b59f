/*
 * Lets one session's provisioning run cover every session that needs it. Sessions needing
 * provisioning are collected in a set, but only the first one, held as provisioningSession, is
 * told to provision. When that run finishes, every waiting session gets the outcome: on success
 * each is reopened and, if that works, asked for a license; on failure each gets the error. If the
 * running session is removed, another waiting session takes over the provisioning.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.ImmutableItemList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.IndexedItemIterator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.ItemListIterator;

import java.util.HashSet;
import java.util.Set;

public final class ProvisioningSessionQueue implements ProvisioningCallbacks {
    /**
     * A HashSet, so enqueuing the same session twice keeps a single entry, and iteration order is
     * not defined.
     */
    private final Set<ProvisioningSession> sessionsAwaitingProvisioning;
    private ProvisioningSession provisioningSession;

    public ProvisioningSessionQueue() {
        sessionsAwaitingProvisioning = new HashSet<>();
    }

    public final void enqueue(ProvisioningSession provisioningSession) {
        sessionsAwaitingProvisioning.add(provisioningSession);
        // A run is already in progress and will report to this session too, so a second provision
        // call is not started.
        if (this.provisioningSession != null) {
            return;
        }
        this.provisioningSession = provisioningSession;
        provisioningSession.provision();
    }

    public final void onProvisionSucceeded() {
        provisioningSession = null;
        // The set is copied and cleared before the loop, so callbacks that change the set during
        // openInternal or doLicense cannot disturb the iteration.
        ImmutableItemList sessions = ImmutableItemList.copyOf(sessionsAwaitingProvisioning);
        sessionsAwaitingProvisioning.clear();
        ItemListIterator listIterator = sessions.listIterator(0);
        IndexedItemIterator iterator = (IndexedItemIterator) listIterator;
        while (iterator.hasNext()) {
            ProvisioningSession session = (ProvisioningSession) iterator.next();
            // A session whose openInternal returns false is dropped from the queue and does not go
            // on to licensing.
            if (session.openInternal()) {
                session.doLicense(true);
            }
        }
    }

    public final void onProvisionFailed(Exception exc, boolean thrownByDrm) {
        provisioningSession = null;
        ImmutableItemList sessions = ImmutableItemList.copyOf(sessionsAwaitingProvisioning);
        sessionsAwaitingProvisioning.clear();
        ItemListIterator listIterator = sessions.listIterator(0);
        IndexedItemIterator iterator = (IndexedItemIterator) listIterator;
        while (iterator.hasNext()) {
            ProvisioningSession session = (ProvisioningSession) iterator.next();
            // The error source is 1 when the DRM layer threw the exception and 3 otherwise.
            int errorSource = thrownByDrm ? 1 : 3;
            session.onError(exc, errorSource);
        }
    }

    public final void remove(ProvisioningSession provisioningSession) {
        sessionsAwaitingProvisioning.remove(provisioningSession);
        if (this.provisioningSession != provisioningSession) {
            return;
        }
        this.provisioningSession = null;
        // If no session is waiting, provisioning stops here. Otherwise an arbitrary waiting
        // session is chosen, because HashSet order is not defined, and it starts a new run.
        if (sessionsAwaitingProvisioning.isEmpty()) {
            return;
        }
        this.provisioningSession = sessionsAwaitingProvisioning.iterator().next();
        this.provisioningSession.provision();
    }
}
