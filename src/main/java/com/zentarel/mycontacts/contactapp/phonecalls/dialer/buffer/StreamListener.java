package com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.ConnectionRecord;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.Headers;

/**
 * Receives the events of a client call's stream: headers, messages, the close with its status and
 * trailers, and readiness for more outbound messages.
 */
public interface StreamListener {
    void onHeaders(Headers headers);

    void onMessages(MessageProducer producer);

    void onStreamClosed(ConnectionRecord status, CloseReason reason, Headers trailers);

    void onReady();
}
