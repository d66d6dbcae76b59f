/*
 * Empty interface with no members; implementing it only tags a type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

public interface AdMarker {
}
