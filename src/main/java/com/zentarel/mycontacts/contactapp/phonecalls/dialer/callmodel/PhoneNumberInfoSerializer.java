/*
 * Converts PhoneNumberInfo to and from any kotlinx.serialization format. A static descriptor lists
 * six required elements by index, and childSerializers gives the element serializers in that same
 * order. serialize delegates field writing to PhoneNumberInfo.writeSelf. deserialize reads
 * elements in whatever order the decoder reports them and tracks presence in a bitmask that the
 * PhoneNumberInfo constructor checks. Indexes 0 to 5 must agree across the descriptor,
 * childSerializers, writeSelf and deserialize.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PhoneNumberInfoSerializer implements GeneratedSerializer {
    public static final PhoneNumberInfoSerializer INSTANCE = new PhoneNumberInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.PhoneNumberInfo", INSTANCE, 6);
        // The order of addElement calls defines indexes 0 to 5. The false flag marks each element
        // as not optional, which is why every one must appear in the input.
        generatedSerialDescriptor.addElement("number", false);
        generatedSerialDescriptor.addElement("type", false);
        generatedSerialDescriptor.addElement("label", false);
        generatedSerialDescriptor.addElement("normalizedNumber", false);
        generatedSerialDescriptor.addElement("readableLabel", false);
        generatedSerialDescriptor.addElement("isPrimary", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // label and normalizedNumber are wrapped as nullable so formats accept an explicit null
        // for them, matching the nullable encode calls in writeSelf.
        KSerializer nullableLabel = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableNormalizedNumber = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE,
                nullableLabel, nullableNormalizedNumber, stringSerializer,
                BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PhoneNumberInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Bit n of seenMask is set when element n is decoded. The locals start at defaults that
        // survive only if an element never arrives, and in that case the constructor rejects the
        // object.
        int seenMask = 0;
        int type = 0;
        boolean isPrimary = false;
        String number = null;
        String label = null;
        String normalizedNumber = null;
        String readableLabel = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that the structure has no more elements.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    number = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    type = compositeDecoder.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    // If the element repeats, the earlier value is passed back to the decoder, the
                    // later result replaces the local, and the bit is simply set again.
                    label = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, label);
                    seenMask |= 4;
                    continue;
                case 3:
                    normalizedNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
                            StringSerializer.INSTANCE, normalizedNumber);
                    seenMask |= 8;
                    continue;
                case 4:
                    readableLabel = compositeDecoder.decodeStringElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    isPrimary = compositeDecoder.decodeBooleanElement(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                default:
                    // An index outside 0 to 5 aborts decoding rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the read loop before the object is built. For example, input with
        // only number and type leaves seenMask at 3, and construction then throws for the missing
        // fields.
        compositeDecoder.endStructure(descriptor);
        return new PhoneNumberInfo(number, label, normalizedNumber, seenMask, readableLabel, type, isPrimary);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a PhoneNumberInfo fails at this cast with ClassCastException before
        // the null check runs.
        PhoneNumberInfo phoneNumberInfo = (PhoneNumberInfo) value;
        Intrinsics.checkNotNullParameter(phoneNumberInfo, "value");
        SerialDescriptor descriptor = PhoneNumberInfoSerializer.descriptor;
        // beginStructure, writeSelf and endStructure must run in this order, since the elements
        // are written into the composite encoder opened here.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        PhoneNumberInfo.writeSelf(phoneNumberInfo, output, descriptor);
        output.endStructure(descriptor);
    }
}
