/*
 * An immutable value type for one call-log entry: id, call type, date, duration text, an optional
 * contact id and SIM id. equals and hashCode both cover all six fields, and a null contactId is
 * handled in each, so records built from identical values match as map keys or set members.
 * toString prints the fields under the label CallInfo.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallRecord {

    private final long callDate;

    /**
     * Required to be non-null by the constructor, and stored as text rather than a number.
     */
    private final String callDuration;

    private final int callType;
    /**
     * The only field that may be null; equals compares it with a null-safe check, and hashCode
     * counts null as 0.
     */
    private final Long contactId;

    private final long id;
    private final int simId;

    public CallRecord(long id, int callType, long callDate, String callDuration, Long contactId, int simId) {
        // Throws at construction if callDuration is null, so every later reader can rely on a
        // non-null value.
        Intrinsics.checkNotNullParameter(callDuration, "callDuration");
        this.id = id;
        this.callType = callType;
        this.callDate = callDate;
        this.callDuration = callDuration;
        this.contactId = contactId;
        this.simId = simId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; any non-CallRecord, including null, returns
        // false.
        if (this != obj) {
            if (!(obj instanceof CallRecord)) {
                return false;
            }
            CallRecord callRecord = (CallRecord) obj;
            // Any single differing field makes the records unequal; the String and Long fields use
            // null-safe comparison.
            if (this.id != callRecord.id || this.callType != callRecord.callType || this.callDate != callRecord.callDate || !Intrinsics.areEqual(this.callDuration, callRecord.callDuration) || !Intrinsics.areEqual(this.contactId, callRecord.contactId) || this.simId != callRecord.simId) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final Long getContactId() {
        return this.contactId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getCallDate() {
        return this.callDate;
    }

    public final String getCallDuration() {
        return this.callDuration;
    }

    public final int getCallType() {
        return this.callType;
    }

    public final int getSimId() {
        return this.simId;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order id, callType, callDate, callDuration, contactId, simId
        // with multiplier 31, so reordering them changes every hash value.
        int hashCombineInt = CommonUtils.hashCombineInt(this.callType, Long.hashCode(this.id) * 31, 31);
        long callDate = this.callDate;
        int hashWithString = CommonUtils.hashWithString((Long.hashCode(callDate) + hashCombineInt) * 31, 31, this.callDuration);
        Long contactId = this.contactId;
        return Integer.hashCode(this.simId) + ((hashWithString + (contactId == null ? 0 : contactId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        long id = this.id;
        int callType = this.callType;
        long callDate = this.callDate;
        String callDuration = this.callDuration;
        Long contactId = this.contactId;
        int simId = this.simId;
        // The output is prefixed with CallInfo rather than the class name.
        StringBuilder sb = new StringBuilder("CallInfo(id=");
        sb.append(id);
        sb.append(", callType=");
        sb.append(callType);
        sb.append(", callDate=").append(callDate).append(", callDuration=");
        return sb
                .append(callDuration).append(", contactId=").append(contactId).append(", simId=").append(simId).append(")").toString();
    }
}
