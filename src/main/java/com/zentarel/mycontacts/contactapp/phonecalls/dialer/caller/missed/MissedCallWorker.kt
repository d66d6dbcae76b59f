/*
 * Runs the missed-call notification job as a WorkManager task that reports completion through a
 * future instead of a return value. startWork builds the future with CallbackToFutureAdapter and
 * passes its completer to startTask. startTask launches MissedCallNotifyJob on the worker's own IO
 * scope, wrapped in an AnimationTarget. onStopped cancels that scope, so a job still running when
 * the work stops is cancelled.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.MissedCallNotifyJob
import unnamed.AnimationTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MissedCallWorker(val context: Context, workerParams: WorkerParameters): ListenableWorker(context, workerParams) {
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStopped() {
        super.onStopped()
        appScope.cancel(null)
    }

    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        // The returned string only labels the future for debugging.
        return CallbackToFutureAdapter.getFuture { completer -> startTask(this, completer); "MissedCallWorker" }
    }

    companion object {
        // Runs the missed-call job on the worker's own scope
        @JvmStatic
        fun startTask(worker: MissedCallWorker, writer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) {
            worker.appScope.launch { MissedCallNotifyJob(worker, AnimationTarget(writer, 26)).run() }
        }
    }
}
