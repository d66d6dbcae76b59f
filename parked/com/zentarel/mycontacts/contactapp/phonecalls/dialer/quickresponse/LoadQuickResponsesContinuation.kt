/*
 * Loads responses on the IO dispatcher through shared Ref holders and keeps only the ResponseItem
 * entries of the QUICK section. It maps each of those entries to a QuickItemData, then passes that
 * copied list to a step on the main dispatcher and then to a last step on IO. The three
 * withContext calls run strictly one after another.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuickResponseActivity.loadQuickResponses() {
    val loadedList: Ref.ObjectRef<Iterable<*>> = Ref.ObjectRef()
    val outcome: Ref.ObjectRef<Any?> = Ref.ObjectRef()
    // The block receives both refs and the activity. loadedList.element is read right after it
    // returns, so the block must fill it; outcome is handed on to the main-dispatcher step.
    withContext(Dispatchers.IO, LoadQuickDataCoroutine(loadedList, this, outcome))
    val loadedItems: Iterable<*> = loadedList.element
    val list1: ArrayList<ResponseItem> = ArrayList()
    val it: Iterator<*> = loadedItems.iterator()
    while (it.hasNext()) {
        val responeModel = it.next()
        if (responeModel is ResponseItem) {
            list1.add(responeModel)
        }
    }
    // Only responses of the quick section are shown in the list
    val arrayList: ArrayList<ResponseItem> = ArrayList()
    val it2: Iterator<ResponseItem> = list1.iterator()
    while (it2.hasNext()) {
        val response: ResponseItem = it2.next()
        if (response.section == ResponseKind.QUICK) {
            arrayList.add(response)
        }
    }
    val it3: Iterator<ResponseItem> = arrayList.iterator()
    val collectionSizeOrDefault: ArrayList<QuickItemData> = ArrayList(arrayList.size)
    while (it3.hasNext()) {
        val itemData: ResponseItem = it3.next()
        // Text is kept only for custom responses and built-in ones carry an empty string. For
        // example, a non-custom item with text "Busy" maps to (defaultKey, false, "").
        collectionSizeOrDefault.add(
            QuickItemData(
                itemData.defaultKey,
                itemData.isCustom,
                if (itemData.isCustom) itemData.text else ""
            )
        )
    }
    val listCopy: List<QuickItemData> = collectionSizeOrDefault.toMutableList()
    withContext(
        Dispatchers.Main,
        SaveOrderCoroutine(this, listCopy, outcome)
    )
    withContext(Dispatchers.IO, RefreshListCoroutine(this, listCopy))
}
