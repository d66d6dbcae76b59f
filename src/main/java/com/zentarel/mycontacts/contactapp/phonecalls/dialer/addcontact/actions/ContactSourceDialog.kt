/*
 * Builds the list of storage sources that the add-contact screen can save a new contact to, and
 * shows it as a single-choice dialog. loadSources reads accounts on the IO dispatcher from
 * AccountManager and from the contacts provider's tables. It then switches to the main thread to
 * fill checkboxItems, add phone and SIM entries, and report the first entry through
 * onSourceSelected. showSourceDialog sorts that same list in place, builds one row per item, and
 * on a tap moves the check mark, reports the choice, logs an analytics event and dismisses.
 * checkboxItems is the state both paths share, so the dialog shows nothing until a load has filled
 * the list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import android.accounts.AccountManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.SubscriptionManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.AccountTypes
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import kotlinx.coroutines.Dispatchers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onSourceSelected is called both for the default picked after loading and for every row the user
 * taps.
 */
class ContactSourceDialog(
    private val activity: AddContactActivity,
    private val onSourceSelected: (CustomSourceItem) -> Unit
) {

    /**
     * Loading runs in this scope on the IO dispatcher; every change to checkboxItems is moved to
     * the main dispatcher first.
     */
    private val sourceScope = CoroutineScope(Dispatchers.IO + PhoneCallUtils.createEmptyBuilder())

    /**
     * After this, coroutines launched by loadSources start cancelled and do no loading, so call it
     * only when the screen is finished with the dialog.
     */
    fun cancelSourceScope() {
        sourceScope.cancel()
    }

    /**
     * Index i here matches child i of the dialog's container and entry i of isCheckedList;
     * selection handling depends on that alignment.
     */
    private val checkboxItems = mutableListOf<CustomSourceItem>()
    private val TAG = "ContactSourceDialog"

    companion object {
        /**
         * ContentResolver.getIsSyncable returns a positive value for syncable, 0 for not syncable
         * and a negative value for unknown; only accounts returning exactly 1 are kept.
         */
        private const val SYNCABLE_ENABLED = 1
    }

    fun loadSources() {
        sourceScope.launch {

        try {
            // Both the account list and the provider scan are read here on IO, before any switch
            // to the main thread.
            val accounts = AccountManager.get(activity).accounts
            val existingContacts = collectExistingAccounts()
            // The list is changed only on the main thread, where the dialog reads it.
            withContext(Dispatchers.Main) {
            // Clearing first makes a repeated load rebuild the list rather than append duplicates.
            checkboxItems.clear()

            for (account in accounts) {
                Log.e(TAG, "loadAccountData: "+account.name +account.type )

                // Accounts whose contacts authority is not flagged syncable are skipped before any
                // type check.
                if (ContentResolver.getIsSyncable(account, ContactsContract.AUTHORITY) != SYNCABLE_ENABLED) {
                    continue
                }

                // Types starting with "sim" are left out here, because SIM entries are added later
                // by addSimContacts under fixed names.
                if (AccountTypes.isLocalOrAppAccountType(account.type)) {
                    if(!account.type.startsWith("sim")){
                        checkboxItems.add(CustomSourceItem(account.name, account.type))
                    }
                }
            }

            // Adds accounts that appear only in contacts data; null name or type becomes "" and is
            // rejected. The name-plus-type check means an account found both by AccountManager and
            // in RawContacts yields one row.
            for (info in existingContacts) {
                val accountName = info.accountName ?: ""
                val accountType = info.accountType ?: ""
                if (AccountTypes.isLocalOrAppAccountType(accountType) && accountName.isNotEmpty()&& accountType.isNotEmpty()&&  !accountType.startsWith("sim")) {
                    val isDuplicate = checkboxItems.any {
                        it.accountName == accountName && it.accountType == accountType
                    }
                    if (!isDuplicate) {
                        checkboxItems.add(CustomSourceItem(accountName, accountType))
                    }
                }
            }

            // Ensures a phone-storage entry exists; when none has this type, one is added using
            // the type string as both name and type.
            if (checkboxItems.none { it.accountType == "vnd.sec.contact.phone" }) {
                checkboxItems.add(CustomSourceItem("vnd.sec.contact.phone", "vnd.sec.contact.phone"))
            }

            try {
                addSimContacts()
            } catch (e: Exception) {
                Log.e(TAG, "Error adding explicit SIM contacts: ${e.message}", e)
            }

            // When sourcing found nothing, no default is reported and showSourceDialog will draw
            // nothing.
            if (checkboxItems.isNotEmpty()) {
                // The first entry becomes the default selection. This callback runs inside
                // sourceScope's coroutine, on the main thread.
                onSourceSelected(checkboxItems[0])
            }
            }
        } catch (e: Exception) {
            // An exception before the main-thread block leaves checkboxItems as it was; one thrown
            // inside it can leave the list partly rebuilt with no default reported.
            Log.e(TAG, "Error loading account data: ${e.message}", e)
        }
            }
    }
 /**
  * Adds one entry per active subscription, with type "vnd.sec.contact.sim". Slot 0 maps to
  * "primary.sim.account_name" and any other slot to the sim2 name, so with slots 0, 1 and 2 the
  * third is dropped as a duplicate of the second. It changes checkboxItems, so loadSources calls
  * it on the main thread.
  */
 fun addSimContacts() {
        try {
            val subscriptionManager = activity.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // Reading active subscriptions needs the phone-state permission; the SecurityException
            // thrown without it is caught below, and no SIM rows are added.
            val activeSubscriptionInfoList = subscriptionManager.activeSubscriptionInfoList

            if (!activeSubscriptionInfoList.isNullOrEmpty()) {
                for (subInfo in activeSubscriptionInfoList) {
                    val slotIndex = subInfo.simSlotIndex
                    val carrierName = subInfo.carrierName?.toString()
                    val displayName = subInfo.displayName?.toString()

                    val accountName = if (slotIndex == 0) {
                        "primary.sim.account_name"
                    } else {
                        "primary.sim2.account_name"
                    }

                    val accountType = "vnd.sec.contact.sim"

                    // Check if this SIM already exists in the checkboxItems
                    val isAlreadyExist = checkboxItems.any { it.accountName == accountName && it.accountType == accountType }

                    if (!isAlreadyExist) {
                        checkboxItems.add(CustomSourceItem(accountName, accountType))
                    }

                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error using SubscriptionManager: ${e.message}", e)
        }
    }
    /**
     * Scans the groups, settings and raw contacts tables for account name and type pairs, in
     * first-seen order. Each table is queried on its own, so a failure on one is logged and the
     * others are still read. Rows with an empty or null name or type are skipped.
     */
    fun collectExistingAccounts(): LinkedHashSet<CustomSourceItem> {
        val results = LinkedHashSet<CustomSourceItem>()

        // Query these URIs to collect all accounts
        val uris = listOf(
            ContactsContract.Groups.CONTENT_URI,
            ContactsContract.Settings.CONTENT_URI,
            ContactsContract.RawContacts.CONTENT_URI
        )

        // The RawContacts column constants carry the same column names that the Groups and
        // Settings tables expose, so one projection serves all three.
        val projection = arrayOf(
            ContactsContract.RawContacts.ACCOUNT_NAME,
            ContactsContract.RawContacts.ACCOUNT_TYPE
        )

        for (uri in uris) {
            var cursor: Cursor? = null
            try {
                cursor = activity.contentResolver.query(uri, projection, null, null, null)

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val accountName = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME)) ?: ""
                        val accountType = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE)) ?: ""

                        if (accountName.isNotEmpty() && accountType.isNotEmpty()) {
                            results.add(CustomSourceItem(accountName, accountType))
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error querying cursor: ${e.message}", e)
            } finally {
                // The cursor is closed whether the scan finishes or throws.
                cursor?.close()
            }
        }
        return results
    }

   /**
    * Does nothing while checkboxItems is empty. The in-place sort changes the list's order for
    * later calls too, so the entry loadSources reported as the default may no longer be first.
    * contactSource is matched against rows by account name only.
    */
   fun showSourceDialog(contactSource: CustomSourceItem?, activitytitle: String) {

        if(checkboxItems.isNotEmpty()) {
            if(checkboxItems.size>1) {
                // Lower priority comes first and ties fall back to lowercase names, with null
                // names sorting first. For example, a Google account (2), a local phone account
                // (0) and a SIM (1) come out as phone, SIM, Google.
                checkboxItems.sortWith { source1, source2 ->
                    val priority1 = getSourcePriority(source1)
                    val priority2 = getSourcePriority(source2)

                    if (priority1 == priority2) {
                        compareValues(source1.accountName?.lowercase(), source2.accountName?.lowercase())
                    } else {
                        priority1.compareTo(priority2)
                    }
                }
            }


            // Click listeners capture this variable before it is assigned; it is set below before
            // show, so it is non-null by the time any row can be tapped.
            var dialog: Dialog? = null
            try {
                val builder = AlertDialog.Builder(activity,R.style.CustomDialogTheme)

                val inflater = activity.layoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_contact_source, null)
                val llContainer = dialogView.findViewById<LinearLayout>(R.id.ll_checkbox_container)
                val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)

                tvTitle.text = activitytitle
// Clear existing views
                llContainer.removeAllViews()
               BlockedContactsUtil.logScreenView(activity,"ss")

                // Holds each row's check image at the same index as its item, so a tap can restyle
                // the previous row.
                val isCheckedList = ArrayList<ImageView>()
                for (i in 0 until checkboxItems.size) {
                    val sourceName = checkboxItems[i].accountName ?: ""

                    // Inflated with the container as parent but not attached, so it gets the
                    // container's layout params; it is attached by addView at the end of the loop.
                    val customViewItem = inflater.inflate(R.layout.custom_checkbox_item, llContainer, false)
                    val customCircleItem = customViewItem.findViewById<ImageView>(R.id.iv_checkbox_circle)
                    val tvCheckbox = customViewItem.findViewById<TextView>(R.id.tv_checkbox_text)
                    val tvAccountType = customViewItem.findViewById<TextView>(R.id.tv_AccountType)
                    val ivSource = customViewItem.findViewById<ImageView>(R.id.ivSource)

                    isCheckedList.add(customCircleItem)

                    // Set account name and type based on account type
                    when {
                        // This must precede the "primary.sim" branch, because a name starting with
                        // "primary.sim2" also starts with "primary.sim".
                        checkboxItems[i].accountName?.startsWith("primary.sim2") == true -> {
                            tvAccountType.text = activity.getString(R.string.contact_sim2)
                            ivSource.setImageResource(R.drawable.icon_sim_2)
                            tvCheckbox.visibility = View.GONE
                            tvAccountType.visibility = View.VISIBLE
                        }
                        checkboxItems[i].accountName?.startsWith("primary.sim") == true -> {
                            tvAccountType.text = activity.getString(R.string.contact_sim1)
                            ivSource.setImageResource(R.drawable.icon_sim_1)
                            tvCheckbox.visibility = View.GONE
                            tvAccountType.visibility = View.VISIBLE
                        }

                        // This compares the lowercase account name with the local account list,
                        // whereas getSourcePriority compares the type. The phone entry added in
                        // loadSources has equal name and type, so it is treated the same way by
                        // both checks.
                        AccountTypes.getLocalAccounts()
                            .contains(checkboxItems[i].accountName?.lowercase()) -> {
                            tvAccountType.text =
                                activity.getString(R.string.contact_phone_storage)
                            ivSource.setImageResource(R.drawable.ic_phone_drawable)
                            tvCheckbox.visibility = View.GONE
                            tvAccountType.visibility = View.VISIBLE
                        }
                        checkboxItems[i].accountType?.startsWith("com.google") == true -> {
                            tvAccountType.text = activity.getString(R.string.google)
                            tvCheckbox.text = sourceName
                            ivSource.setImageResource(R.drawable.ic_google_drawable)
                            tvAccountType.visibility = View.VISIBLE
                        }
                        else -> {
                            tvAccountType.text = activity.getString(R.string.contact_other_account)
                            tvCheckbox.text = sourceName
                            ivSource.setImageResource(R.drawable.ic_other_account)
                            tvAccountType.visibility = View.VISIBLE
                        }
                    }

                    // The checked flag is rewritten for every row each time the dialog is built,
                    // so flags from a previous showing are replaced.
                    val isSelected = contactSource?.accountName == sourceName
                    applyCheckedStyle(customCircleItem, isSelected, tvCheckbox, tvAccountType)
                    checkboxItems[i].isChecked = isSelected

                    customViewItem.setOnClickListener {
                        // Uncheck the previously selected item
                        val checkedSourceItem = checkboxItems.indexOfFirst { it.isChecked }
                        if (checkedSourceItem != -1) {
                            val oldViewItem = llContainer.getChildAt(checkedSourceItem)
                            val oldTvCheckbox =
                                oldViewItem.findViewById<TextView>(R.id.tv_checkbox_text)
                            val oldTvAccountType =
                                oldViewItem.findViewById<TextView>(R.id.tv_AccountType)
                            val oldIsChecked = isCheckedList[checkedSourceItem]
                            applyCheckedStyle(
                                oldIsChecked,
                                false,
                                oldTvCheckbox,
                                oldTvAccountType
                            )
                        }

                        checkboxItems[i].isChecked = true
                        applyCheckedStyle(customCircleItem, true, tvCheckbox, tvAccountType)
                        onSourceSelected(checkboxItems[i])

                        // The event name is "ss_click_" plus the row's type label with spaces
                        // removed and lowercased, cut to 40 characters, Firebase's limit for event
                        // names. For example, a label "My Label" gives "ss_click_mylabel".
                        FirebaseAnalytics.getInstance(activity).logEvent(
                            ("ss_click_" + tvAccountType.text.toString().trim().replace(" ", "").lowercase()).take(40),
                            Bundle()
                        )

                        dialog?.dismiss()
                    }

                    llContainer.addView(customViewItem)
                }

                builder.setView(dialogView)

                dialog = builder.create()
                // Makes the window full width and wrap-content high, shifted 50 px on y, with a
                // transparent background so the layout draws its own. Padding on the decor view
                // acts as side margins: _10sdp when the screen is at least 600dp wide, _15sdp
                // otherwise.
                dialog?.window?.let { window ->
                    val layoutParams = window.attributes
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    layoutParams.y = 50
                    window.attributes = layoutParams
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    val screenWidthDp = activity.resources.configuration.screenWidthDp
                    val horizontalMarginPx = if (screenWidthDp >= 600) {
                        activity.resources.getDimensionPixelSize(R.dimen._10sdp)
                    } else {
                        activity.resources.getDimensionPixelSize(R.dimen._15sdp)
                    }
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    window.decorView.setPadding(horizontalMarginPx, 0, horizontalMarginPx, 0)

                }

                (dialog as AlertDialog).show()
            } catch (e: Exception) {
                Log.e(TAG, "Error showing contact source UI: ${e.message}", e)
            }
        }
    }

    /**
     * Sets the radio image and text colors for one row. The name uses colorApp when checked and
     * text_sub_color otherwise. The type label uses the theme's colorTitle, or text_sub_color when
     * the theme lacks that attribute.
     */
    private fun applyCheckedStyle(
        ivDialogItem: ImageView,
        isChecked: Boolean,
        tvCheckbox: TextView,
        tvAccountType: TextView?
    ) {
        ivDialogItem.setImageResource(if (isChecked) R.drawable.ic_radio_check_drawable else R.drawable.ic_uncheck_white)

// Colors
        val typedValue = TypedValue()
        val hasAttribute = activity.theme.resolveAttribute(R.attr.colorTitle, typedValue, true)
        val colorTitle = if (hasAttribute) typedValue.data else ivDialogItem.context.getColor(R.color.text_sub_color)
        val colorApp = ivDialogItem.context.getColor(R.color.colorApp)
        val textSubColor = ivDialogItem.context.getColor(R.color.text_sub_color)

        tvCheckbox.setTextColor(if (isChecked) colorApp else textSubColor)

        tvAccountType?.setTextColor(if (isChecked) colorApp else colorTitle)

    }

     /**
      * Sort key for the dialog: 0 when the lowercase type is in the local account list, 1 for SIM
      * types, 2 for types starting with "com.google", 3 otherwise. Checks run in order, so a SIM
      * type also listed as local gets 0.
      */
     fun getSourcePriority(source: CustomSourceItem): Int {
        return when {
            source.accountType != null && AccountTypes.getLocalAccounts().contains(source.accountType.lowercase()) -> 0
            source.accountType == "vnd.sec.contact.sim" -> 1
            source.accountType?.startsWith("sim", ignoreCase = true) == true -> 1
            source.accountType != null && source.accountType.startsWith("com.google") -> 2
            else -> 3
        }
    }
}
