/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

public interface StreamListener {
}
