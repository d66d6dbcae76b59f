/*
 * Sets up the Android application process when it starts. onCreate applies the stored night mode,
 * with fallbacks, then runs AppBootstrap and publishes the instance through a static field. It
 * then registers activity names with AdApplication: a hide list, and two chains of calls that pair
 * class names with labels in activityList. After that it sets up the mireTix library through a
 * builder and, if the recycle bin is enabled, starts an auto-delete job on an IO coroutine scope.
 * The companion object holds process-wide state that other code reads through @JvmStatic
 * accessors.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer

import android.content.Context
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.ActionHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.AutoDeleteContacts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.BaseDaggerApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bootstrap.AppBootstrap
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.AppUtils
import androidx.appcompat.app.AppCompatDelegate
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialogHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.RecycleBinManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.CallPreviewActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeMain.MergeMainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity
import com.miretix.mireTix
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Application subclass; the work all happens in onCreate, and the companion object carries shared
 * state for the lifetime of the process.
 */
class MyApplication : BaseDaggerApplication() {

    /**
     * Lateinit and injected, so reading it before injection has filled it throws
     * UninitializedPropertyAccessException; onCreate reads it only at the end, after
     * super.onCreate().
     */
    @Inject
    lateinit var recycleBinUseCase: RecycleBinManager
    /**
     * Scope owned by the application, with no cancellation anywhere in this class, so coroutines
     * launched here live as long as the process. The context joins the element returned by
     * PhoneCallUtils.createEmptyBuilder() with Dispatchers.IO.
     */
    private val appScope = CoroutineScope(
        PhoneCallUtils.createEmptyBuilder() +
            Dispatchers.IO
    )

