package com.zentarel.mycontacts.contactapp.phonecalls.dialer.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/** Gives the object stream a serialized value is read from (DispatchingConstructor). */
public interface ContactInfoSerializers {
    ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException;
}
