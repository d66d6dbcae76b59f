package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2;

import kotlinx.serialization.KSerializer;

/**
 * Holds no state, so every instance hands out the same serializer object.
 */
public final class ContactInfoCompanion {
    /** Returns the shared serializer for {@link ContactInfo}. */
    public final KSerializer serializer() {
        return ContactInfoSerializers.INSTANCE;
    }
}
