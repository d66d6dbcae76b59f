/*
 * Builder for RecordSettings. copyOnWrite runs before each of the four setters so that the
 * builder's own instance is the one changed. The value is then handed to the static RecordSettings
 * setter of the same name.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Endpoint;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0000OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0ooOoO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite;

public final class RecordBuilder extends GeneratedMessageLite.Builder implements o0ooOoO {
    public final void setVersion(o0000OO value) {
        copyOnWrite();
        RecordSettings.setVersion((RecordSettings) this.instance, value);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        RecordSettings.setLevel((RecordSettings) this.instance, value);
    }

    /**
     * Source and target both take an Endpoint but go to separate setters, so swapping the two
     * calls swaps the fields.
     */
    public final void setSource(Endpoint value) {
        copyOnWrite();
        RecordSettings.setSource((RecordSettings) this.instance, value);
    }

    public final void setTarget(Endpoint value) {
        copyOnWrite();
        RecordSettings.setTarget((RecordSettings) this.instance, value);
    }

    /**
     * base must be a RecordSettings, because every setter casts this.instance to that type.
     */
    public RecordBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
