/*
 * Holds an immutable stream-end status. The three shared constants each hold one code with no
 * description or cause. withDescription and withCause return a new record that changes only one
 * part, so the constants themselves never change.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc;

/**
 * The status a call's stream ends with: a code, an optional description and cause
 * (buffer.StreamListener.onStreamClosed, ads4.CallbackDispatcher, stream.StreamEventHandler).
 */
public final class ConnectionRecord {
    /** The status codes this tree uses. */
    public enum Code {
        OK, UNAVAILABLE, INTERNAL
    }

    public static final ConnectionRecord OK = new ConnectionRecord(Code.OK, null, null);
    public static final ConnectionRecord UNAVAILABLE = new ConnectionRecord(Code.UNAVAILABLE, null, null);
    public static final ConnectionRecord INTERNAL_ERROR = new ConnectionRecord(Code.INTERNAL, null, null);

    private final Code code;
    private final String description;
    private final Throwable cause;

    private ConnectionRecord(Code code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public Code getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public Throwable getCause() {
        return this.cause;
    }

    /**
     * Goes by code alone, so an OK record that has a cause still counts as ok.
     */
    public boolean isOk() {
        return this.code == Code.OK;
    }

    /**
     * Keeps code and cause. For example, UNAVAILABLE.withDescription("x") is a new record, and
     * UNAVAILABLE itself stays without a description.
     */
    public ConnectionRecord withDescription(String description) {
        return new ConnectionRecord(this.code, description, this.cause);
    }

    public ConnectionRecord withCause(Throwable cause) {
        return new ConnectionRecord(this.code, this.description, cause);
    }

    @Override
    public String toString() {
        // The cause is left out of the text, e.g. ConnectionRecord{code=OK, description=null}.
        return "ConnectionRecord{code=" + this.code + ", description=" + this.description + "}";
    }
}
