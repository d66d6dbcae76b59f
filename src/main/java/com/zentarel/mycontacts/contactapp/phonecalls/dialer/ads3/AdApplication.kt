/*
 * Provides the app's Application subclass. On creation it stores itself in the companion
 * `application` property, initializes `CountdownTimerManager`, and creates one `AppOpenManager`.
 * It then forwards app-open load and show requests to that manager. The companion also holds ad
 * flags, the cached `AdConfig2`, and caller-state strings that other code reads and writes
 * directly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner

abstract class AdApplication : Application() {
    // --- CNAppOpenManager ---
    private var CNAppOpenManager: AppOpenManager? = null


    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code that runs after this line can read it. Reading this lateinit
        // property before onCreate throws UninitializedPropertyAccessException.
        application = this
        CountdownTimerManager.instance.init(this)
        CNAppOpenManager = AppOpenManager()
    }



    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network or it has no capabilities.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Only a validated network counts, so a connection that has not passed the system's
        // internet check reports false.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }




    // --- AppOpen Ad ---
    fun handleActivity(activity: Activity) {
        // The manager is null until onCreate runs, so earlier calls do nothing.
        if (CNAppOpenManager != null) {
            CNAppOpenManager!!.loadAd(activity)
        }
    }

    fun showAppOpen(
        activity: AppCompatActivity?,
        backupId: String?,
        backWork: TaskRunner?
    ) {
        // Like handleActivity, this does nothing before onCreate.
        if (CNAppOpenManager != null) CNAppOpenManager!!.loadAppOpen(
            activity,
            backupId,
            backWork
        )
    }



    companion object {
        // --- App Instance ---
        lateinit var application: AdApplication
            private set

        // --- Ads Instances ---
        var cachedMyAdModel: AdConfig2? = null
        var isAppOpenEnabled: Boolean = true

        var isCallerAds: Boolean = true


        val hideList: MutableList<String> = ArrayList()
        @JvmStatic
        val activityList: HashMap<String?, String?> = HashMap()

        // --- Static Variables ---
        var isCallerInOrOut: String = ""
        var isCallerLockOrUnlock: String = ""
    }
}
