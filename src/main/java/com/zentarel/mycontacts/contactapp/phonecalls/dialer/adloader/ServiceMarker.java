/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adloader;

public interface ServiceMarker {
}
