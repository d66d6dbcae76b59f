/*
 * Builds an EventMessage step by step. Each setter first calls copyOnWrite so the change lands on
 * the builder's own working instance. It then passes that instance, cast to EventMessage, and the
 * value to the static EventMessage setter of the same name. All setters return void, so calls
 * cannot be chained and each must be its own statement.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.EventExtra;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Payload;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.OooO0Oo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0000OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0ooOoO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite;

public final class EventBuilder extends GeneratedMessageLite.Builder implements o0ooOoO {
    public final void setTimestamp(long value) {
        // copyOnWrite must come before the write, because the static setter changes whatever
        // object this.instance currently refers to.
        copyOnWrite();
        EventMessage.setTimestamp((EventMessage) this.instance, value);
    }

    public final void setVersion(o0000OO value) {
        copyOnWrite();
        EventMessage.setVersion((EventMessage) this.instance, value);
    }

    public final void setKind(int value) {
        copyOnWrite();
        EventMessage.setKind((EventMessage) this.instance, value);
    }

    public final void setPayload(Payload value) {
        copyOnWrite();
        EventMessage.setPayload((EventMessage) this.instance, value);
    }

    public final void setHeader(o0000OO value) {
        copyOnWrite();
        EventMessage.setHeader((EventMessage) this.instance, value);
    }

    /**
     * clearData also changes state, so it goes through copyOnWrite before the instance is touched,
     * like the setters.
     */
    public final void clearData() {
        copyOnWrite();
        EventMessage.clearData((EventMessage) this.instance);
    }

    public final void setDetails(OooO0Oo value) {
        copyOnWrite();
        EventMessage.setDetails((EventMessage) this.instance, value);
    }

    public final void setExtra(EventExtra value) {
        copyOnWrite();
        EventMessage.setExtra((EventMessage) this.instance, value);
    }

    /**
     * Every setter casts this.instance to EventMessage, so the builder only works when base is an
     * EventMessage; any other message type fails the cast on the first setter call.
     */
    public EventBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
