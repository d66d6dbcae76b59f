/*
 * A single-method source of an untyped value, usable as a lambda.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.release;

public interface ValueProvider {
    Object provideValue();
}
