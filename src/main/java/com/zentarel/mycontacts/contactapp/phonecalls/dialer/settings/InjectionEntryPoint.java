package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

/**
 * Marker type. The generated component is cast to it before fragment injection.
 */
public interface InjectionEntryPoint {
}
