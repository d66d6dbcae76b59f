/*
 * Gson type token that keeps the full HashMap<String, String> type for deserialization.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class EditedDefaultsType : TypeToken<HashMap<String, String>>()
