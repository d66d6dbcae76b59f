/*
 * Declares an empty interface; implementing it requires no methods and adds no behaviour.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

public interface TaskMarkerTwo
{
}
