/*
 * Exposes PhoneNumberInfoSerializer.INSTANCE as the serializer for PhoneNumberInfo, the same
 * shared instance on every call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberInfoCompanion {
    public final KSerializer serializer() {
        return PhoneNumberInfoSerializer.INSTANCE;
    }
}
