/*
 * Packs many unrelated lazy computations into one Function0. The constructor stores an untyped
 * payload and a kind code; invoke casts the payload to the type that kind expects and returns the
 * computed value. Each invoke recomputes, and nothing is cached here. A payload whose type does
 * not match its kind passes construction and only throws ClassCastException when invoke runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.ArrayUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptors.DescriptorBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptors.IndexedSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptors.SerialDescriptorImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptors.StructureKind;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lazyinit.LazySource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serializers.ObjectSerializer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.DefaultUuidGenerator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.UuidGenerator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.spans.SpanValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.streams.StreamUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.strings.StringUtils;
import com.inmobi.media.S2;
import com.inmobi.media.Wm;
import com.inmobi.media.a2;
import com.inmobi.media.bb;
import com.inmobi.media.ci;
import com.inmobi.media.d;
import com.inmobi.media.fd;
import com.inmobi.media.i3;
import com.inmobi.media.ja;
import com.inmobi.media.y2;

import java.util.ArrayList;
import java.util.UUID;

public final class MultiCaseInvoker implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 15 each have their own case, and any other value
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Must match the type cast in the chosen case: a String for kind 3, an Object array for kind
     * 9, and a non-empty ArrayList whose first element is a SpanValue for kind 11.
     */
    public final Object payload;

    public MultiCaseInvoker(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                return Wm.a((Wm) obj);
            case 1:
                return a2.e((a2) obj);
            case 2:
                return bb.a((bb) obj);
            case 3:
                return ci.l((String) obj);
            case 4:
                return d.b((Function0) obj);
            case 5:
                return fd.a((fd) obj);
            case 6:
                return i3.b((S2) obj);
            case 7:
                return ja.d((ja) obj);
            case 8:
                return y2.a((y2) obj);
            case 9:
                return StreamUtils.fromArray((Object[]) obj);
            case 10:
                return LazySource.createValue((LazySource) obj);
            case 11:
                // Only the first element is read, and an empty list throws
                // IndexOutOfBoundsException.
                return ((SpanValue) ((ArrayList) obj).get(0)).getValue();
            case 12:
                return SerialDescriptorImpl.computeCachedValue((SerialDescriptorImpl) obj);
            case 13:
                // Builds the descriptor of the "kotlin.Unit" object
                StructureKind structureKind = StructureKind.OBJECT;
                // The object descriptor takes no type parameters, so this empty array becomes an
                // empty list in the constructor call below.
                IndexedSource[] typeParameters = new IndexedSource[0];
                // The name is a non-blank literal and the kind is OBJECT, so neither check below
                // throws on this path.
                if (StringUtils.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (structureKind.equals(StructureKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                // The serializer fills the builder before its element count is read on the next
                // line, so this call must come first or the descriptor would report the wrong
                // size.
                ObjectSerializer.configureDescriptor((ObjectSerializer) obj, builder);
                return new SerialDescriptorImpl("kotlin.Unit", structureKind, builder.getElements().size(), ArrayUtils.toList(typeParameters), builder);
            case 14:
                ((DefaultUuidGenerator) ((UuidGenerator) obj)).getClass();
                UUID randomUUID = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
                // Yields the standard 36-character hyphenated form: groups of 8, 4, 4, 4 and 12
                // hex digits.
                String uuid = randomUUID.toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                return uuid;
            case 15:
                return CoroutineLiveData.HISPj7KHQ7((CoroutineLiveData) obj);
            // Every kind outside 0 to 15 lands here, so the payload must then be a
            // ViewModelStoreOwner.
            default:
                return SavedStateHandlesProvider.HISPj7KHQ7((ViewModelStoreOwner) obj);
        }
    }
}
