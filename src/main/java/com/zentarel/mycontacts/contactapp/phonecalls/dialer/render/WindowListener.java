/*
 * Declares no methods; both video views hold a field of this type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.render;

public interface WindowListener {
}
