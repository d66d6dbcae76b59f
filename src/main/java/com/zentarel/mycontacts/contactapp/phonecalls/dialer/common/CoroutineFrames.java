/*
 * Builds a synthetic stack frame labelled with a coroutine name, reusing the file and line of an
 * exception's top frame; a name "load" gives class "_COROUTINE.load" and method "_".
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common;

public abstract class CoroutineFrames {

    private static final String ARTIFICIAL_FRAME_PACKAGE_NAME = "_COROUTINE";

    public static final StackTraceElement createCoroutineFrame(String coroutineName, Exception originalException) {
        // An exception with an empty stack trace makes this index throw.
        StackTraceElement originalFrame = originalException.getStackTrace()[0];
        return new StackTraceElement(ARTIFICIAL_FRAME_PACKAGE_NAME + "." + coroutineName, "_", originalFrame.getFileName(), originalFrame.getLineNumber());
    }

}
