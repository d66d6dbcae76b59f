/*
 * No-argument callback for the select-contact screen that runs one of two actions chosen by
 * actionId and always returns Unit. Action 0 sets the result and finishes the activity, then logs
 * a block click. Any other id only logs a cancel click. Both paths need the activity's
 * constantHelper to be set before they log.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SelectContactAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final SelectContactActivity activity;

    public SelectContactAction(SelectContactActivity selectContactActivity, int actionId) {
        this.actionId = actionId;
        this.activity = selectContactActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SelectContactActivity selectContactActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = SelectContactActivity.RESULT_OK_CODE;
                selectContactActivity.setResultAndFinish();
                // A null constantHelper throws an uninitialized-property error naming "constant".
                // For action 0 this comes after setResultAndFinish has already run, so the
                // activity is finishing even when the log step throws.
                if (selectContactActivity.constantHelper != null) {
                    BlockedContactsUtil.logItemClick(selectContactActivity, "contactselect", "block");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("constant");
                    throw null;
                }
            default:
                int i2 = SelectContactActivity.RESULT_OK_CODE;
                if (selectContactActivity.constantHelper != null) {
                    BlockedContactsUtil.logItemClick(selectContactActivity, "contactselect", "cancel");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("constant");
                    throw null;
                }
        }
        return unit;
    }
}
