package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import androidx.work.WorkerParameters;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.Continuation2;

public final class WorkerContinuation extends Continuation2 {
    public Object result;
    public int label;

    public WorkerParameters params;
    public WorkRunner worker;

    public final WorkRunner owner;

    public WorkerContinuation(WorkRunner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits of label are kept and the top bit is raised before this continuation is
        // handed back to runWork.
        this.label |= Integer.MIN_VALUE;
        return WorkRunner.runWork(this.owner, this);
    }
}