    /**
     * Only delegates to the superclass; anything added here would run before onCreate and before
     * any injection.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
    /**
     * The order matters: super.onCreate() comes first, the night mode is set before any activity
     * is created, and the static instance is assigned before the activity registrations and the
     * library setup.
     */
    override fun onCreate() {
        super.onCreate()

        // Startup must not crash on a storage lookup failure, so the default night mode is always
        // set, with -1 (follow the system) as the last resort.
        try {
            AppCompatDelegate.setDefaultNightMode(AppUtils.getStorageIdFor(this))
        } catch (e: Exception) {
            // Fall back to the device-protected storage context, then to -1
            try {
                // Device-protected storage can be read before the user unlocks the device, so this
                // second lookup may succeed where the normal context failed.
                val safeContext = createDeviceProtectedStorageContext()
                AppCompatDelegate.setDefaultNightMode(AppUtils.getStorageIdFor(safeContext))
            } catch (e1: Exception) {
                AppCompatDelegate.setDefaultNightMode(-1)
            }
        }

        // Runs before application is assigned, so getInstance() still returns null while this call
        // executes.
        AppBootstrap.init(this)
        application = this

        // Adds the fully qualified class names of these five screens to AdApplication.hideList.
        AdApplication.hideList.add(AfterCallActivity::class.java.name)
        AdApplication.hideList.add(AfterCallLockActivity::class.java.name)
        AdApplication.hideList.add(SplashActivity::class.java.name)
        AdApplication.hideList.add(PermissionDialogActivity::class.java.name)
        AdApplication.hideList.add(NewCallActivity::class.java.name)

        // Each call takes the name returned by the previous call as its second argument. The chain
        // starts from BlockActivity's class name, so moving or removing a line changes which key
        // each following label is paired with.
        var key = CommonUtils.putActivityAndGetName(LanguageActivity::class.java, BlockActivity::class.java.name, "contactblock")
        key = CommonUtils.putActivityAndGetName(ContactDetailActivity::class.java, key, "language")
        key = CommonUtils.putActivityAndGetName(AddContactActivity::class.java, key, "contactinfo")
        key = CommonUtils.putActivityAndGetName(MainActivity::class.java, key, "contactcreate")
        key = CommonUtils.putActivityAndGetName(RecentCallHistoryActivity::class.java, key, "home")
        key = CommonUtils.putActivityAndGetName(DefaultSetActivity::class.java, key, "callrecents")
        key = CommonUtils.putActivityAndGetName(PermissionDialogActivity::class.java, key, "setasdafault")
        key = CommonUtils.putActivityAndGetName(OverlayActivity::class.java, key, "overlayanim")
        key = CommonUtils.putActivityAndGetName(SplashActivity::class.java, key, "overlay")
        key = CommonUtils.putActivityAndGetName(ThemeActivity::class.java, key, "splash")
        key = CommonUtils.putActivityAndGetName(RecycleBinActivity::class.java, key, "thememode")
        key = CommonUtils.putActivityAndGetName(MergeMainActivity::class.java, key, "recyclebin")
        key = CommonUtils.putActivityAndGetName(DuplicateNameListActivity::class.java, key, "mergedupli")
        key = CommonUtils.putActivityAndGetName(DuplicateNumberListActivity::class.java, key, "mergedupliname")
        key = CommonUtils.putActivityAndGetName(MergeDetailListActivity::class.java, key, "mergeduplinum")
        // The last returned key is not passed to another call, so it is stored directly with the
        // final label; without this put the chain's last key would go unregistered.
        AdApplication.activityList.put(key, "mergeduplicontact")

        // The second chain starts fresh from DisplayOptionActivity's name instead of carrying on
        // from the first chain's key; it follows the same pattern of feeding each return into the
        // next call.
        key = CommonUtils.putActivityAndGetName(SpeedDialActivity::class.java, DisplayOptionActivity::class.java.name, "displayoption")
        key = CommonUtils.putActivityAndGetName(SpeedDialListActivity::class.java, key, "speeddial")
        key = CommonUtils.putActivityAndGetName(ImportExportActivity::class.java, key, "speeddiallist")
        key = CommonUtils.putActivityAndGetName(QuickResponseActivity::class.java, key, "importexport")
        key = CommonUtils.putActivityAndGetName(PermissionActivity::class.java, key, "quikresponse")
        key = CommonUtils.putActivityAndGetName(NewCallActivity::class.java, key, "permission")
        key = CommonUtils.putActivityAndGetName(AfterCallActivity::class.java, key, "dialer")
        key = CommonUtils.putActivityAndGetName(AfterCallLockActivity::class.java, key, "aftercall")
        key = CommonUtils.putActivityAndGetName(CallPreviewActivity::class.java, key, "aftercallold")
        key = CommonUtils.putActivityAndGetName(ColorCallListActivity::class.java, key, "callstylepreview")
        key = CommonUtils.putActivityAndGetName(HistoryActivity::class.java, key, "callstyle")
        key = CommonUtils.putActivityAndGetName(SearchActivity::class.java, key, "contactcallhistory")
        key = CommonUtils.putActivityAndGetName(SelectContactActivity::class.java, key, "contactsearch")
        key = CommonUtils.putActivityAndGetName(CallerIdActivity::class.java, key, "contactselect")
        key = CommonUtils.putActivityAndGetName(FeedbackActivity::class.java, key, "aftercallfeature")
        AdApplication.activityList.put(key, "feedback")

        // The outer catch only prints the stack trace, so a failure anywhere in the library setup
        // never stops application startup.
        try {
            val builder = mireTix.initialize(this)
            builder.Wja3o2vx62(ActionHandler(12))
            builder.Wja3o2vx62 = AdConfig3(8)
            // The builder is configured first and then passed back. OooOO0o gets true when OooOOO
            // returns normally and false when it throws, so exactly one of the two values is
            // recorded.
            try {
                mireTix.OooOOO(builder)
                mireTix.OooOO0o(true)
            } catch (e: Exception) {
                mireTix.OooOO0o(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Checked once per process start; turning the setting on later does nothing until the next
        // onCreate.
        if (recycleBinUseCase.isRecycleEnabled()) {
            // The job runs on appScope with Dispatchers.IO, off the main thread. Nothing here
            // cancels it, so it can outlive any activity.
            appScope.launch {
                AutoDeleteContacts(
                    this@MyApplication
                ).autoDelete()
            }
        }
    }

    companion object {
        const val defaultState: Int = 0
        /**
         * Set only in onCreate and never cleared, so it is null until then and afterwards holds
         * this single instance for the life of the process.
         */
        private var application: MyApplication? = null
        @JvmStatic
        fun getInstance(): MyApplication? = application
        private var isShowAds: Boolean = true
        @JvmStatic
        var callerNumber: String = ""

        /**
         * A single helper instance created when the companion object loads; every caller of
         * getProgressDialog() gets this same object.
         */
        private val progressDialog = ProgressDialogHelper()
        @JvmStatic
        fun getProgressDialog(): ProgressDialogHelper = progressDialog
    }
}
