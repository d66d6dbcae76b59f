package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

/**
 * Has no members. It serves only as a type for implementers.
 */
public interface ResultCallback {
}
