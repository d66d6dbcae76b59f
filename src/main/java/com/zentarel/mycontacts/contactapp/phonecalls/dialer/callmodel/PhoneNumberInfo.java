/*
 * Describes one phone number of a contact: its numeric type, optional custom label, optional
 * normalized form, display label and primary flag, made serializable through
 * kotlinx.serialization. The public constructor builds values in app code, while the bitmask
 * constructor is the one PhoneNumberInfoSerializer calls after reading. writeSelf is what that
 * serializer calls to write. Equality and hashing cover all six fields, so two entries differing
 * only in isPrimary are distinct.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

// Data class to hold phone number and its type information
@Serializable
public final class PhoneNumberInfo {
    /**
     * Static entry point that hands out the shared serializer via
     * PhoneNumberInfoCompanion.serializer().
     */
    public static final PhoneNumberInfoCompanion Companion = new PhoneNumberInfoCompanion();
    private final String number;
    private final int type;
    private final String label;
    private final String normalizedNumber;
    private final String readableLabel;
    private final boolean isPrimary;

    /** Constructor used by the deserializer; all six fields must have been read. */
    public PhoneNumberInfo(String number, String label, String normalizedNumber, int seenMask, String readableLabel,
            int type, boolean isPrimary) {
        // Each of bits 0 to 5 marks one decoded element, so 63 means all six were present. For
        // example, a record lacking isPrimary gives 31, and the library helper then raises a
        // missing-field error naming the descriptor.
        if (63 != (seenMask & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63,
                    PhoneNumberInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        this.type = type;
        this.label = label;
        this.normalizedNumber = normalizedNumber;
        this.readableLabel = readableLabel;
        this.isPrimary = isPrimary;
    }

    /**
     * Elements are written in descriptor index order 0 to 5. label and normalizedNumber go through
     * the nullable path so a null is written as null, while number and readableLabel are written
     * as plain strings.
     */
    public static final void writeSelf(PhoneNumberInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.number);
        output.encodeIntElement(serialDesc, 1, self.type);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.label);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.normalizedNumber);
        output.encodeStringElement(serialDesc, 4, self.readableLabel);
        output.encodeBooleanElement(serialDesc, 5, self.isPrimary);
    }

    public final boolean isPrimary() {
        return isPrimary;
    }

    public final int getType() {
        return type;
    }

    public final String getLabel() {
        return label;
    }

    public final String getNumber() {
        return number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumberInfo)) {
            return false;
        }
        PhoneNumberInfo phoneNumberInfo = (PhoneNumberInfo) other;
        if (!Intrinsics.areEqual(number, phoneNumberInfo.number)) {
            return false;
        }
        if (type != phoneNumberInfo.type) {
            return false;
        }
        if (!Intrinsics.areEqual(label, phoneNumberInfo.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(normalizedNumber, phoneNumberInfo.normalizedNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(readableLabel, phoneNumberInfo.readableLabel)) {
            return false;
        }
        return isPrimary == phoneNumberInfo.isPrimary;
    }

    public final String getReadableLabel() {
        return readableLabel;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order number, type, label, normalizedNumber,
        // readableLabel, isPrimary, with a null label or normalizedNumber counted as 0. It must
        // stay in step with the fields compared in equals.
        int numberHash = number.hashCode() * 31;
        int withType = (Integer.hashCode(type) + numberHash) * 31;
        String label = this.label;
        int withLabel = (withType + (label == null ? 0 : label.hashCode())) * 31;
        String normalizedNumber = this.normalizedNumber;
        int withReadableLabel = (readableLabel.hashCode()
                + (withLabel + (normalizedNumber != null ? normalizedNumber.hashCode() : 0)) * 31) * 31;
        return Boolean.hashCode(isPrimary) + withReadableLabel;
    }

    @Override
    public final String toString() {
        String number = this.number;
        int type = this.type;
        String label = this.label;
        String normalizedNumber = this.normalizedNumber;
        String readableLabel = this.readableLabel;
        boolean isPrimary = this.isPrimary;
        StringBuilder sb = new StringBuilder("PhoneNumberInfo(number=");
        sb.append(number);
        sb.append(", type=");
        sb.append(type);
        sb.append(", label=");
        sb.append(label).append(", normalizedNumber=").append(normalizedNumber).append(", readableLabel=");
        return sb.append(readableLabel).append(", isPrimary=").append(isPrimary).append(")").toString();
    }

    /**
     * Builds a value directly, with no field-presence check. Only readableLabel is null-checked
     * here, while label and normalizedNumber are the fields that accept null.
     */
    public PhoneNumberInfo(String number, int type, String label, String normalizedNumber, String readableLabel,
            boolean isPrimary) {
        Intrinsics.checkNotNullParameter(readableLabel, "readableLabel");
        this.number = number;
        this.type = type;
        this.label = label;
        this.normalizedNumber = normalizedNumber;
        this.readableLabel = readableLabel;
        this.isPrimary = isPrimary;
    }
}
