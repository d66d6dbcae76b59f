/*
 * Routes recycle-bin list callbacks to the activity according to an eventType fixed at
 * construction. For type 0 and for any type other than 1 or 2, the argument is treated as an
 * entity and the restore confirmation opens for it. Type 1 enters selection mode with the entity.
 * Type 2 expects an Integer and only refreshes the selection title.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class for several recycle-bin list events, chosen by eventType. Every branch
 * returns Unit.INSTANCE.
 */
public final class RecycleBinEventHandler implements Function1 {

    public final RecycleBinActivity activity;

    public final int eventType;

    public RecycleBinEventHandler(RecycleBinActivity recycleBinActivity, int i) {
        this.eventType = i;
        this.activity = recycleBinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RecycleBinActivity recycleBinActivity = this.activity;
        switch (this.eventType) {
            case 0:
                RecycleBinEntity recycleBinEntity = (RecycleBinEntity) obj;
                int position = RecycleBinActivity.DEFAULT_POSITION;
                // A null argument throws here, naming the parameter contact, before any dialog is
                // shown.
                Intrinsics.checkNotNullParameter(recycleBinEntity, "contact");
                recycleBinActivity.showRestoreContactConfirmation(recycleBinEntity);
                return unit;
            case 1:
                // There is no null check in this branch, so a null entity reaches
                // enterSelectionMode unchanged.
                RecycleBinActivity.enterSelectionMode(recycleBinActivity, (RecycleBinEntity) obj);
                return unit;
            // The value itself is ignored; a non-Integer argument throws ClassCastException and a
            // null one throws NullPointerException during unboxing.
            case 2:
                ((Integer) obj).intValue();
                int ignoredPosition = RecycleBinActivity.DEFAULT_POSITION;
                recycleBinActivity.updateSelectionTitle();
                return unit;
            // This behaves the same as case 0, so any eventType other than 1 and 2, including
            // negative ones, opens the restore confirmation.
            default:
                RecycleBinEntity contact = (RecycleBinEntity) obj;
                int unusedPosition = RecycleBinActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(contact, "contact");
                recycleBinActivity.showRestoreContactConfirmation(contact);
                return unit;
        }
    }
}
