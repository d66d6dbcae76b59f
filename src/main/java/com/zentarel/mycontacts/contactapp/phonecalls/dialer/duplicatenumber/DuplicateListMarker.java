/*
 * Member-less interface; a type gains only this marker type by implementing it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

public interface DuplicateListMarker {
}
