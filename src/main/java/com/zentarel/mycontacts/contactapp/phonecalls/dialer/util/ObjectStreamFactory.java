/*
 * A static helper that wraps an input stream in a plain java.io ObjectInputStream.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/** Plain java.io object streams. */
public final class ObjectStreamFactory {
    private ObjectStreamFactory() {
    }

    public static ObjectInputStream newObjectInputStream(InputStream inputStream) throws IOException {
        // The constructor reads the stream header right away, so an empty or bad stream throws
        // IOException here.
        return new ObjectInputStream(inputStream);
    }
}
