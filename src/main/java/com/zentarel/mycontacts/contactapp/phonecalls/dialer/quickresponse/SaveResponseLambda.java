/*
 * Three-argument callback that receives a response's text, a boolean flag and an integer position.
 * By an action code fixed at construction, it either reopens the add-response dialog to edit that
 * response or asks the activity to delete it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class SaveResponseLambda implements Function3 {
    public final int action;
    public final QuickResponseActivity activity;

    public SaveResponseLambda(QuickResponseActivity quickResponseActivity, int i) {
        this.action = i;
        this.activity = quickResponseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        QuickResponseActivity quickResponseActivity = this.activity;
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        int intValue = ((Integer) obj3).intValue();
        switch (this.action) {
            case 0:
                int i = QuickResponseActivity.DEFAULT_INDEX;
                // Only the edit path null-checks the text; the delete path passes it on as
                // received.
                Intrinsics.checkNotNullParameter(str, "text");
                // The final false sets this edit call apart from the new-entry call in
                // QuickResponseClickListener, which passes true.
                quickResponseActivity.showAddResponseDialog(booleanValue, intValue, str, false);
                break;
            default:
                QuickResponseActivity.deleteCustomResponse(quickResponseActivity, str, booleanValue, intValue);
                break;
        }
        return unit;
    }
}
