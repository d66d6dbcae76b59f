/*
 * Gson type token for decoding JSON into a HashMap of String keys and String values.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class EditedDefaultsTypeToken : TypeToken<HashMap<String, String>>()
