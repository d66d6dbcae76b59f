/*
 * Handles the two choice buttons of the sort-order dialog. A tap logs an analytics event and
 * stores "sort_order" as true for sorting by first name or false for surname. It then checks the
 * matching radio, passes the value to the DisplayOptionToggleCallback, reapplies the dialog
 * colours and dismisses the dialog. Unlike NameFormatClickListener, the variant here is an
 * explicit constructor argument.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.displayoption;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.ThemeColorHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SortDialogBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.text.StringsKt;

public final class SortOrderClickListener implements View.OnClickListener {
   // 0: sort by first name, otherwise sort by surname
   public final int field_myVariant;
   public final Activity field_activity;
   public final PhoneCallPrefs field_prefs;
   public final SortDialogBinding field_dialogBinding;
   public final DisplayOptionToggleCallback field_callback;
   public final Dialog field_dialog;
   public final int field_appColor;
   public final int field_btnBgColor;

   @Override
   public final void onClick(View view) {
      // Only 0 selects first name; 1 and any other value take the surname branch.
      switch(this.field_myVariant) {
         case 0: {
            Activity activity = this.field_activity;
            // take(40) leaves this 30-character name whole.
            String eventName = StringsKt.take("displayoption_click_first_name", 40);
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(activity).logEvent(eventName, params);
            this.field_prefs.putBoolean("sort_order", true);
            SortDialogBinding binding = this.field_dialogBinding;
            binding.rdFirstName.setChecked(true);
            binding.rdSurname.setChecked(false);
            // With a callback built as variant 1, as DisplayOptionClickListener builds it, this
            // reaches DisplayOptionActivity.setSortOrder.
            this.field_callback.invoke(Boolean.TRUE);
            // Recoloured after the radio change so the highlighting follows the new selection.
            ThemeColorHelper.applySortDialogColors(binding, this.field_appColor, this.field_btnBgColor);
            // The dialog is dismissed only after the value has been stored and the callback has
            // run.
            this.field_dialog.dismiss();
            break;
         }
         default: {
            Activity activity = this.field_activity;
            // This name is 29 characters, so take(40) returns it unchanged.
            String eventName = StringsKt.take("displayoption_click_last_name", 40);
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(activity).logEvent(eventName, params);
            this.field_prefs.putBoolean("sort_order", false);
            SortDialogBinding binding = this.field_dialogBinding;
            binding.rdFirstName.setChecked(false);
            binding.rdSurname.setChecked(true);
            this.field_callback.invoke(Boolean.FALSE);
            ThemeColorHelper.applySortDialogColors(binding, this.field_appColor, this.field_btnBgColor);
            this.field_dialog.dismiss();
            break;
         }
      }
   }

   /**
    * DisplayOptionClickListener passes 0 for the first-name button and 1 for the surname button.
    */
   public SortOrderClickListener(Activity activity, PhoneCallPrefs prefs, SortDialogBinding dialogBinding, DisplayOptionToggleCallback callback, Dialog dialog, int appColor, int btnBgColor, int variant) {
      this.field_myVariant = variant;
      this.field_activity = activity;
      this.field_prefs = prefs;
      this.field_dialogBinding = dialogBinding;
      this.field_callback = callback;
      this.field_dialog = dialog;
      this.field_appColor = appColor;
      this.field_btnBgColor = btnBgColor;
   }
}
