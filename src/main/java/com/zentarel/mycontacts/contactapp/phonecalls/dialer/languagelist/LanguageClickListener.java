/*
 * Sends clicks on the language screen's controls to LanguageActivity, using a code fixed at
 * construction. Code 0 goes back, 1 applies the choice, 2 opens search, and any other value closes
 * search. Each branch calls a static method with the stored activity, so one class serves four
 * buttons.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LanguageActivity.onBackClicked(this.activity);
                return;
            case 1:
                LanguageActivity.onApplyClicked(this.activity);
                return;
            case 2:
                LanguageActivity.onSearchClicked(this.activity);
                return;
            default:
                LanguageActivity.onCloseSearchClicked(this.activity);
                return;
        }
    }
}
