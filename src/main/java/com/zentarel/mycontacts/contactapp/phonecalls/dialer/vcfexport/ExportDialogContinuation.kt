/*
 * Builds and shows a bottom-anchored dialog for exporting contacts. Account data is loaded on the
 * IO dispatcher, then one tappable checkbox row is inflated per account, each with a source icon
 * and label, and a timestamped default file name is filled in. Each row toggles the isChecked flag
 * of its own CustomCheckboxItem2. That same list, the file-name field and the dialog are handed to
 * ExportConfirmListener, which handles the export button. Views are touched after withContext
 * returns, so the calling coroutine has to be on the main thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

internal suspend fun ContactExportManager.showExportDialog(
    activity: AppCompatActivity) {
    // loadContacts returns a Serializable that is cast to a Triple of three lists, and a null
    // result returns without showing a dialog.
    val data = withContext(Dispatchers.IO) { loadContacts() } as Triple<*, *, *>?

    if (data == null) return
    // The three lists are read by the same index below, so they must have equal lengths. Null
    // names become an empty string and null counts become 0.
    val names = data.first as ArrayList<String?>
    val accountTypes = data.second as ArrayList<String>
    val counts = data.third as ArrayList<Int?>
    val builder = AlertDialog.Builder(activity, R.style.CustomDialogTheme)
    val inflater = activity.layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_export_contacts, null)


    val etFileName = dialogView.findViewById<EditText>(R.id.et_filename)
    val llCheckboxContainer = dialogView.findViewById<LinearLayout>(R.id.ll_checkbox_container)
    val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btn_cancel)
    val btnExport = dialogView.findViewById<AppCompatButton>(R.id.btn_export)
    // The pattern gives year, month, day, hour, minute and second joined by underscores, so the
    // file name has no spaces or colons.
    val sdf: DateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale(
        activity.getSharedPrefs().selectedLanguage
    ))

    val simpleDateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
    // "--" means no language was chosen, so the device locale is used
    val currentDate = (if (activity.getSharedPrefs().selectedLanguage == "--"
    ) simpleDateFormat else sdf).format(Date())

    val fileName = "contacts_$currentDate"
    etFileName.setText(fileName)
    // Clearing the container removes any views from the inflated layout before the account rows
    // are added.
    llCheckboxContainer.removeAllViews()

    val dialogCheckboxItems = java.util.ArrayList<CustomCheckboxItem2>()

    // Rows and items are added in the same order, so row i toggles item i of dialogCheckboxItems.
    for (i in names.indices) {
        val rawName = names[i] ?: ""
        val type = accountTypes[i]
        val count = counts[i] ?: 0
        val item = CustomCheckboxItem2(rawName, type, count)
        dialogCheckboxItems.add(item)

        val itemView = inflater.inflate(R.layout.custom_checkbox_item, llCheckboxContainer, false)
        val ivCheckbox = itemView.findViewById<ImageView>(R.id.iv_checkbox_circle)
        val tvText = itemView.findViewById<TextView>(R.id.tv_checkbox_text)
        val tvAccountType = itemView.findViewById<TextView>(R.id.tv_AccountType)
        val ivSource = itemView.findViewById<ImageView>(R.id.ivSource)

        // Logic for Source and Text
        if (rawName.startsWith("sim2")) {
            tvAccountType.text = activity.getString(R.string.contact_sim2)
            ivSource.setImageResource(R.drawable.icon_sim_2)
            // SIM and phone-storage rows hide the name text and show only the label.
            tvText.visibility = View.GONE
            tvAccountType.visibility = View.VISIBLE
        } else if (rawName.startsWith("sim")) {
            tvAccountType.text = activity.getString(R.string.contact_sim1)
            ivSource.setImageResource(R.drawable.icon_sim_1)
            tvText.visibility = View.GONE
            tvAccountType.visibility = View.VISIBLE
        } else if (rawName == "vnd.sec.contact.phone" || rawName == "com.android.local" || rawName == "com.android.phone") {
            tvAccountType.text = activity.getString(R.string.contact_phone_storage)
            ivSource.setImageResource(R.drawable.ic_phone_drawable)
            tvText.visibility = View.GONE
            tvAccountType.visibility = View.VISIBLE
        } else if (rawName.startsWith("@gmail")) {
            tvAccountType.text = activity.getString(R.string.google)

            tvText.text = "$rawName ($count)"
            ivSource.setImageResource(R.drawable.ic_google_drawable)
            tvAccountType.visibility = View.VISIBLE
        } else {
            tvAccountType.text = activity.getString(R.string.contact_other_account)
            tvText.text = "$rawName ($count)"
            ivSource.setImageResource(R.drawable.ic_other_account)
            tvAccountType.visibility = View.VISIBLE
        }

        // This overwrites the text set in the branches, so every row shows the raw name with its
        // count; for example, an account named work with 12 contacts reads work (12).
        tvText.text = "$rawName ($count)"
        updateCheckboxUI(ivCheckbox, tvText, item.isChecked)

        // The listener captures this iteration's item and views, so a tap flips only that row's
        // flag and icon.
        itemView.setOnClickListener {
            item.isChecked = !item.isChecked
            updateCheckboxUI(ivCheckbox, tvText, item.isChecked)
        }
        llCheckboxContainer.addView(itemView)
    }

    builder.setView(dialogView)
    val dialog = builder.create()


    val window: Window? = dialog.window
    // Without a window, the dialog still shows, just without the layout tweaks below.
    if (window != null) {
        val params = window.attributes


        params.gravity = Gravity.BOTTOM

        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT

        // With bottom gravity, y raises the dialog 50 pixels above the bottom edge.
        params.y = 50

        window.attributes = params

        // Make the window background fully transparent
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // A screen at least 600dp wide counts as a tablet and gets the larger side padding.
        val isTablet = activity.getResources().getConfiguration().screenWidthDp >= 600
        val paddingPx = if (isTablet) {
            activity.getResources().getDimensionPixelSize(R.dimen._30sdp)
        } else {
            activity.getResources().getDimensionPixelSize(R.dimen._15sdp)
        }

        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val decorView = window.decorView
        // Together with the transparent background, padding on the decor view leaves a side margin
        // around the dialog content.
        decorView.setPadding(paddingPx, 0, paddingPx, 0)
    }

    // --- Click Listeners ---

    btnCancel.setOnClickListener {
        dialog.dismiss()
    }

    // The listener receives the edit field, the default name, the item list, the activity, the
    // dialog and this manager.
    btnExport.setOnClickListener(
        ExportConfirmListener(etFileName, fileName, dialogCheckboxItems, activity, dialog, this)
    )

    dialog.show()
}
