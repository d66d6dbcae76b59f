package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface StartupMarker {
    // No methods, just a marker
}
