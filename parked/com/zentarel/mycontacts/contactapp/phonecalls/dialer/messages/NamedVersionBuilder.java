/*
 * Builder for NamedVersion: each setter calls copyOnWrite, then NamedVersion's static setter of
 * the same name, and returns nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0000OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0ooOoO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite;

public final class NamedVersionBuilder extends GeneratedMessageLite.Builder implements o0ooOoO {
    public final void setName(String value) {
        copyOnWrite();
        // A null name throws NullPointerException from value.getClass() inside
        // NamedVersion.setName.
        NamedVersion.setName((NamedVersion) instance, value);
    }

    public final void setVersion(o0000OO value) {
        copyOnWrite();
        // Besides storing the version, NamedVersion.setVersion sets the lowest bit of bitField0_
        // to mark the field as present.
        NamedVersion.setVersion((NamedVersion) instance, value);
    }

    public NamedVersionBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
