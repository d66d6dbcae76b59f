/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

public interface WorkMarker
{

}
