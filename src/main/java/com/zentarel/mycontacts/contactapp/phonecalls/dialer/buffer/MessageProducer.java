package com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer;

import java.io.InputStream;

/** Hands out a stream's received messages one at a time, null once none is left (StreamListener.onMessages). */
public interface MessageProducer {
    InputStream next();
}
