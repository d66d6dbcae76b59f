/*
 * Bridges a Play services task success to AdLoader2: the mode chosen at construction picks the
 * static handler, and the result is cast to TaskResult, so any other result type throws
 * ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate.TaskResult;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final AdLoader2 handler;
    public final int mode;

    public TaskSuccessListener(AdLoader2 handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        // Only 0 reaches onTaskSuccess; every other value, negative ones included, goes to
        // onTaskFallback.
        switch (mode) {
            case 0:
                AdLoader2.onTaskSuccess(handler, (TaskResult) result);
                break;
            default:
                AdLoader2.onTaskFallback(handler, (TaskResult) result);
        }
    }
}
