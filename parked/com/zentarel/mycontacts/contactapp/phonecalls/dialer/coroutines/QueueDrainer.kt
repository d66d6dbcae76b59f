package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines

import kotlinx.coroutines.ensureActive

/**
 * Receives queued commands and hands each to the runner. Stops once the pending count
 * drops back to zero.
 */
internal suspend fun DialerCommandChannel.drainQueue() {
    // The caller must count a command first; starting at zero, the decrement skips past zero and
    // the loop never ends.
    check(pendingCommands.get() > 0)

    while (true) {
        // Stop if the owning scope was cancelled.
        coroutineScope.coroutineContext.ensureActive()

        val queue = pendingQueue
        val runner = this.runner
        val command = queue.receive()
        runner(command)

        if (pendingCommands.decrementAndGet() == 0) {
            break
        }
    }
}
