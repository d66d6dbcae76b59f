/*
 * Runs the screen for importing and exporting contacts. onCreate may leave early through the setup
 * redirect; otherwise it inflates the layout, checks its required views, wraps them in a
 * ContentPanelBinding, creates the export and import managers and wires the clicks. Activity
 * results go to the import manager first and reach the export manager only when import returns
 * false. onDestroy releases both managers and drops the binding, and onResume shows an
 * interstitial ad unless it redirects to setup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils.Companion.showInterstitialAd
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContentPanelBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers.Companion.redirectToSetupIfNeeded
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport.CheckboxBinder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport.ContactExportManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity

class ImportExportActivity : BaseActivity() {
    private var contactImportManager: CheckboxBinder? = null
    private var contactExportManager: ContactExportManager? = null
    private var binding: ContentPanelBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without an import manager the export manager is not asked either
        val handledByImport = contactImportManager?.handleActivityResult(
            requestCode, resultCode, data
        ) ?: true
        // A false result passes the same request to the export manager, so each result is handled
        // by at most one manager.
        if (!handledByImport) {
            contactExportManager?.handleActivityResult(
                requestCode, resultCode, data
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An early return leaves the binding and both managers null, so later calls in onResume,
        // onDestroy and onActivityResult go through safe calls and do nothing.
        if (redirectToSetupIfNeeded(this)) return
        // The layout is inflated with no parent, and its root is cast to ConstraintLayout further
        // down.
        val view = layoutInflater.inflate(R.layout.activity_import_export, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun requireView(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val exportLayout = requireView(R.id.clExportContact) as ConstraintLayout
        val importLayout = requireView(R.id.clImportContacts) as ConstraintLayout
        val divider = requireView(R.id.divider)
        val divider1 = requireView(R.id.divider1)
        // Lookups whose result is thrown away still throw if the view is missing from the layout,
        // so a broken layout fails here rather than later.
        requireView(R.id.headerLayout) as ConstraintLayout
        val backView = requireView(R.id.ivBack) as ImageView
        requireView(R.id.ivExport) as ImageView
        requireView(R.id.ivImport) as ImageView
        requireView(R.id.ivforward1) as ImageView
        requireView(R.id.ivforward2) as ImageView
        val nativeAdBinding = AdLayoutBinding.bind(requireView(R.id.ltNativeSmall))
        val root = view as ConstraintLayout
        requireView(R.id.rlBottom) as RelativeLayout
        requireView(R.id.titleText) as TextView
        requireView(R.id.tvThemeDark) as TextView
        requireView(R.id.tvThemeLight) as TextView

        binding = ContentPanelBinding(root, exportLayout, importLayout, divider, divider1, backView, nativeAdBinding)
        setContentView(binding!!.root)
        BlockedContactsUtil.logViewWithParent(this)
        this.contactExportManager = ContactExportManager(this)
        // The managers are built only after setContentView, so every click listener below finds
        // them present.
        this.contactImportManager = CheckboxBinder(this, this)
        binding?.footerPanel?.setOnClickListener { importContacts() }
        binding?.contentPanel?.setOnClickListener { exportContacts() }
        binding?.backButton?.setOnClickListener { finish() }

        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 10))

    }

    override fun onDestroy() {
        super.onDestroy()
        contactExportManager?.release()
        contactImportManager?.release()
        // Clearing the binding turns any later binding-based call into a no-op through its safe
        // calls.
        binding = null
    }

    /**
     * The click is logged as "import_contact", and disableAndRun is then called on a nullable
     * panel before the import starts.
     */
    fun importContacts() {
        BlockedContactsUtil.logClickAction(this, "import_contact")
        binding?.footerPanel.disableAndRun()
        contactImportManager?.startImport()
    }

    private fun exportContacts() {
        BlockedContactsUtil.logClickAction(this, "export_contact")
        binding?.contentPanel.disableAndRun()
        contactExportManager?.startExport()
    }

    public override fun onResume() {
        super.onResume()
        // The setup check runs again on every resume, and the ad needs the binding's toolbar, so
        // it is skipped once the binding is null.
        if (!redirectToSetupIfNeeded(this)) {
            binding?.let { b -> showInterstitialAd(this, b.toolbar) }
        }
    }
}
