package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serialization.ValueSerializer;

/**
 * Holds no state, so every instance hands out the same serializer object.
 */
public final class ContactInfoCompanion {
    /** Returns the shared serializer for {@link ContactInfo}. */
    public final ValueSerializer serializer() {
        return ContactInfoSerializers.INSTANCE;
    }
}
