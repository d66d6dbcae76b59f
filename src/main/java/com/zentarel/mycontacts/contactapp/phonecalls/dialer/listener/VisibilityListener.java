/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listener;

public interface VisibilityListener {
}
