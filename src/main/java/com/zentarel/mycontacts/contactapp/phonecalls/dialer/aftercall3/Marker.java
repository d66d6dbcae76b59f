/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3;

public interface Marker {
}
