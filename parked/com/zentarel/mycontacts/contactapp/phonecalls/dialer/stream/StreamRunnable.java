/*
 * Wraps one of an Http2Stream's two timer handlers as a Runnable so it can be scheduled: kind 0
 * runs the idle-timeout handler and any other kind runs the backoff-completion handler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

public final class StreamRunnable implements Runnable {
    public final int kind;
    public final Http2Stream stream;

    public StreamRunnable(Http2Stream http2Stream, int i) {
        this.kind = i;
        this.stream = http2Stream;
    }

    // The kind selects which of the stream's two timer handlers runs.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Http2Stream.onIdleTimeout(this.stream);
                return;
            // Every nonzero kind lands here, not only 1.
            default:
                Http2Stream.onBackoffComplete(this.stream);
                return;
        }
    }
}
