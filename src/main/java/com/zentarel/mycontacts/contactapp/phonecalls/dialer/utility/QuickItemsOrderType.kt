/*
 * Gson type token that keeps the List<QuickItemData> element type, which erasure would otherwise
 * lose.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.QuickItemData
import com.google.gson.reflect.TypeToken

class QuickItemsOrderType : TypeToken<List<QuickItemData>>()
