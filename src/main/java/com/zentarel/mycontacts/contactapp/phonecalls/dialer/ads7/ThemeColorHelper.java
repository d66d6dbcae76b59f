package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7;

import android.content.res.ColorStateList;
import android.widget.RadioButton;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.DialogNameFormatBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SortDialogBinding;

/**
 * Colours the display options' dialogs (sort order, name format): the checked option's radio takes
 * the app colour, the other one the button background colour.
 */
public final class ThemeColorHelper {
    private ThemeColorHelper() {
    }

    public static void applySortDialogColors(SortDialogBinding binding, int appColor, int btnBgColor) {
        tint(binding.rdFirstName, appColor, btnBgColor);
        tint(binding.rdSurname, appColor, btnBgColor);
    }

    public static void applyNameDialogColors(DialogNameFormatBinding binding, int appColor, int btnBgColor) {
        tint(binding.firstNameRadio, appColor, btnBgColor);
        tint(binding.surnameRadio, appColor, btnBgColor);
    }

    private static void tint(RadioButton radio, int appColor, int btnBgColor) {
        radio.setButtonTintList(ColorStateList.valueOf(radio.isChecked() ? appColor : btnBgColor));
    }
}
