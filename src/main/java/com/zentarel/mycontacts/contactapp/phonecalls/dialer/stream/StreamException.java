/*
 * Checked exception that carries only a message string, with no cause and no extra fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

public final class StreamException extends Exception {
    public StreamException(String str) {
        super(str);
    }
}
