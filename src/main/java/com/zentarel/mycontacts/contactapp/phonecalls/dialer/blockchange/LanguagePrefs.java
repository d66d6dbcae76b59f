/*
 * Reads and writes language settings in the private "Prefs" preferences file. It keeps the
 * language the user picked, the last system language seen, and whether the language screen has
 * been shown. Each setter writes one key and applies it asynchronously, and apply updates memory
 * at once, so a getter called right after sees the new value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.AvatarKt;

public final class LanguagePrefs {
   private final Context context;
   private final SharedPreferences prefs;

   public LanguagePrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      int none = AvatarKt.NONE;
      // Mode 0 is MODE_PRIVATE. Every instance opened on this name works on the same stored
      // values.
      this.prefs = context.getSharedPreferences("Prefs", 0);
   }

   public final String getLastSystemLanguage() {
      String key = "LAST_SYSTEM_LANGUAGE";
      // Returns null until setLastSystemLanguage has stored a value.
      return this.prefs.getString(key, null);
   }

   public final String getSelectedLanguage() {
      String key = "SELECTED_LANGUAGE";
      String defaultVal = "--";
      String value = this.prefs.getString(key, defaultVal);
      // With "--" as the default, a missing key never yields null, which this check relies on.
      Intrinsics.checkNotNull(value);
      return value;
   }

   public final boolean isLanguageShown() {
      String key = "SHOW_LANGUAGE";
      // Stays false until markLanguageShown runs; nothing here sets it back.
      return this.prefs.getBoolean(key, false);
   }

   public final void markLanguageShown() {
      android.content.SharedPreferences sp = this.prefs;
      Intrinsics.checkNotNullExpressionValue(sp, "prefs");
      SharedPreferences.Editor spEditor = sp.edit();
      spEditor.putBoolean("SHOW_LANGUAGE", true);
      spEditor.apply();
   }

   public final void setLastSystemLanguage(String language) {
      android.content.SharedPreferences sp = this.prefs;
      Intrinsics.checkNotNullExpressionValue(sp, "prefs");
      SharedPreferences.Editor spEditor = sp.edit();
      String key = "LAST_SYSTEM_LANGUAGE";
      spEditor.putString(key, language);
      spEditor.apply();
   }

   public final void setSelectedLanguage(String language) {
      android.content.SharedPreferences sp = this.prefs;
      Intrinsics.checkNotNullExpressionValue(sp, "prefs");
      SharedPreferences.Editor spEditor = sp.edit();
      String key = "SELECTED_LANGUAGE";
      spEditor.putString(key, language);
      spEditor.apply();
   }

   /** Preferences of the given context (RecentFragment reads the language through AppPreferences.getInstance). */
   public static LanguagePrefs getInstance(Context context) {
      // A new object is made on each call and nothing is cached, but every instance shares the
      // same preference file.
      return new LanguagePrefs(context);
   }

   /** The stored language code; "--" means the device language. */
   public final String getLanguage() {
      return getSelectedLanguage();
   }
}
