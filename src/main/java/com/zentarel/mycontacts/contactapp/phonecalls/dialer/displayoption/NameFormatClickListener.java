/*
 * Handles the two choice buttons of the name-format dialog. A tap logs a fixed analytics event and
 * stores "name_format" as true for first name first or false for last name first. It then checks
 * the matching radio, passes the same value to the DisplayOptionToggleCallback, reapplies the
 * dialog colours and dismisses the dialog. Which choice an instance makes is fixed by the
 * constructor used, and the two constructors differ only in whether prefs or the binding comes
 * second.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.displayoption;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.ThemeColorHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.DialogNameFormatBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.text.StringsKt;

public final class NameFormatClickListener implements View.OnClickListener {
   // 0: first name first, 1: last name first
   public final int field_myVariant;
   public final Activity field_activity;
   public final DialogNameFormatBinding field_dialogBinding;
   public final PhoneCallPrefs field_prefs;
   public final DisplayOptionToggleCallback field_callback;
   public final Dialog field_dialog;
   public final int field_appColor;
   public final int field_btnBgColor;

   @Override
   public final void onClick(View view) {
      // Only 0 and 1 have branches, and each constructor sets one of them, so every instance acts
      // on a click.
      switch(this.field_myVariant) {
         case 0: {
            Activity activity = this.field_activity;
            // take(40) keeps at most the first 40 characters, so this 36-character name passes
            // through unchanged.
            String eventName = StringsKt.take("displayoption_click_first_name_first", 40);
            Bundle params = new Bundle();
            // The event carries an empty Bundle, so only its name is recorded.
            FirebaseAnalytics.getInstance(activity).logEvent(eventName, params);
            this.field_prefs.putBoolean("name_format", true);
            DialogNameFormatBinding binding = this.field_dialogBinding;
            binding.surnameRadio.setChecked(false);
            binding.firstNameRadio.setChecked(true);
            // TRUE reaches DisplayOptionActivity.setNameFormat when the callback was built with
            // variant 0, as DisplayOptionClickListener builds it.
            this.field_callback.invoke(Boolean.TRUE);
            // Reapplied after the radios change so the colours follow the new selection.
            ThemeColorHelper.applyNameDialogColors(binding, this.field_appColor, this.field_btnBgColor);
            // The dialog is dismissed last, after the value has been stored and reported.
            this.field_dialog.dismiss();
            break;
         }
         case 1: {
            Activity activity = this.field_activity;
            // This name is 35 characters, so take(40) leaves it whole.
            String eventName = StringsKt.take("displayoption_click_last_name_first", 40);
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(activity).logEvent(eventName, params);
            DialogNameFormatBinding binding = this.field_dialogBinding;
            binding.firstNameRadio.setChecked(false);
            binding.surnameRadio.setChecked(true);
            // Here the radios change before the prefs write, the reverse of case 0, but the stored
            // result is the same.
            this.field_prefs.putBoolean("name_format", false);
            this.field_callback.invoke(Boolean.FALSE);
            ThemeColorHelper.applyNameDialogColors(binding, this.field_appColor, this.field_btnBgColor);
            this.field_dialog.dismiss();
            break;
         }
      }
   }

   /**
    * Binding before prefs builds the last-name-first (variant 1) listener.
    */
   public NameFormatClickListener(Activity activity, DialogNameFormatBinding dialogBinding, PhoneCallPrefs prefs, DisplayOptionToggleCallback callback, Dialog dialog, int appColor, int btnBgColor) {
      super();
      this.field_myVariant = 1;
      this.field_activity = activity;
      this.field_dialogBinding = dialogBinding;
      this.field_prefs = prefs;
      this.field_callback = callback;
      this.field_dialog = dialog;
      this.field_appColor = appColor;
      this.field_btnBgColor = btnBgColor;
   }

   /**
    * Prefs before binding builds the first-name-first (variant 0) listener.
    */
   public NameFormatClickListener(Activity activity, PhoneCallPrefs prefs, DialogNameFormatBinding dialogBinding, DisplayOptionToggleCallback callback, Dialog dialog, int appColor, int btnBgColor) {
      super();
      this.field_myVariant = 0;
      this.field_activity = activity;
      this.field_prefs = prefs;
      this.field_dialogBinding = dialogBinding;
      this.field_callback = callback;
      this.field_dialog = dialog;
      this.field_appColor = appColor;
      this.field_btnBgColor = btnBgColor;
   }
}
