/*
 * A marker interface with no methods, implemented by ProvisioningSessionQueue.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

public interface ProvisioningCallbacks {
}
