/*
 * Declares an empty marker type with no methods to implement.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

public interface TaskMarker {}
