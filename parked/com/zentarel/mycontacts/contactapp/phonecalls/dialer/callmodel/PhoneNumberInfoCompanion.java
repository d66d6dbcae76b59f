package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.KSerializer;

public final class PhoneNumberInfoCompanion {
    /**
     * This always returns the same shared instance.
     */
    public final KSerializer serializer() {
        return PhoneNumberInfoSerializer.INSTANCE;
    }
}
