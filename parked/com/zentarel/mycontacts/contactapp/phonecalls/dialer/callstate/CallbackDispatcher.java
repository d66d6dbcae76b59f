/*
 * Adapts a one-argument Kotlin function to one of three callbacks chosen by kind. Kinds 0 and 1
 * pass the CallContact argument, the stored flag and the ContactDao target to
 * ContactDao.onCallContactReady or onCallContactLoaded and return Unit. Any other kind casts the
 * target to Hc and the argument to InMobiNative, and returns the result of Hc.a.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.CallContact;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hc;

public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The caller picks kind here; any value other than 0 or 1 sends invoke to the branch that
     * casts the ContactDao target to Hc.
     */
    public CallbackDispatcher(ContactDao contactDao, boolean z, int i) {
        this.kind = i;
        target = contactDao;
        flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CallContact contact = (CallContact) obj;
                ContactDao.onCallContactReady((ContactDao) target, flag, contact);
                return Unit.INSTANCE;
            case 1:
                CallContact contact2 = (CallContact) obj;
                ContactDao.onCallContactLoaded((ContactDao) target, flag, contact2);
                return Unit.INSTANCE;
            default:
                Hc this_apply = (Hc) target;
                InMobiNative it = (InMobiNative) obj;
                return Hc.a(flag, this_apply, it);
        }
    }

    /**
     * Kind is fixed at 2, so invoke always takes the default branch.
     */
    public CallbackDispatcher(boolean z, Hc this_apply) {
        this.kind = 2;
        flag = z;
        target = this_apply;
    }
}
