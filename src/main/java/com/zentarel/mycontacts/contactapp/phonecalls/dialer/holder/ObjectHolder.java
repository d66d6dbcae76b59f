/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder;

public interface ObjectHolder {
}
