package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

/**
 * A DRM session waiting for the device to be provisioned (drm.ProvisioningSessionQueue,
 * support.DispatchRunnable case 13).
 */
public interface ProvisioningSession {
    /** Opens the session; false when it could not be opened. */
    boolean openInternal();

    void doLicense(boolean allowRetry);

    void onError(Exception error, int errorSource);

    /** Provisioning ended, with its error or null on success. */
    void finishProvisioning(Exception error);
}
