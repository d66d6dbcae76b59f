package com.zentarel.mycontacts.contactapp.phonecalls.dialer.text

import java.nio.charset.Charset

/** The charset the ad API's answer is read with (asyncwork.TaskRunnable kind 1). */
object CharsetConstants {
    @JvmField
    val DEFAULT_CHARSET: Charset = Charsets.UTF_8
}
