/*
 * Declares no methods, so implementing it adds no behaviour or obligation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

public interface DialogCallback {
}
