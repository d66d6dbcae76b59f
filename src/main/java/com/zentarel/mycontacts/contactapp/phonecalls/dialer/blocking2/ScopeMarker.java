/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

public interface ScopeMarker {
}
