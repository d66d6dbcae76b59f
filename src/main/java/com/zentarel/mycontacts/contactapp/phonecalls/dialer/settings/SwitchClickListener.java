/*
 * Routes taps on settings rows to the matching SettingFragment static opener, so one listener
 * class serves every row. The action code fixed at construction picks the branch in onClick, and
 * each branch passes the stored fragment and returns at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 14 each select their own opener, and any other value, negative or above 14,
     * reaches the default branch.
     */
    public final int action;

    /**
     * Passed as the only argument to whichever static opener runs.
     */
    public final SettingFragment fragment;

    public SwitchClickListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingFragment.openThemeMode(this.fragment);
                return;
            case 1:
                SettingFragment.openMergeDuplicates(this.fragment);
                return;
            case 2:
                SettingFragment.openLanguage(this.fragment);
                return;
            case 3:
                SettingFragment.openBlockList(this.fragment);
                return;
            case 4:
                SettingFragment.openCallSettings(this.fragment);
                return;
            case 5:
                SettingFragment.openDisplayOption(this.fragment);
                return;
            case 6:
                SettingFragment.openImportExport(this.fragment);
                return;
            case 7:
                SettingFragment.openRecycleBin(this.fragment);
                return;
            case 8:
                SettingFragment.openSpeedDial(this.fragment);
                return;
            case 9:
                SettingFragment.openFeedback(this.fragment);
                return;
            case 10:
                SettingFragment.shareApp(this.fragment);
                return;
            case 11:
                SettingFragment.rateUs(this.fragment);
                return;
            case 12:
                SettingFragment.openPrivacyPolicy(this.fragment);
                return;
            case 13:
                SettingFragment.openButtonStyles(this.fragment);
                return;
            case 14:
                SettingFragment.openAfterCallFeature(this.fragment);
                return;
            // Catch-all branch: code 15, or any unlisted value such as -1, opens quick responses.
            default:
                SettingFragment.openQuickResponse(this.fragment);
                return;
        }
    }
}
