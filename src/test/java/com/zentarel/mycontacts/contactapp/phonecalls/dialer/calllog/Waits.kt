package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone

/** Lets the main looper and the app's background work (real threads) run until the condition holds, up to 30 s. */
fun until(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        Phone.idle(100)
        if (condition()) return
        Thread.sleep(50)
    }
}
