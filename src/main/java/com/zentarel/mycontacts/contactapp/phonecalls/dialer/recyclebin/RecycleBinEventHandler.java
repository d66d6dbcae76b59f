package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;

/**
 * One callback class for several recycle-bin list events, chosen by eventType. Every branch
 * returns OooOo0.HISPj7KHQ7.
 */
public final class RecycleBinEventHandler implements OooO0OO {

    public final RecycleBinActivity activity;

    public final int eventType;

    public RecycleBinEventHandler(RecycleBinActivity recycleBinActivity, int i) {
        this.eventType = i;
        this.activity = recycleBinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OooOo0 unit = OooOo0.HISPj7KHQ7;
        RecycleBinActivity recycleBinActivity = this.activity;
        switch (this.eventType) {
            // Type 0 and every value other than 1 or 2 open the restore confirmation for the given
            // RecycleBinEntity.
            case 0:
                RecycleBinEntity recycleBinEntity = (RecycleBinEntity) obj;
                int position = RecycleBinActivity.DEFAULT_POSITION;
                OooO0o0.OoooO00(recycleBinEntity, "contact");
                recycleBinActivity.showRestoreContactConfirmation(recycleBinEntity);
                return unit;
            case 1:
                RecycleBinActivity.enterSelectionMode(recycleBinActivity, (RecycleBinEntity) obj);
                return unit;
            // obj must be an Integer or the cast throws ClassCastException. Its value is not used
            // beyond that.
            case 2:
                ((Integer) obj).intValue();
                int ignoredPosition = RecycleBinActivity.DEFAULT_POSITION;
                recycleBinActivity.updateSelectionTitle();
                return unit;
            default:
                RecycleBinEntity contact = (RecycleBinEntity) obj;
                int unusedPosition = RecycleBinActivity.DEFAULT_POSITION;
                OooO0o0.OoooO00(contact, "contact");
                recycleBinActivity.showRestoreContactConfirmation(contact);
                return unit;
        }
    }
}
