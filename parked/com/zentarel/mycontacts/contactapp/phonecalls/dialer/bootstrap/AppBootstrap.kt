package com.zentarel.mycontacts.contactapp.phonecalls.dialer.bootstrap

import android.content.Context

/**
 * The process's first start-up step, run by MyApplication.onCreate before it publishes itself
 * (MyApplication.getInstance() is still null here). It stands where the default Firebase app is
 * set up; this build has no Firebase project (its stand-ins need no set-up), so it keeps the
 * application context for code that runs before any activity.
 */
object AppBootstrap {
    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        if (appContext == null) {
            appContext = context.applicationContext ?: context
        }
    }
}
