package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public abstract class WriterHolderBase extends ContextBase {
    /**
     * Adds no state; the database goes straight to ContextBase.
     */
    public WriterHolderBase(AppDatabase db) {
        super(db);
    }
}
