/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.gesture;

public interface ClickMarker {}
