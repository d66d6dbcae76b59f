package com.zentarel.mycontacts.contactapp.phonecalls.dialer.events;

/** Empty marker type: callbacks.Dispatcher and constructors.DispatchingConstructor implement it, no caller uses it. */
public interface EventCallback {}
