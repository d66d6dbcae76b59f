package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed

import android.content.Context
import androidx.work.WorkerParameters
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.MissedCallNotifyJob
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callwork.CallLogWriter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.concurrent.WorkFuture
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.cancelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.createScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.getFuture
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.BaseWorker
import unnamed.AnimationTarget
import kotlinx.coroutines.Dispatchers

class MissedCallWorker(val context: Context, workerParams: WorkerParameters): BaseWorker(context, workerParams) {
    /**
     * A scope owned by this worker, so that onStopped can cancel every job that startTask launched
     * on it.
     */
    private val appScope = createScope(CoroutineLauncher.contextFor(PhoneCallUtils.createEmptyBuilder(), Dispatchers.IO))

    override fun onStopped() {
        super.onStopped()
        // Cancels missed-call jobs that are still running when WorkManager stops this worker, so
        // they do not outlive it.
        cancelScope(appScope, null)
    }

    override fun startWork(): WorkFuture {
        return getFuture(Dispatcher(this, 13))
    }

    companion object {
        // Runs the missed-call job on the worker's own scope
        @JvmStatic
        fun startTask(worker: MissedCallWorker, writer: CallLogWriter) {
            CoroutineLauncher.launch(worker.appScope, null, null, MissedCallNotifyJob(worker, AnimationTarget(writer, 26), null), 3)
        }
    }
}
