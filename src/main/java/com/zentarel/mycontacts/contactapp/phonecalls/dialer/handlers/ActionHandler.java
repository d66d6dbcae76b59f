package com.zentarel.mycontacts.contactapp.phonecalls.dialer.handlers;

/** Marker type of the merged constructors.DispatchingConstructor; no caller uses a member. */
public interface ActionHandler {
}
