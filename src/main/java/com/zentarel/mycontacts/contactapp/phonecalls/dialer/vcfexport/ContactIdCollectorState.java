/*
 * Holds the locals and the resume point of the suspending collectContactIds while it is paused, so
 * that work can carry on where it stopped.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ContactIdCollectorState extends ContinuationImpl {
    public ArrayList accounts;
    public ArrayList accountTypes;
    public ArrayList contactIds;
    public ArrayList names;
    public Object result;
    public final ContactExportManager this$0;
    public int label;

    public ContactIdCollectorState(ContactExportManager contactExportManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contactExportManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters collectContactIds with this object, so it reads label and result and continues
        // from the saved step.
        return ContactExportManager.collectContactIds(this.this$0, this);
    }
}
