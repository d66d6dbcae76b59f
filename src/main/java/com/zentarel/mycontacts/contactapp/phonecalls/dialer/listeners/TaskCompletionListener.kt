package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Completion listener of a Play services Task; kind selects what the completion does.
class TaskCompletionListener<T>(private val target: Any?, private val kind: Int) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (kind) {
            // 21: resumes the continuation of util2.AppHelpers.awaitTask with the task's outcome.
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<Any?>
                val error = task.exception
                if (error != null) {
                    continuation.resumeWithException(error)
                } else if (task.isCanceled) {
                    continuation.cancel(null)
                } else {
                    continuation.resume(task.result)
                }
            }
        }
    }
}
