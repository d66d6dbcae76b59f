/*
 * Rebuilds the quick response screen's row list in place. The quick section comes either from the
 * first default keys, up to the limit, when no saved order exists, or from the saved QuickItemData
 * order. The default keys the quick section used are tracked, and the rest become suggested rows.
 * These are followed by custom responses not already shown as custom quick rows. The final list is
 * a header, the quick rows, the FailureChecker.instance entry, a second header and the suggested
 * rows; it is written into getDefResponse and passed to the adapter.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LoadResponsesJob extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final QuickResponseActivity activity;

    public LoadResponsesJob(QuickResponseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadResponsesJob)

                create((CoroutineScope) scope, (Continuation) continuation))

                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadResponsesJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        QuickResponseActivity quickResponseActivity = this.activity;
        List defResponse = quickResponseActivity.getDefResponse();
        // The activity's own list is emptied and refilled later rather than replaced, so anything
        // holding a reference to it sees the new rows.
        defResponse.clear();
        // Default keys already placed in the quick section; the suggested section skips them.
        Set<String> exitResponse = new LinkedHashSet<String>();
        ArrayList quickSection = new ArrayList();
        if (QuickResponseActivity.getQuickItemsOrder(quickResponseActivity).isEmpty()) {
            // min keeps the loop in range: with a limit of 4 and 6 default keys, keys 1 to 4
            // become quick rows and keys 5 and 6 fall through to suggested.
            int min = Math.min(QuickResponseActivity.getLimit(quickResponseActivity), QuickResponseActivity.getDefaultKeys(quickResponseActivity).size());
            for (int i = 0; i < min; i++) {
                String key = (String) QuickResponseActivity.getDefaultKeys(quickResponseActivity).get(i);
                quickSection.add(new ResponseItem(QuickResponseActivity.getResponseText(quickResponseActivity, key), false, ResponseKind.QUICK, key));
                exitResponse.add(key);
            }
        } else {
            for (QuickItemData quickItemData : (List<QuickItemData>) QuickResponseActivity.getQuickItemsOrder(quickResponseActivity)) {
                // Custom saved rows keep their stored text and an empty key, and they are not
                // added to exitResponse, so they never hide a default key.
                if (quickItemData.isCustom()) {
                    quickSection.add(new ResponseItem(quickItemData.getCustomText(), true, ResponseKind.QUICK, ""));
                } else {
                    // Default saved rows look up the current text by key, so an edited default
                    // shows its new wording.
                    quickSection.add(new ResponseItem(QuickResponseActivity.getResponseText(quickResponseActivity, quickItemData.getDefaultKey()), false, ResponseKind.QUICK, quickItemData.getDefaultKey()));
                    exitResponse.add(quickItemData.getDefaultKey());
                }
            }
        }
        Iterable<String> iterable = QuickResponseActivity.getDefaultKeys(quickResponseActivity);
        ArrayList volumeDefaultKey = new ArrayList();
        // Keeps the default key order: with keys a, b, c and a, c in the quick section, only b
        // becomes a suggested row.
        for (String key : iterable) {
            if (!exitResponse.contains(key)) {
                volumeDefaultKey.add(key);
            }
        }
        // collectionSizeOrDefault sizes the list to the number of leftover keys.
        ArrayList suggestedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(volumeDefaultKey, 10));
        Iterator keyIterator = volumeDefaultKey.iterator();
        while (keyIterator.hasNext()) {
            String state = (String) keyIterator.next();
            suggestedItems.add(new ResponseItem(QuickResponseActivity.getResponseText(quickResponseActivity, state), false, ResponseKind.SUGGESTED, state));
        }
        ArrayList defResponse1 = CollectionsKt.toMutableList(suggestedItems);
        Iterable<String> iterable2 = QuickResponseActivity.getCustomRes(quickResponseActivity);
        // Custom responses that are not already a custom entry of the quick section
        ArrayList missingCustom = new ArrayList();
        for (String customText : iterable2) {
            String candidate = customText;
            // Every quick section entry built above is a ResponseItem, so this filter keeps them
            // all; it is rebuilt for each custom text.
            ArrayList<Object> findElement = new ArrayList();
            for (Object element : quickSection) {
                if (element instanceof ResponseItem) {
                    findElement.add(element);
                }
            }
            Iterator itemIterator = findElement.iterator();
            // i ends as the index of the first custom quick row with the same text, or -1 when
            // none exists.
            int i = 0;
            while (true) {
                if (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    ResponseItem responseItem = (ResponseItem) next;
                    if (responseItem.isDeleted() && Intrinsics.areEqual(responseItem.getText(), candidate)) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            // Only texts with no matching custom quick row are kept: a saved custom "Call later"
            // in the quick order is not repeated as a suggestion.
            if (i == -1) {
                missingCustom.add(customText);
            }
        }
        Iterator customIterator = missingCustom.iterator();
        while (customIterator.hasNext()) {
            String customText = (String) customIterator.next();
            defResponse1.add(new ResponseItem(customText, true, ResponseKind.SUGGESTED, ""));
        }
        List targetList = quickResponseActivity.getDefResponse();
        ArrayList<Object> responseItem = new ArrayList<Object>();
        // The order of these additions fixes the row layout the adapter shows.
        responseItem.add(new HeaderItem());
        responseItem.addAll(quickSection);
        responseItem.add(FailureChecker.instance);
        responseItem.add(new HeaderItem());
        responseItem.addAll(defResponse1);
        targetList.addAll(responseItem);
        QuickResponseAdapter responseAdapter = QuickResponseActivity.getQuickAdapter(quickResponseActivity);
        // With no adapter yet, the rows are still stored in getDefResponse but nothing is redrawn.
        if (responseAdapter != null) {
            responseAdapter.updateRows(quickResponseActivity.getDefResponse());
            return Unit.INSTANCE;
        }
        return null;
    }
}
