/*
 * Declares an empty marker interface with no members to implement.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer;

public interface ChunkMarker {
}
