/*
 * Packs several unrelated two-argument functions into one class, selected by kind: a block-status
 * check sent to BlockActivity's view model, two pass-throughs to a static a method on the target,
 * two delimiter finders over a CharSequence, and a fold step over coroutine context elements. Each
 * finder returns a Pair of match start and match length, or null when nothing matches at or after
 * the start index. The fold step counts context elements that equal the collector's own and
 * returns Integer.MIN_VALUE once one differs. For the Job key it also checks that the emitting job
 * belongs to the collector.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity;
import com.inmobi.media.Ua;
import com.inmobi.media.V5;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A single Function2 whose behaviour is chosen by kind. The type of target depends on kind:
 * BlockActivity (0), Ua (1), V5 (2), char[] (3), List of String (4), and SafeCollector for
 * any other kind. A mismatched pair fails with a ClassCastException inside invoke.
 */
public final class BlockFunction2 implements Function2 {
    public final int kind;
    public final Object target;

    public BlockFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                String phoneNumber = (String) arg1;
                String contactName = (String) arg2;
                int blockState = BlockActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                Intrinsics.checkNotNullParameter(contactName, "contactName");
                ((BlockActivity) this.target).getBlockViewModel().dispatch(new CheckIfBlocked(phoneNumber, contactName));
                return Unit.INSTANCE;
            case 1:
                // arg1 must be a String and arg2 a Map, and the result of a is returned unchanged;
                // the same holds for kind 2.
                String methodName = (String) arg1;
                Map args = (Map) arg2;
                return Ua.a((Ua) this.target, methodName, args);
            case 2:
                String methodName2 = (String) arg1;
                Map args2 = (Map) arg2;
                return V5.a((V5) this.target, methodName2, args2);
            case 3:
                CharSequence input = (CharSequence) arg1;
                int startIndex = ((Integer) arg2).intValue();
                Intrinsics.checkNotNullParameter(input, "$this$DelimitedRangesSequence");
                // Case-sensitive search for any char of the target array at or after startIndex. A
                // hit always spans one char; for example, target {',', ';'} on "ab;c" from 0 gives
                // Pair(2, 1).
                int index = StringsKt.indexOfAny(input, (char[]) this.target, startIndex, false);
                if (index >= 0) {
                    return new Pair(index, 1);
                }
                return null;
            case 4:
                CharSequence input2 = (CharSequence) arg1;
                int startIndex2 = ((Integer) arg2).intValue();
                Intrinsics.checkNotNullParameter(input2, "$this$DelimitedRangesSequence");
                List delimiters = (List) this.target;
                Pair match = null;
                // With exactly one delimiter, a plain case-sensitive indexOf from startIndex finds
                // it, so the size checks below cannot throw here.
                if (delimiters.size() == 1) {
                    int size = delimiters.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String delimiter = (String) delimiters.get(0);
                    int index2 = StringsKt.indexOf(input2, delimiter, startIndex2, false);
                    if (index2 >= 0) {
                        match = new Pair(index2, delimiter);
                    }
                } else {
                    // Otherwise, candidate starts run from startIndex (negatives clamped to 0) up
                    // to and including the input length. At each start the delimiters are tried in
                    // list order and the first match wins, so ["ab", "a"] on "xab" from 0 matches
                    // at 1 with "ab" and returns (1, 2). An empty delimiter list scans every start
                    // and yields null.
                    IntProgression indices = new IntRange(startIndex2 >= 0 ? startIndex2 : 0, input2.length());
                    // Strings use the String overload of regionMatches and other CharSequences use
                    // the CharSequence one; the scanning logic is the same in both branches.
                    if (input2 instanceof String) {
                        int first = indices.getFirst();
                        int last = indices.getLast();
                        int step = indices.getStep();
                        // The range is empty only when startIndex exceeds the length; then no
                        // start is tried and the result is null.
                        if (step > 0 && first <= last || step < 0 && last <= first) {
                            while (true) {
                                String matchingOpening = null;
                                Iterator it = delimiters.iterator();
                                while (it.hasNext()) {
                                    String delimiter2 = (String) it.next();
                                    if (StringsKt.regionMatches(delimiter2, 0, (String) input2, first, delimiter2.length(), false)) {
                                        matchingOpening = delimiter2;
                                        break;
                                    }
                                }
                                if (matchingOpening != null) {
                                    match = new Pair(first, matchingOpening);
                                    break;
                                }
                                // The loop stops when first reaches last, before stepping, so it
                                // never runs past the final start.
                                if (first == last) {
                                    break;
                                }
                                first += step;
                            }
                        }
                    } else {
                        int first2 = indices.getFirst();
                        int last2 = indices.getLast();
                        int step2 = indices.getStep();
                        if (step2 > 0 && first2 <= last2 || step2 < 0 && last2 <= first2) {
                            while (true) {
                                String matchingOpening2 = null;
                                Iterator it2 = delimiters.iterator();
                                while (it2.hasNext()) {
                                    String delimiter3 = (String) it2.next();
                                    if (StringsKt.regionMatches(delimiter3, 0, input2, first2, delimiter3.length(), false)) {
                                        matchingOpening2 = delimiter3;
                                        break;
                                    }
                                }
                                if (matchingOpening2 != null) {
                                    match = new Pair(first2, matchingOpening2);
                                    break;
                                }
                                if (first2 == last2) {
                                    break;
                                }
                                first2 += step2;
                            }
                        }
                    }
                }
                // Report the match as its start index and the matched delimiter's length
                if (match != null) {
                    return new Pair(match.getFirst(), ((String) match.getSecond()).length());
                }
                return null;
            default:
                // Fold step: arg1 is the running count and arg2 the next element of the emitting
                // context. The element is compared with whatever sits under the same key in the
                // collector's collectContext.
                int count = ((Integer) arg1).intValue();
                Element element2 = (Element) arg2;
                Key key = element2.getKey();
                Element previousElement = ((SafeCollector) this.target).collectContext.get(key);
                // For the job key, the emitting job must reach the collector's job through
                // ScopeCoroutine parent links only. Reaching any other job throws.
                if (key == Job.Key) {
                    // coroutineJob is the collector's own job, or null when its context has none.
                    Job coroutineJob = (Job) previousElement;
                    // Walk up past scope coroutines to the job that actually emits
                    Job element = (Job) element2;
                    while (element != null) {
                        if (element == coroutineJob || !(element instanceof ScopeCoroutine)) {
                            break;
                        }
                        // Moves to the parent through the parent handle; a missing handle ends the
                        // walk with null.
                        ChildHandle node = ((ScopeCoroutine) element).getParentHandle$kotlinx_coroutines_core();
                        element = node != null ? node.getParent() : null;
                    }
                    if (element != coroutineJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + element + ", expected child of " + coroutineJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A match counts only when the collector has a job; when both jobs are null,
                    // the count passes through unchanged.
                    return coroutineJob != null ? Integer.valueOf(count + 1) : count;
                } else if (element2 != previousElement) {
                    return Integer.MIN_VALUE;
                } else {
                    return Integer.valueOf(count + 1);
                }
        }
    }
}
