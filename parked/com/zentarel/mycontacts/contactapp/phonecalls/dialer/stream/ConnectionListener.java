/*
 * Callback interface through which a connection reports errors, incoming events, retries and state
 * changes, each retry or change with a Status, and fetches a Session by an int.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.event.Event;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.Session;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.status.Status;

public interface ConnectionListener {
    Session getSession(int i);

    void onError(ConnectionError error);

    void onEvent(Event event);

    void onRetry(int i, Status status);

    void onStateChanged(int i, Status status);
}
