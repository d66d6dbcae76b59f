/*
 * Empty interface that declares no methods; implementing it adds only the type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

public interface ContactDaoMarker {
}
