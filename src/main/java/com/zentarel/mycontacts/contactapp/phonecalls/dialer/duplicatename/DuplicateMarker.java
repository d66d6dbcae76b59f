package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface DuplicateMarker {

}
