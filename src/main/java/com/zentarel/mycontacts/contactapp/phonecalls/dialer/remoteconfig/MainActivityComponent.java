package com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig;

/**
 * Empty marker interface; it declares no members, so implementers gain no methods.
 */
public interface MainActivityComponent {
}
