package com.zentarel.mycontacts.contactapp.phonecalls.dialer.bootstrap

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * The process's first start-up step, run by MyApplication.onCreate before it publishes itself
 * (MyApplication.getInstance() is still null here): it sets up the default Firebase app, which
 * the messaging service needs. Without the project's Firebase options in the resources,
 * FirebaseApp.initializeApp leaves it unset and returns null.
 */
object AppBootstrap {
    @JvmStatic
    fun init(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
