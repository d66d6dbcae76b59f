/*
 * An empty interface with no methods, so implementing it adds no behavior.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

public interface Marker {
}
