/*
 * Packages a deferred bulk action on a fixed contact list as a no-argument Kotlin function, so it
 * can be handed over as a callback and run later. When invoked, an actionType of 0 deletes the
 * list through the activity and every other value restores it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecycleBinAction implements Function0 {

    public final RecycleBinActivity activity;

    public final List contacts;

    public final int actionType;

    public RecycleBinAction(RecycleBinActivity recycleBinActivity, List list, int i) {
        this.actionType = i;
        this.activity = recycleBinActivity;
        this.contacts = list;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects deletion, so 1, a negative value or any other number falls through to
        // restore rather than failing.
        switch (this.actionType) {
            case 0:
                RecycleBinActivity.access$deleteContacts(this.activity, this.contacts);
                return Unit.INSTANCE;
            default:
                RecycleBinActivity.access$restoreContacts(this.activity, this.contacts);
                return Unit.INSTANCE;
        }
    }
}
