/*
 * Declares no members, so implementing it adds only a type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

public interface TaggedMarker {
}
