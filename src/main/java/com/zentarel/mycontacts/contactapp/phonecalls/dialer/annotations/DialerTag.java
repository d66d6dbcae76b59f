package com.zentarel.mycontacts.contactapp.phonecalls.dialer.annotations;

/**
 * Memberless annotation; default CLASS retention hides it from runtime reflection.
 */
public @interface DialerTag {
}
