package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone

/** Lets the main looper and the app's background work (real threads) run until the condition holds, up to 10 s. */
fun until(condition: () -> Boolean) {
    for (i in 0 until 200) {
        Phone.idle(100)
        if (condition()) return
        Thread.sleep(50)
    }
}
