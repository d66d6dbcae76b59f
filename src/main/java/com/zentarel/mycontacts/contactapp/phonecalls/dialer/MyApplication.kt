package com.zentarel.mycontacts.contactapp.phonecalls.dialer

import android.content.Context
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.ActionHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.AutoDeleteContacts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.BaseDaggerApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bootstrap.AppBootstrap
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.AppUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ActivityDelegate
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialogHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.AppDispatchers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.launcher.CoroutineLauncher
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

class MyApplication : BaseDaggerApplication() {

    @Inject
    lateinit var recycleBinUseCase: RecycleBinManager
    /**
     * This is a process-wide scope built from PhoneCallUtils.createEmptyBuilder() combined with
     * the IO dispatcher. It is shared by work launched from onCreate.
     */
    private val appScope = AppUtils.createScope(
        CoroutineLauncher.combine(
            PhoneCallUtils.createEmptyBuilder(),
            AppDispatchers.IO
        )
    )

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
    override fun onCreate() {
        super.onCreate()

        // Startup must not crash on a storage lookup failure, so ActivityDelegate is always left
        // with some storage id, with -1 as the last resort.
        try {
            ActivityDelegate.setStorageId(AppUtils.getStorageIdFor(this))
        } catch (e: Exception) {
            // Fall back to the device-protected storage context, then to -1
            try {
                val safeContext = createDeviceProtectedStorageContext()
                ActivityDelegate.setStorageId(AppUtils.getStorageIdFor(safeContext))
            } catch (e1: Exception) {
                ActivityDelegate.setStorageId(-1)
            }
        }

        AppBootstrap.init(this)
        // getInstance() returns null until this line runs. Code reached from AppBootstrap.init or
        // any earlier step cannot rely on it.
        application = this

        // These activity names go into AdApplication's allowed set. Adding an activity here
        // changes only that set, not the keyed lists built below.
        AdApplication.getAllowedActivities().add(AfterCallActivity::class.java.name)
        AdApplication.getAllowedActivities().add(AfterCallLockActivity::class.java.name)
        AdApplication.getAllowedActivities().add(SplashActivity::class.java.name)
        AdApplication.getAllowedActivities().add(PermissionDialogActivity::class.java.name)
        AdApplication.getAllowedActivities().add(NewCallActivity::class.java.name)

        var key = CommonUtils.registerClassName(LanguageActivity::class.java, BlockActivity::class.java.name, "contactblock")
        key = CommonUtils.registerClassName(ContactDetailActivity::class.java, key, "language")
        key = CommonUtils.registerClassName(AddContactActivity::class.java, key, "contactinfo")
        key = CommonUtils.registerClassName(MainActivity::class.java, key, "contactcreate")
        key = CommonUtils.registerClassName(RecentCallHistoryActivity::class.java, key, "home")
        key = CommonUtils.registerClassName(DefaultSetActivity::class.java, key, "callrecents")
        key = CommonUtils.registerClassName(PermissionDialogActivity::class.java, key, "setasdafault")
        key = CommonUtils.registerClassName(OverlayActivity::class.java, key, "overlayanim")
        key = CommonUtils.registerClassName(SplashActivity::class.java, key, "overlay")
        key = CommonUtils.registerClassName(ThemeActivity::class.java, key, "splash")
        key = CommonUtils.registerClassName(RecycleBinActivity::class.java, key, "thememode")
        key = CommonUtils.registerClassName(MergeMainActivity::class.java, key, "recyclebin")
        key = CommonUtils.registerClassName(DuplicateNameListActivity::class.java, key, "mergedupli")
        key = CommonUtils.registerClassName(DuplicateNumberListActivity::class.java, key, "mergedupliname")
        key = CommonUtils.registerClassName(MergeDetailListActivity::class.java, key, "mergeduplinum")
        // The result of the whole first chain maps to a single entry here, not one entry per
        // activity.
        AdApplication.getActivityList().put(key, "mergeduplicontact")

        // The second chain starts fresh from DisplayOptionActivity's name and does not depend on
        // the first chain's key.
        key = CommonUtils.registerClassName(SpeedDialActivity::class.java, DisplayOptionActivity::class.java.name, "displayoption")
        key = CommonUtils.registerClassName(SpeedDialListActivity::class.java, key, "speeddial")
        key = CommonUtils.registerClassName(ImportExportActivity::class.java, key, "speeddiallist")
        key = CommonUtils.registerClassName(QuickResponseActivity::class.java, key, "importexport")
        key = CommonUtils.registerClassName(PermissionActivity::class.java, key, "quikresponse")
        key = CommonUtils.registerClassName(NewCallActivity::class.java, key, "permission")
        key = CommonUtils.registerClassName(AfterCallActivity::class.java, key, "dialer")
        key = CommonUtils.registerClassName(AfterCallLockActivity::class.java, key, "aftercall")
        key = CommonUtils.registerClassName(CallPreviewActivity::class.java, key, "aftercallold")
        key = CommonUtils.registerClassName(ColorCallListActivity::class.java, key, "callstylepreview")
        key = CommonUtils.registerClassName(HistoryActivity::class.java, key, "callstyle")
        key = CommonUtils.registerClassName(SearchActivity::class.java, key, "contactcallhistory")
        key = CommonUtils.registerClassName(SelectContactActivity::class.java, key, "contactsearch")
        key = CommonUtils.registerClassName(CallerIdActivity::class.java, key, "contactselect")
        key = CommonUtils.registerClassName(FeedbackActivity::class.java, key, "aftercallfeature")
        AdApplication.getActivityList().put(key, "feedback")

        // Any failure in push setup is caught and printed, so onCreate still goes on to the
        // recycle-bin check.
        try {
            val builder = mireTix.initialize(this)
            builder.Wja3o2vx62(ActionHandler(12))
            builder.Wja3o2vx62 = AdConfig3(8)
            // OooOO0o gets true only when OooOOO accepts the builder, and false when it throws.
            // Errors from initialize or the builder setters skip both calls and go to the outer
            // catch.
            try {
                mireTix.OooOOO(builder)
                mireTix.OooOO0o(true)
            } catch (e: Exception) {
                mireTix.OooOO0o(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // recycleBinUseCase is lateinit, so it must be injected before this line. Otherwise Kotlin
        // throws UninitializedPropertyAccessException.
        if (recycleBinUseCase.isRecycleEnabled()) {
            // The job runs on appScope with AppDispatchers.IO, off the main thread. Nothing here
            // cancels it, so it can outlive any activity.
            CoroutineLauncher.launch(
                appScope,
                block = AutoDeleteContacts(
                    this,
                    null
                )
            )
        }
    }

    companion object {
        const val defaultState: Int = 0
        /**
         * This is set only in onCreate, so it stays null until the Application object has been
         * created.
         */
        private var application: MyApplication? = null
        @JvmStatic
        fun getInstance(): MyApplication? = application
        private var isShowAds: Boolean = true
        /**
         * This value is held in memory only. It is not persisted and starts again from its initial
         * value in a new process.
         */
        private var callerNumber: String = ""
        @JvmStatic
        fun getCallerNumber(): String = callerNumber
        @JvmStatic
        fun setCallerNumber(value: String) {
            callerNumber = value
        }

        /**
         * A single helper instance is shared by every caller of getProgressDialog() for the whole
         * process.
         */
        private val progressDialog = ProgressDialogHelper()
        @JvmStatic
        fun getProgressDialog(): ProgressDialogHelper = progressDialog
    }
}
