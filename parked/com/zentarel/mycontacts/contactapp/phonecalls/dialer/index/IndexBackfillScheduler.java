/*
 * Runs a backfill task on an async queue as a lifecycle component: start schedules it and stop
 * cancels it. The handle of the scheduled task is kept so that stop can reach it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.index;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.AsyncQueue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.TaskHandle;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.TaskType;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.DispatchTask;

public final class IndexBackfillScheduler implements Lifecycle2 {
   public final ContactDao clock;
   private final AsyncQueue asyncQueue;
   /**
    * Null until the first scheduleBackfill, so calling stop before start does nothing.
    */
   private TaskHandle backfillTask;

   public IndexBackfillScheduler(ContactDao clock, AsyncQueue asyncQueue) {
      
      super();
      this.clock = clock;
      this.asyncQueue = asyncQueue;
   }

   // Queues the backfill run (dispatch id 29) on the async queue after the given delay.
   public final void scheduleBackfill(long delay) {
      // Each call overwrites the stored handle, so stop cancels only the latest task.
      this.backfillTask = this.asyncQueue.enqueueAfterDelay(TaskType.INDEX_BACKFILL, delay, new DispatchTask(this, 29));
   }

   @Override
   public final void start() {
      this.scheduleBackfill(ContactDao.now());
   }

   @Override
   public final void stop() {
      TaskHandle task = this.backfillTask;
      if (task != null) {
         task.cancel();
      }
   }
}
