/*
 * Declares no members; implementing it only tags a type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks2;

public interface Marker {
}
