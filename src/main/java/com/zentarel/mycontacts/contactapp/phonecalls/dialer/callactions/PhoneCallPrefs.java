/*
 * Wraps the private "app.PhoneCallPref" preferences file with typed getters and setters for call
 * settings, including a string set of custom quick responses. One editor is created in the
 * constructor and reused by every writer. Each writer applies its change at once, so no caller
 * needs to commit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PhoneCallPrefs {
   private final android.content.SharedPreferences sharedPreferences;
   private final SharedPreferences.Editor editor;

   public PhoneCallPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.sharedPreferences = context.getSharedPreferences("app.PhoneCallPref", 0);
      android.content.SharedPreferences sp = this.sharedPreferences;
      Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
      // Every writer below ends with apply on this shared editor, so each change is queued for
      // disk as soon as it is made.
      this.editor = sp.edit();
      SharedPreferences.Editor spEditor = this.editor;
      Intrinsics.checkNotNullExpressionValue(spEditor, "edit(...)");
   }

   /**
    * This method is static and uses a null default, so a missing key returns null.
    */
   public static String getString(PhoneCallPrefs instance, String key) {
      return instance.sharedPreferences.getString(key, null);
   }

   public final boolean getBoolean(String key, boolean defValue) {
      return this.sharedPreferences.getBoolean(key, defValue);
   }

   /**
    * getInt, putInt and putLong take the value before the key, while getBoolean, getLong,
    * putBoolean and putString take the key first. The compiler catches a swap because the types
    * differ.
    */
   public final int getInt(int defValue, String key) {
      return this.sharedPreferences.getInt(key, defValue);
   }

   public final long getLong(String key, long defValue) {
      return this.sharedPreferences.getLong(key, defValue);
   }

   public final Set<String> getCustomResponses() {
      Set defaultSet = EmptySet.INSTANCE;
      // A missing key returns an empty set. The returned set comes from SharedPreferences, whose
      // contract forbids changing it, so copy it before editing.
      return this.sharedPreferences.getStringSet("custom_responses", defaultSet);
   }

   public final String getStringWithDefault(String key, String defaultValue) {
      return this.sharedPreferences.getString(key, defaultValue);
   }

   public final void putBoolean(String key, boolean value) {
      this.editor.putBoolean(key, value).apply();
   }

   public final void putInt(int value, String key) {
      this.editor.putInt(key, value).apply();
   }

   public final void putLong(long value, String key) {
      this.editor.putLong(key, value).apply();
   }

   public final void putString(String key, String value) {
      this.editor.putString(key, value).apply();
   }

   public final void saveCustomResponses(Set responses) {
      this.editor.putStringSet("custom_responses", responses).apply();
   }

   /** Same as putString; the quick response screen saves its order and edits through this name. */
   public final void setString(String key, String value) {
      putString(key, value);
   }

   /** Same as saveCustomResponses. */
   public final void setCustomResponses(Set<String> responses) {
      saveCustomResponses(responses);
   }

   /** Forgets the custom responses, the edited default texts and the saved quick order. */
   public final void resetDefaults() {
      // The three removals are chained on the shared editor and written together by one apply.
      this.editor.remove("custom_responses").remove("edited_defaults").remove("quick_items_order").apply();
   }
}
