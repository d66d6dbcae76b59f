/*
 * Runs one of several startup actions on whatever thread executes it, chosen by the integer kind
 * given at construction. Kinds 0 to 6 map to fixed calls, and kind 2 hands a kind 3 task to a new
 * single-thread executor so that the background load runs off the caller's thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.background.BackgroundLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.startup.StartupHelper;
import com.miretix.mireTix;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// kind selects which startup step runs.
public final class StartupTask implements Runnable {
    /**
     * Passed unchanged to whichever call kind selects.
     */
    public final Context context;
    public final int kind;

    public StartupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityDelegate.setUp(this.context);
                return;
            case 1:
                ActivityDelegate.sync(this.context);
                return;
            case 2:
                // Core size 0, at most one thread and an unbounded queue: the task still starts at
                // once on a fresh worker, which may end once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(this.context, 3));
                return;
            case 3:
                BackgroundLoader.load(this.context);
                return;
            case 4:
                mireTix.eyd3OXAZgV(this.context);
                return;
            case 5:
                mireTix.R7N8DF4OVS(this.context);
                return;
            case 6:
                mireTix.OooO00o(this.context);
                return;
            // Any kind outside 0 to 6, negatives included, falls through to StartupHelper.start.
            default:
                StartupHelper.start(this.context);
                return;
        }
    }
}
