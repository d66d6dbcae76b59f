/*
 * A marker interface with no members; implementing it requires no methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks;

public interface LifecycleCallback {
}
