/*
 * Defers work on one ContactRecord for a TaskHost as a Runnable, and kind picks whether the record
 * is processed or finished when it runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.records.ContactRecord;

public final class RecordTask implements Runnable {
    public final int kind;
    public final TaskHost owner;
    public final ContactRecord record;

    public RecordTask(TaskHost taskHost, ContactRecord record, int kind) {
        this.kind = kind;
        this.owner = taskHost;
        this.record = record;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls processRecord, and any other value, not only 1, calls finishRecord.
        switch (this.kind) {
            case 0:
                TaskHost.processRecord(this.owner, this.record);
                return;
            default:
                TaskHost.finishRecord(this.owner, this.record);
                return;
        }
    }
}
