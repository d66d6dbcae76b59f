package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners;

/** The flags an analytics event is built from (DispatchingConstructor.apply). */
public final class EventFlags {
}
