package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

/**
 * Marker with no members. generatedComponent() results are cast to it.
 */
public interface ComponentMarker {
}
