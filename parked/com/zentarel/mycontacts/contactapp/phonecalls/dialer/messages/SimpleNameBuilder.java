/*
 * Builder for NameHolder. setName and setVersion each call copyOnWrite first, then delegate to
 * NameHolder's static setter of the same name. Both return void, so calls cannot be chained.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0000OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0ooOoO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite;

public final class SimpleNameBuilder extends GeneratedMessageLite.Builder implements o0ooOoO {
    public final void setName(String value) {
        copyOnWrite();
        NameHolder.setName((NameHolder) this.instance, value);
    }

    public final void setVersion(o0000OO value) {
        copyOnWrite();
        NameHolder.setVersion((NameHolder) this.instance, value);
    }

    /**
     * base must be a NameHolder, since both setters cast this.instance to it.
     */
    public SimpleNameBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
