/*
 * Runs one of four deferred actions chosen by an integer kind. The target and argument are untyped
 * and are cast according to the kind, so a mismatched pair fails with ClassCastException only when
 * the task runs. Kind 0 handles a server close for a StreamEventHandler, kinds 1 and 2 pass a
 * payload or an update to a StreamController, and any other kind reports reachability to a
 * ConnectivityHandler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

import kotlin.io.CloseableKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.Payload;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.logging.StreamLog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.ConnectionRecord;

public final class StreamTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public StreamTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    // Kind 0 handles a server close of the stream; the others forward the argument to the target.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                StreamEventHandler handler = (StreamEventHandler) this.target;
                // Calling getClass on a null handler throws NullPointerException here, before the
                // argument is read.
                handler.getClass();
                ConnectionRecord connectionRecord = (ConnectionRecord) this.argument;
                boolean ok = connectionRecord.isOk();
                Http2Stream http2Stream = handler.stream;
                // An ok status is only logged at debug level, while any other status is logged as
                // a warning that includes the record. The identity hash code, printed in hex,
                // tells stream instances apart in the log.
                if (ok) {
                    StreamLog.debug(http2Stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(http2Stream));
                } else {
                    StreamLog.warn(http2Stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(http2Stream), connectionRecord);
                }
                CloseableKt.assertState(http2Stream.isStarted(), "Can't handle server close on non-started stream!");
                // The stream is closed in the Error state whether or not the status was ok.
                http2Stream.close(ConnectionState.Error, connectionRecord);
                return;
            case 1:
                StreamController.handlePayload((StreamController) this.target, (Payload) this.argument);
                return;
            case 2:
                StreamController.handleUpdate((StreamController) this.target, (StreamUpdate) this.argument);
                return;
            // Any kind above 2 falls through to this case.
            default:
                ConnectivityHandler.onReachabilityChanged((ConnectivityHandler) this.target, (Reachability) this.argument);
                return;
        }
    }
}
