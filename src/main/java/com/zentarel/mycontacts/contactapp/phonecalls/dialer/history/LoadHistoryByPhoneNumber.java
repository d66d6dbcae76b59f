/*
 * Request object, as a CursorHelper subtype, that names a phone number; two requests are equal
 * when their number strings match exactly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.cursor.CursorHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LoadHistoryByPhoneNumber extends CursorHelper {
    private final String phoneNumber;

    public LoadHistoryByPhoneNumber(String phoneNumber) {
        super();
        // Null is rejected here, so the later methods use phoneNumber without checks.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadHistoryByPhoneNumber)) {
            return false;
        }
        LoadHistoryByPhoneNumber other = (LoadHistoryByPhoneNumber) o;
        // Matching is on the raw string, so numbers that differ only in formatting, such as spaces
        // or a leading plus sign, count as different requests.
        if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadHistoryByPhoneNumber(phoneNumber=" + phoneNumber + ")";
    }
}
