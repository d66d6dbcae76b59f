/*
 * Handles taps on the display-option screen. The variant set at construction decides what a tap
 * does: open a bottom dialog for choosing the name format, open one for choosing the contact sort
 * order, or send a back press to the activity. Each dialog reads its current boolean from the
 * activity's PhoneCallPrefs and checks the matching radio. It then hands its buttons to
 * NameFormatClickListener or SortOrderClickListener, which write the new value, report it through
 * a DisplayOptionToggleCallback and close the dialog. The activity's pref field must be assigned
 * before either dialog variant is clicked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.displayoption;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.ThemeColorHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.DialogNameFormatBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SortDialogBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.DialogDismissListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity;

/**
 * The variant is fixed at construction, so views that need different behaviour each need their own
 * instance.
 */
public final class DisplayOptionClickListener implements View.OnClickListener {
   // 0: sort order dialog, 1: name format dialog, otherwise back
   public final int field_myVariant;
   public final DisplayOptionActivity activity;

   @Override
   public final void onClick(View view) {
      // Any variant other than 0 or 1, including negative values, falls through to the back press.
      switch(this.field_myVariant) {
         case 1: {
            int defaultValue = DisplayOptionActivity.DEFAULT_VALUE;
            DisplayOptionActivity activity = this.activity;
            // The click is logged before pref is checked, so it is recorded even when the dialog
            // cannot open.
            BlockedContactsUtil.logClickAction(activity, "name_format");
            PhoneCallPrefs prefs = activity.pref;
            // If the activity has not assigned pref yet, this throws instead of opening a dialog.
            // The throw sits outside the try below, so it is not swallowed.
            if (prefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pref");
               throw null;
            }

            // Callback variant 0 routes the chosen value to DisplayOptionActivity.setNameFormat.
            DisplayOptionToggleCallback callback = new DisplayOptionToggleCallback(activity, 0);

            // Any exception while building or showing the dialog is printed and swallowed, so the
            // tap then has no further visible effect.
            try {
               // True means first name first, and a missing key defaults to that.
               boolean firstNameFirst = prefs.getBoolean("name_format", true);
               Dialog dialog = new Dialog(activity, R.style.NormalDialog);
               DialogNameFormatBinding binding = DialogNameFormatBinding.inflate(LayoutInflater.from(activity));
               dialog.setContentView(binding.getRoot());
               dialog.setCancelable(true);
               dialog.setCanceledOnTouchOutside(true);
               // getWindow can return null, so each use of the window is guarded separately.
               Window window = dialog.getWindow();
               if (window != null) {
                  window.setBackgroundDrawableResource(android.R.color.transparent);
               }

               window = dialog.getWindow();
               if (window != null) {
                  // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and
                  // gravity 80 is Gravity.BOTTOM, so the dialog spans the screen width and sits at
                  // the bottom.
                  window.setLayout(-1, -2);
                  window.setGravity(80);
                  window.setWindowAnimations(R.style.BottomDialogAnimation);
                  int padding;
                  // wider side padding on tablets
                  if (activity.getResources().getConfiguration().screenWidthDp >= 600) {
                     padding = activity.getResources().getDimensionPixelSize(R.dimen._40sdp);
                  } else {
                     padding = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                  }

                  // Only the left and right padding change. For example, a screen 600dp wide gets
                  // the _40sdp size, and one 599dp wide gets the _5sdp size.
                  window.getDecorView().setPadding(padding, 0, padding, 0);
               }

               dialog.show();
               int appColor = ContextCompat.getColor(activity, R.color.colorApp);
               int btnBgColor = ContextCompat.getColor(activity, R.color.btn_bg_color);
               // Exactly one of the two radios ends up checked, matching the stored value.
               binding.surnameRadio.setChecked(!firstNameFirst);
               binding.firstNameRadio.setChecked(firstNameFirst);
               // Colours are applied once the radio state is set. The button listeners reapply
               // them after they change the radios.
               ThemeColorHelper.applyNameDialogColors(binding, appColor, btnBgColor);
               // Both buttons use NameFormatClickListener, and the constructor's argument order
               // picks the variant. Prefs before binding gives variant 0 (first name first), and
               // binding before prefs gives variant 1 (last name first).
               binding.firstNameButton.setOnClickListener(new NameFormatClickListener(activity, prefs, binding, callback, dialog, appColor, btnBgColor));
               binding.surnameButton.setOnClickListener(new NameFormatClickListener(activity, binding, prefs, callback, dialog, appColor, btnBgColor));
               // Cancel goes to DialogDismissListener with variant 2. No prefs write or callback
               // is wired to it here.
               binding.cancelText.setOnClickListener(new DialogDismissListener(dialog, 2));
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         }
         // Follows the same steps as the name-format case, but uses the "sort_order" key,
         // SortDialogBinding and SortOrderClickListener.
         case 0: {
            int defaultValue = DisplayOptionActivity.DEFAULT_VALUE;
            DisplayOptionActivity activity = this.activity;
            BlockedContactsUtil.logClickAction(activity, "sort_type");
            PhoneCallPrefs prefs = activity.pref;
            if (prefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pref");
               throw null;
            }

            // Callback variant 1 routes the chosen value to DisplayOptionActivity.setSortOrder.
            DisplayOptionToggleCallback callback = new DisplayOptionToggleCallback(activity, 1);

            try {
               // True means sort by first name, which is also the default when the key is unset.
               boolean sortByFirstName = prefs.getBoolean("sort_order", true);
               Dialog dialog = new Dialog(activity, R.style.NormalDialog);
               SortDialogBinding binding = SortDialogBinding.inflate(LayoutInflater.from(activity));
               dialog.setContentView(binding.getRoot());
               dialog.setCancelable(true);
               dialog.setCanceledOnTouchOutside(true);
               Window window = dialog.getWindow();
               if (window != null) {
                  window.setBackgroundDrawableResource(android.R.color.transparent);
               }

               window = dialog.getWindow();
               if (window != null) {
                  window.setLayout(-1, -2);
                  window.setGravity(80);
                  window.setWindowAnimations(R.style.BottomDialogAnimation);
                  int padding;
                  // wider side padding on tablets
                  if (activity.getResources().getConfiguration().screenWidthDp >= 600) {
                     padding = activity.getResources().getDimensionPixelSize(R.dimen._40sdp);
                  } else {
                     padding = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
                  }

                  window.getDecorView().setPadding(padding, 0, padding, 0);
               }

               // Unlike the name-format dialog, this one also logs a "SortBy" screen view just
               // before showing.
               BlockedContactsUtil.logScreenView(activity, "SortBy");
               dialog.show();
               int appColor = ContextCompat.getColor(activity, R.color.colorApp);
               int btnBgColor = ContextCompat.getColor(activity, R.color.btn_bg_color);
               binding.rdSurname.setChecked(!sortByFirstName);
               binding.rdFirstName.setChecked(sortByFirstName);
               ThemeColorHelper.applySortDialogColors(binding, appColor, btnBgColor);
               // The last argument is the variant: 0 stores true (first name) and 1 stores false
               // (surname).
               binding.btnFirstName.setOnClickListener(new SortOrderClickListener(activity, prefs, binding, callback, dialog, appColor, btnBgColor, 0));
               binding.btnSurname.setOnClickListener(new SortOrderClickListener(activity, prefs, binding, callback, dialog, appColor, btnBgColor, 1));
               // Cancel goes to DialogDismissListener with variant 3.
               binding.cancelText.setOnClickListener(new DialogDismissListener(dialog, 3));
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         }
         default: {
            int defaultValue = DisplayOptionActivity.DEFAULT_VALUE;
            // Delegates to the activity's back dispatcher, so the activity's own back handling
            // decides what happens.
            this.activity.getBackDispatcher().onBackPressed();
            break;
         }
      }
   }

   public DisplayOptionClickListener(DisplayOptionActivity activity, int variant) {
      super();
      this.field_myVariant = variant;
      this.activity = activity;
   }
}
