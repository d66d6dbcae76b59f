package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

/**
 * Marker type the generated component is cast through before the fragment is injected.
 */
public interface InjectableComponent {
}
