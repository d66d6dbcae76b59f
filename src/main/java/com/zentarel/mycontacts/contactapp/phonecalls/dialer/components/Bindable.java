/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.components;

public interface Bindable {
}
