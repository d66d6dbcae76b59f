/*
 * Packs twenty-six unrelated one-argument callbacks into one Function1 class, covering library
 * delegations, character predicates, serializer lookups, a descriptor builder, map-entry
 * formatters, context-element filters, a day-label ranker and an error handler. The index passed
 * to the constructor is stored once and never changes, so each instance always runs the same
 * branch of invoke. Each branch casts its argument to the type it expects, so passing the wrong
 * type for an instance's index fails with a ClassCastException rather than giving a wrong result.
 * Case 19 creates SwitchProvider objects by index, which ties this class to that one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.checks.ThrowHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.context.ContextElement;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CorruptionException;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.descriptors.DescriptorBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.elements.LocalContextElement;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.elements.ScopedContextElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.DeferredDescriptor;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.ParseNode;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.launcher.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lookup.CursorHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.numbers.NumberSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.preferences.MutablePreferences;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serializers.FallbackSerializer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.serializers.TypeSerializer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.QuotedStrings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.types.TypeClass;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.inmobi.media.I2;
import com.inmobi.media.Wj;
import com.inmobi.media.ci;
import com.inmobi.media.d6;
import com.inmobi.media.ki;
import com.inmobi.media.r7;
import com.inmobi.media.w3;

import java.util.Map;

import org.json.JSONObject;

// One-argument function whose behaviour is chosen by the index given at construction.
public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 24 have their own cases, and every other value, negative
     * ones included, falls through to the corruption handler in default.
     */
    public final int caseIndex;

    public SwitchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }



    @Override
    public Object invoke(Object obj) {
        // Shared return value for the branches that act only by side effect, cases 9 and 19.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                // Cases 0 to 7 hand the cast argument straight to a static method on another class
                // and return its result unchanged.
                return Wj.a((I2) obj);
            case 1:
                return ci.b((ki) obj);
            case 2:
                return ci.a((ki) obj);
            case 3:
                return ci.c((ki) obj);
            case 4:
                return ci.a((JSONObject) obj);
            case 5:
                // The argument is unboxed first, so a null Integer throws NullPointerException
                // here.
                return d6.a(((Integer) obj).intValue());
            case 6:
                return r7.a((ci) obj);
            case 7:
                return w3.a((I2) obj);
            case 8:
                Map.Entry it2 = (Map.Entry) obj;
                // Builds key, '=', then value from their string forms, so an entry with key a and
                // value 1 becomes a=1, and a null key or value prints as null.
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.getKey() + "=" + it2.getValue();
            case 9:
                RewardItem rewardItem = (RewardItem) obj;
                Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
                // Only logs the reward's amount and type; nothing else is stored or returned
                // beyond Unit.
                Log.d("MainActivity", "Reward earned: " + rewardItem.getAmount() + " " + rewardItem.getType());
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is null-checked and otherwise ignored; the result depends only on
                // NumberSource.DEFAULT plus a constant offset.
                return NumberSource.DEFAULT.nextValue() + 65536;
            case 11:
                // Cases 11 to 16 are character predicates that return a boxed Boolean, and a null
                // Character throws when it is unboxed.
                Character it = (Character) obj;
                return Boolean.valueOf(it.charValue() == 45);
            case 12:
                return Boolean.valueOf(((Character) obj).charValue() == 45);
            case 13:
                Character it3 = (Character) obj;
                // Accepts the letter T in either case and nothing else.
                return Boolean.valueOf(it3.charValue() == 'T' || it3.charValue() == 't');
            case 14:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 15:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 16:
                Character it4 = (Character) obj;
                // ':' is the character right after '9', so this half-open range accepts exactly
                // the ten digits: '5' gives true and ':' gives false.
                return Boolean.valueOf('0' <= it4.charValue() && it4.charValue() < ':');
            case 17:
                TypeClass type = (TypeClass) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                // Looks up a registered serializer first; a FallbackSerializer is built only when
                // none is found and ThrowHelper.supportsFallback allows it, otherwise null is
                // returned.
                TypeSerializer serializer = CursorHelper.findSerializer(type);
                if (serializer == null && ThrowHelper.supportsFallback(type)) {
                    serializer = new FallbackSerializer(type);
                }
                return serializer;
            case 18:
                TypeClass type2 = (TypeClass) obj;
                Intrinsics.checkNotNullParameter(type2, "it");
                // Same lookup and fallback as case 17, but a found serializer is passed through
                // CoroutineLauncher.wrap; when both fail, null is returned and wrap is never
                // called.
                TypeSerializer serializer2 = CursorHelper.findSerializer(type2);
                if (serializer2 == null && ThrowHelper.supportsFallback(type2)) {
                    serializer2 = new FallbackSerializer(type2);
                }
                if (serializer2 != null) {
                    return CoroutineLauncher.wrap(serializer2);
                }
                return null;
            case 19:
                DescriptorBuilder it5 = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(it5, "$this$buildSerialDescriptor");
                // Adds five named elements in this fixed order, pairing each name with its own
                // SwitchProvider index, 9 for JsonPrimitive through 13 for JsonArray, wrapped in a
                // DeferredDescriptor.
                SwitchProvider primitiveSource = new SwitchProvider(9);
                DescriptorBuilder.addElement(it5, "JsonPrimitive", new DeferredDescriptor(primitiveSource));
                SwitchProvider nullSource = new SwitchProvider(10);
                DescriptorBuilder.addElement(it5, "JsonNull", new DeferredDescriptor(nullSource));
                SwitchProvider literalSource = new SwitchProvider(11);
                DescriptorBuilder.addElement(it5, "JsonLiteral", new DeferredDescriptor(literalSource));
                SwitchProvider objectSource = new SwitchProvider(12);
                DescriptorBuilder.addElement(it5, "JsonObject", new DeferredDescriptor(objectSource));
                SwitchProvider arraySource = new SwitchProvider(13);
                DescriptorBuilder.addElement(it5, "JsonArray", new DeferredDescriptor(arraySource));
                return unit;
            case 20:
                Map.Entry entry = (Map.Entry) obj;
                // Splits the entry into a String key and a ParseNode value; a key or value of
                // another type throws ClassCastException.
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str = (String) entry.getKey();
                ParseNode value = (ParseNode) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // The key is written through QuotedStrings.appendQuoted, then ':' and the value's
                // string form are appended after it.
                QuotedStrings.appendQuoted(str, builder);
                return builder.append(':').append(value).toString();
            case 21:
                // Identity: returns the argument as it is, null included.
                return obj;
            case 22:
                ContextElement element = (ContextElement) obj;
                // Yields the element only when it is a LocalContextElement and null otherwise; a
                // null argument also gives null, because instanceof is false for null.
                return element instanceof LocalContextElement ? (LocalContextElement) element : null;
            case 23:
                ContextElement element2 = (ContextElement) obj;
                return element2 instanceof ScopedContextElement ? (ScopedContextElement) element2 : null;
            case 24:
                String date = (String) obj;
                int INITIAL_COUNT = HistoryActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(date, "date");
                // Today gives 0, Yesterday gives 1 and any other string gives 2, so all older
                // labels tie; the match is exact and case-sensitive, so today in lower case gives
                // 2.
                if (date.equals("Today")) {
                    return 0;
                }
                return date.equals("Yesterday") ? 1 : 2;
            default:
                CorruptionException ex = (CorruptionException) obj;
                Intrinsics.checkNotNullParameter(ex, "ex");
                // Logs the corruption as a warning and swallows it, returning a new empty
                // MutablePreferences in place of the unreadable data.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                return MutablePreferences.createEmpty();

        }
    }
}
