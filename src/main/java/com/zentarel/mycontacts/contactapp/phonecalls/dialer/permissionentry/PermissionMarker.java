package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry;

/**
 * Marker interface without members.
 */
public interface PermissionMarker {
}
