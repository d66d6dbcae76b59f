/*
 * Gson type token that keeps the List<QuickItemData> element type, so JSON arrays decode into
 * typed items.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.QuickItemData
import com.google.gson.reflect.TypeToken

class QuickItemsOrderTypeToken : TypeToken<List<QuickItemData>>()
