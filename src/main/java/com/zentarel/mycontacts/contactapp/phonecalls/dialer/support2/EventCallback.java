/*
 * Abstract callback whose subclasses define what dispatch does.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

public abstract class EventCallback {
    public abstract void dispatch();
}
