package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] with a three second timeout, treating any failure as false.
 */
suspend fun timedProbe(block: suspend () -> Boolean): Boolean =
    try {
        // A block running past 3000 ms is cancelled and reported as false, like any thrown error.
        withTimeout(3000L) {
            block()
        }
    } catch (e: TimeoutCancellationException) {
        false
    } catch (e: SecurityException) {
        false
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
