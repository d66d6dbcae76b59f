/*
 * A single-method sink that accepts an untyped value, usable as a lambda.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.release;

public interface ValueReceiver {
    void deliver(Object value);
}
