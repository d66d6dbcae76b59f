package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.util.Log;

/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.builtins.PresetValue;
*/
import kotlin.collections.AbstractCollection;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CorruptionException;
*/
import kotlinx.serialization.descriptors.SerialDescriptor;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.encoding.NodeEncoder;
*/
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.TypeNode;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import kotlin.ranges.IntRange;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rangeutils.RangeUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.reflect.ReflectedType;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.reflect.TypeProjection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.regex.MatchGroup;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.regex.MatchGroups;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.regex.RegexMatch;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.DefaultProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tree.Node;
import com.inmobi.media.Df;
import com.inmobi.media.I2;
import com.inmobi.media.Ne;
import com.inmobi.media.W;
import com.inmobi.media.a6;
import com.inmobi.media.ci;
import com.inmobi.media.fk;
import com.inmobi.media.hb;
import com.inmobi.media.ib;
import com.inmobi.media.ja;
import com.inmobi.media.r5;
import com.inmobi.media.r7;
import com.inmobi.media.va;
import com.inmobi.media.xc;
*/

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Each instance runs one branch of invoke, chosen by kind at construction. The receiver is cast
 * only when invoke runs, so a receiver that does not match its kind fails there with
 * ClassCastException. Any kind not listed, negative ones included, takes the default branch.
 */
public final class ForwardingFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public ForwardingFunction(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Comparable comparable = null;
/*
        TypeNode typeNode = null;
*/
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object captured = this.receiver;
        switch (this.kind) {
            case 0:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 0");
                /*
                return fk.a((fk) captured, (I2) obj);
                */
            case 1:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 1");
                /*
                return hb.a((ib) captured, (W) obj);
                */
            case 2:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 2");
                /*
                return ja.a((ja) captured, (a6) obj);
                */
            case 3:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 3");
                /*
                return r5.a((r5) captured, (Throwable) obj);
                */
            case 4:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 4");
                /*
                return r7.a((Df) captured, (ci) obj);
                */
            case 5:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 5");
                /*
                return va.a((va) captured, (Ne) obj);
                */
            case 6:
                // library copy (InMobi): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 6");
                /*
                return xc.a((int[]) captured, (I2) obj);
                */
            case 7:
                // This is an identity check, so a collection that holds itself prints this marker
                // instead of recursing into itself.
                if (obj == ((AbstractCollection) captured)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 8:
                // library copy (kotlin-reflect type rendering): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 8");
                /*
                TypeProjection projection = (TypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                ((TypeNode) captured).getClass();
                // A null variance is a star projection and prints as "*" with no type.
                if (projection.getVariance() == null) {
                    return "*";
                }
                ReflectedType type = projection.getType();
                if (type instanceof TypeNode) {
                    typeNode = (TypeNode) type;
                    result = typeNode;
                }
                String text;
                // Falls back to the type's own string form when the type is not a TypeNode or
                // asString returns null.
                if (result == null || (text = typeNode.asString(true)) == null) {
                    text = String.valueOf(projection.getType());
                }
                // Ordinal 0 prints the type bare, 1 adds the prefix "in ", and 2 adds "out ". Any
                // other ordinal throws.
                int ordinal = projection.getVariance().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return "in ".concat(text);
                    }
                    if (ordinal == 2) {
                        return "out ".concat(text);
                    }
                    throw new NoWhenBranchMatchedException();
                }
                return text;
                */
            case 9:
                // library copy (kotlin.text regex internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 9");
                /*
                RegexMatch match = ((MatchGroups) captured).match;
                Matcher matcher = RegexMatch.getMatcher(match);
                // start and end are -1 when the group took no part in the match. A group index
                // above the group count throws. The range excludes end, so start 2 and end 5 cover
                // positions 2 to 4.
                IntRange range = RangeUtils.until(matcher.start(((Integer) obj).intValue()), matcher.end(((Integer) obj).intValue()));
                // A group that did not take part yields null rather than a MatchGroup.
                if (range.getStart() >= 0) {
                    String group = RegexMatch.getMatcher(match).group(((Integer) obj).intValue());
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    result = new MatchGroup(group, range);
                }
                return result;
                */
            case 10:
                SerialDescriptor descriptor = (SerialDescriptor) captured;
                int intValue = ((Integer) obj).intValue();
                // Element i is formatted as "name: descriptorName", for example "id: Int".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            case 11:
                // library copy (kotlinx-serialization-json tree encoder): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 11");
                /*
                Node node = (Node) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                NodeEncoder encoder = (NodeEncoder) captured;
                // The current tag must be a String, or this cast throws.
                encoder.putElement(node, (String) encoder.currentTag());
                return unit;
                */
            case 12:
                // library copy (kotlinx-serialization-json tree encoder): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 12");
                /*
                Node newNode = (Node) obj;
                Intrinsics.checkNotNullParameter(newNode, "it");
                ((Ref.ObjectRef) captured).element = newNode;
                return unit;
                */
            case 13:
                // library copy (kotlin-reflect internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 13");
                /*
                Intrinsics.checkNotNullParameter((List) obj, "it");
                // The list must not be null, but its contents are ignored.
                return (PresetValue) captured;
                */
            case 14:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                // "Today" and "Yesterday" sort first; other groups by their newest entry, newest first
                if (!str.equals("Today") && !str.equals("Yesterday")) {
                    // The sort key is the negated newest timestamp, so ascending order puts newer
                    // groups first. A group whose newest entry is 2000 gets -2000, which comes
                    // ahead of -1000 for a newest entry of 1000. A missing key or an empty list
                    // gives 0.
                    Iterable iterable = (Iterable) ((LinkedHashMap) captured).get(str);
                    if (iterable != null) {
                        Iterator iterator = iterable.iterator();
                        if (iterator.hasNext()) {
                            comparable = ((HistoryEntity) iterator.next()).getCallDate();
                            while (iterator.hasNext()) {
                                Long next = ((HistoryEntity) iterator.next()).getCallDate();
                                if (comparable.compareTo(next) < 0) {
                                    comparable = next;
                                }
                            }
                        }
                    }
                    return Long.valueOf(iterable != null ? 0 - (comparable != null ? ((Number) comparable).longValue() : 0L) : 0L);
                }
                // Today and Yesterday get the smallest possible key, which is below every negated
                // timestamp.
                return Long.MIN_VALUE;
            case 15:
                ((Number) obj).floatValue();
                HistoryActivity.findItemAtFirstVisible((HistoryActivity) captured);
                return unit;
            default:
                // library copy (firebase-sessions DataStore): not in the build; no caller builds this kind
                throw new IllegalStateException("kind " + this.kind);
                /*
                CorruptionException corruptionException = (CorruptionException) obj;
                Intrinsics.checkNotNullParameter(corruptionException, "ex");
                // Logs the corruption and returns the provider's default value instead of
                // rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                return ((DefaultProvider) captured).getDefaultValue();
                */
        }
    }
}
