/*
 * An unchecked exception that carries the status a stream failed with.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc;

/** An exception carrying the status a stream failed with (ads4.CallbackDispatcher). */
public class ConnectionRecordException extends RuntimeException {
    private final ConnectionRecord status;

    public ConnectionRecordException(ConnectionRecord status) {
        // The message is the code, plus ": " and the description when there is one, e.g.
        // "INTERNAL: timeout". The status's cause becomes the exception's cause.
        super(String.valueOf(status.getCode()) + (status.getDescription() == null ? "" : ": " + status.getDescription()), status.getCause());
        this.status = status;
    }

    public ConnectionRecord getStatus() {
        return this.status;
    }
}
