package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import kotlin.jvm.functions.Function1;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.components.ActionRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Event;
import com.inmobi.media.I2;
import com.inmobi.media.q;

/**
 * Mode 2 and the other modes of the merged (long, int) lambda, moved out of HistoryQueries (whose
 * modes 0 and 1 are the DAOs' history and recycle-bin queries) so that the database layer does
 * not depend on them.
 */
public final class HistoryEventLambda implements Function1 {
    public final int mode;
    public final long argument;

    public HistoryEventLambda(long argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    public final Object invoke(Object obj) {
        int mode = this.mode;
        long value = this.argument;
        switch (mode) {
            case 2: {
                // Mode 2 and every mode outside 0 to 2 take no SQLiteConnection. obj must be of the type
                // each case casts to.
                Event event = (Event) obj;
                ActionRunner.handle(value, event);
                return null;
            }
            default: {
                return q.a(value, (I2) obj);
            }
        }
    }
}
