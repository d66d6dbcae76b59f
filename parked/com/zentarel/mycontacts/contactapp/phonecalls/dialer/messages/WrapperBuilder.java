/*
 * Builder for WrapperMessage that sets nested NamedVersion, NameHolder and Settings messages and
 * an enabled flag. Each setter calls copyOnWrite first, then the static WrapperMessage setter with
 * the cast instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Settings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0ooOoO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.protobuf.GeneratedMessageLite;

public final class WrapperBuilder extends GeneratedMessageLite.Builder implements o0ooOoO {
    public final void setNamedVersion(NamedVersion value) {
        copyOnWrite();
        WrapperMessage.setNamedVersion((WrapperMessage) this.instance, value);
    }

    public final void setNameHolder(NameHolder value) {
        copyOnWrite();
        WrapperMessage.setNameHolder((WrapperMessage) this.instance, value);
    }

    public final void setSettings(Settings value) {
        copyOnWrite();
        WrapperMessage.setSettings((WrapperMessage) this.instance, value);
    }

    /**
     * Even a plain boolean write goes through copyOnWrite, because every change must land on the
     * builder's own instance.
     */
    public final void setEnabled(boolean value) {
        copyOnWrite();
        WrapperMessage.setEnabled((WrapperMessage) this.instance, value);
    }

    /**
     * base must be a WrapperMessage, because each setter casts this.instance to that type.
     */
    public WrapperBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
