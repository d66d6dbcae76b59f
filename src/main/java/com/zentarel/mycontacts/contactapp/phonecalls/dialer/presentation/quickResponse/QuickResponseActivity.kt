/*
 * Shows and edits a list of short reply texts, kept in one list with a quick section above a
 * FailureChecker separator row and a suggested section below it. onCreate pairs seven built-in
 * texts with defaultKeys, applies edits saved under "edited_defaults", loads the custom texts and
 * the saved quick order, then fills defResponse, which the adapter displays. The dialog, delete
 * and move methods change the list from the adapter's getItems, notify the adapter of that exact
 * change, and save through PhoneCallPrefs. saveQuickItems stores the quick section as JSON under
 * "quick_items_order", and onCreate must set preferenceClass before any listener uses it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.InputTextWatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.ActivityQuickResponseBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.FailureChecker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.ItemTouchCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.ListItem as QuickItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.QuickItemData
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.QuickResponseAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.QuickResponseClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.ResponseItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.ResponseKind
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.SaveResponseLambda
import androidx.recyclerview.widget.ItemTouchHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuickResponseActivity: BaseActivity() {

    /**
     * Null until onCreate inflates it and again after onDestroy, so every view access goes through
     * a safe call.
     */
    private var binding: ActivityQuickResponseBinding?=null
    private var preferenceClass: PhoneCallPrefs?=null
    private var quickAdapter: QuickResponseAdapter? = null
    /**
     * Only stored here; other classes read and set it through getHasShownToast and
     * setHasShownToast.
     */
    private var hasShownToast = false
    private val MAX_LENGTH: Int = 160
    /**
     * Caps the quick section when onCreate rebuilds it: if seven saved entries still match, only
     * the first five become QUICK.
     */
    private var limit: Int = 5
    /**
     * Paired by position with the defaultResponses list in onCreate, so both lists must keep the
     * same order and length.
     */
    private val defaultKeys = listOf(
        "cant_talk_whats_up",
        "call_right_back",
        "call_later",
        "cant_talk_call_later",
        "busy_please_text_me",
        "busy_meeting",
        "driving_talk_soon"
    )
    /**
     * Key to built-in localized text, refilled in each onCreate.
     */
    private val defaultResMap = LinkedHashMap<String, String>()
    /**
     * Stores edits to built-in texts by key and is saved as JSON under "edited_defaults"; an entry
     * here overrides the built-in text.
     */
    private var editedDefaults = HashMap<String, String>()
    /**
     * Saved quick section; onCreate matches it back to rows by response text, not by key.
     */
    private var quickItemsOrder = mutableListOf<QuickItemData>()
    /**
     * User-added texts, saved as a Set, so equal texts collapse into one when stored.
     */
    private var customRes: MutableList<String> = ArrayList()
    /**
     * The list given to the adapter at construction, rebuilt once the load in onCreate finishes.
     */
    private val defResponse = mutableListOf<QuickItem>()

    /**
     * Takes a snapshot of the QUICK rows in list order. Callers change sectionType and positions
     * first, then call this. With no adapter it returns without saving.
     */
    fun saveQuickItems() {
        lifecycleScope.launch {
            val items = quickAdapter?.getItems() ?: return@launch
            quickItemsOrder = items.filterIsInstance<ResponseItem>()
                .filter { it.sectionType == ResponseKind.QUICK }
                .map { QuickItemData(it.defaultKey, it.response) }
                .toMutableList()
            preferenceClass?.setString("quick_items_order", Gson().toJson(quickItemsOrder))
        }
    }

    /**
     * Returns the same list object the adapter was built with, not a copy.
     */
    fun getDefResponse(): List<QuickItem> = defResponse

    // The screen's preferences, read by its click listeners once onCreate has set them.
    fun getPreferences(): PhoneCallPrefs = preferenceClass!!

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Static entry point that forwards to the instance method.
         */
        @JvmStatic
        fun deleteCustomResponse(activity: QuickResponseActivity, text: String, fromQuick: Boolean, position: Int) {
            activity.deleteCustomResponse(text, fromQuick, position)
        }
    }

    fun getHasShownToast(): Boolean = hasShownToast

    fun getMaxLength(): Int = MAX_LENGTH


    fun setHasShownToast(shown: Boolean) {
        hasShownToast = shown
    }

    // Edited text of a default response, falling back to its built-in text.
    private fun getResponseText(key: String): String =
        editedDefaults[key] ?: defaultResMap[key] ?: ""

    // Index of the separator between the quick and the suggested section, or -1.
    fun indexOfSeparator(items: List<QuickItem>): Int {
        // Linear scan: for [quick, quick, separator, suggested] it returns 2.
        var index = 0
        for (item in items) {
            if (item is FailureChecker) {
                return index
            }
            index++
        }
        return -1
    }

    fun moveSuggestedItem(
        index: Int,
        items: MutableList<QuickItem>,
        iterable: Boolean
    ): Boolean {
        // Needs the separator in the list; subList(0, -1) throws.
        val checkerIndex = indexOfSeparator(items)

        // Responses above the separator
        val sublistResponses = items
            .subList(0, checkerIndex)
            .filterIsInstance<ResponseItem>()

        // With five or fewer responses above the separator the quick section has room, so nothing
        // moves and the caller gets true.
        if (sublistResponses.size <= 5) {
            return true
        }

        if (sublistResponses.isEmpty()) {
            if (iterable) {
                val movedItem = items.removeAt(index)
                items.add(checkerIndex + 1, movedItem)
                quickAdapter?.notifyItemMoved(index, checkerIndex + 1)
                saveQuickItems()
            }
            return false
        }

        // Move the last quick response to the top of the suggestions
        val lastResponse = sublistResponses.last()
        // The last quick row is found by indexOf across the whole list, so lastMovedIndex is above
        // the separator.
        val lastMovedIndex = items.indexOf(lastResponse)
        items.removeAt(lastMovedIndex)

        // Marking it SUGGESTED leaves it out of the snapshot that saveQuickItems stores.
        lastResponse.sectionType = ResponseKind.SUGGESTED
        val insertIndex = checkerIndex + 1
        items.add(insertIndex, lastResponse)

        // Sends the removal and insertion indices so the adapter animates one move instead of
        // redrawing the whole list.
        quickAdapter?.notifyItemMoved(lastMovedIndex, insertIndex)

        saveQuickItems()
        return true
    }

    fun addSuggestedItem(item: ResponseItem) {
        // With no adapter the item goes into a throwaway list and is not shown.
        val items = quickAdapter?.getItems() ?: ArrayList()
        // Appending at the end puts a new custom response at the bottom of the suggested section.
        val index = items.size
        item.sectionType = ResponseKind.SUGGESTED
        item.markDeleted()
        items.add(index, item)
        quickAdapter?.notifyItemInserted(index)
    }

    fun deleteCustomResponse(text: String, fromQuick: Boolean, position: Int) {
        BlockedContactsUtil.logClickAction(this, "delete_custom")
        val items = quickAdapter?.getItems() ?: ArrayList()
        // position must be a valid index in the adapter's list; removeAt throws otherwise.
        items.removeAt(position)
        quickAdapter?.notifyItemRemoved(position)
        if (fromQuick) {
            // Refill the quick section with the first suggested response
            var found: Pair<Int, ResponseItem>? = null
            // Scans from just below the separator to the first response row. Example: deleting B
            // from [A, B, sep, C, D] leaves [A, sep, C, D], and C at index 2 is found.
            for (index in indexOfSeparator(items) + 1 until items.size) {
                val item = items[index]
                if (item is ResponseItem) {
                    found = Pair(index, item)
                    break
                }
            }
            if (found != null) {
                val (moveIndex, item) = found
                items.removeAt(moveIndex)
                // In the example, removing C gives [A, sep, D] with the separator at 1; inserting
                // there gives [A, C, sep, D], so C becomes the last quick row.
                val usedOffset = indexOfSeparator(items)
                item.sectionType = ResponseKind.QUICK
                items.add(usedOffset, item)
                quickAdapter?.notifyItemMoved(moveIndex, usedOffset)
                saveQuickItems()
            }
        }
        lifecycleScope.launch {
            // Removes only the first equal text, then rewrites the stored set from what is left.
            customRes.remove(text)
            preferenceClass?.setCustomResponses(customRes.toSet())
        }
    }

    /**
     * allowMore chooses add mode (empty field) or edit mode (field prefilled with response);
     * position indexes defResponse, separator included.
     */
    fun showAddResponseDialog(isAdd: Boolean, position: Int, response: String, allowMore: Boolean) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_add_response)

        val window = dialog.window
        window?.apply {
            val lp = attributes
            // With bottom gravity, y lifts the window 50 pixels above the bottom edge.
            lp.y = 50
            attributes = lp
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialogAnimation)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        val title: TextView = dialog.findViewById(R.id.dialogTitle)
        val messageEditText: EditText = dialog.findViewById(R.id.messageEditText)
        val cancelButton: AppCompatButton = dialog.findViewById(R.id.btnCancel)
        val addButton: AppCompatButton = dialog.findViewById(R.id.btnAdd)

        messageEditText.addTextChangedListener(InputTextWatcher(this, 3))

        title.text = getString(R.string.contact_quick_response)

        if (allowMore) {
            messageEditText.hint = getString(R.string.contact_enter_message)
            addButton.text = getString(R.string.contact_add)
        } else {
            messageEditText.setText(response)
            messageEditText.setSelection(response.length) // Move cursor to end
            addButton.text = getString(R.string.contact_edit)
        }

        // Read once when the dialog opens. It is non-empty only for built-in rows and decides
        // whether an edit goes to editedDefaults or to customRes.
        val defaultKey = (defResponse.getOrNull(position) as? ResponseItem)?.defaultKey ?: ""

        cancelButton.setOnClickListener { dialog.dismiss() }

        addButton.setOnClickListener {
            val eventName = "quick_click_response_add".take(40)
            FirebaseAnalytics.getInstance(this).logEvent(eventName, Bundle())
            val message = messageEditText.text.toString().trim()
            if (message.isNotEmpty()) {
                // Counts every response row in both sections. Example: 7 built-ins plus 3 custom
                // rows makes 10, so adding is refused; editing is not limited.
                val customResponseRows = defResponse.filterIsInstance<ResponseItem>().count()
                if (allowMore && customResponseRows >= 10) {
                    Toast.makeText(this, getString(R.string.max_quick_responses_reached), Toast.LENGTH_SHORT).show()
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (allowMore) {
                            customRes.add(message)
                            preferenceClass?.setCustomResponses(customRes.toSet())
                            // The new text is saved to preferences before the row is appended to
                            // the suggested section.
                            addSuggestedItem(ResponseItem("", message, ResponseKind.SUGGESTED))
                        } else {
                            val item = defResponse.getOrNull(position) as? ResponseItem
                            if (defaultKey.isNotEmpty()) {
                                editedDefaults[defaultKey] = message
                                preferenceClass?.setString("edited_defaults", Gson().toJson(editedDefaults))
                            } else {
                                // A custom edit is found by its old text; if that text is not in
                                // the list, the stored set is rewritten unchanged.
                                val index = customRes.indexOf(response)
                                if (index != -1) customRes[index] = message
                                preferenceClass?.setCustomResponses(customRes.toSet())
                            }
                            // Changes the row in place, so notifyItemChanged(position) refers to
                            // the same row index in defResponse.
                            item?.response = message
                            quickAdapter?.notifyItemChanged(position)
                            // Saves the quick order again so its stored text matches the edit,
                            // because onCreate matches saved entries by text.
                            saveQuickItems()
                        }
                        dialog.dismiss()
                    }
                }
            } else {
                Toast.makeText(this, getString(R.string.contact_please_enter_a_message), Toast.LENGTH_SHORT).show()
            }
        }

        dialog.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves binding null, which the safe calls in onResume allow.
        if(AppHelpers.redirectToSetupIfNeeded(this)) return
        binding = ActivityQuickResponseBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        BlockedContactsUtil.logViewWithParent(this)
        quickAdapter = QuickResponseAdapter(
            this,
            defResponse,
            SaveResponseLambda(this, 0),
            SaveResponseLambda(this, 1)
        )

        binding?.rvQuick?.apply {
            layoutManager = LinearLayoutManager(this@QuickResponseActivity)
            adapter = quickAdapter
        }

        quickAdapter?.let {
            val touchHelper = ItemTouchHelper(ItemTouchCallback(it, this))
            binding?.rvQuick?.let { recyclerView ->
                touchHelper.attachToRecyclerView(recyclerView)
            }
        }

        // Created before the stored data below is read; the click listeners read it later through
        // getPreferences.
        preferenceClass = PhoneCallPrefs(this)
        defaultResMap.clear()

        val defaultResponses = listOf(
            getString(R.string.contact_cant_talk_now_whats_up_string),
            getString(R.string.contact_i_will_call_you_right_back_string),
            getString(R.string.contact_i_will_call_you_later_string),
            getString(R.string.contact_cant_talk_now_call_me_later_string),
            getString(R.string.busy_please_text_me),
            getString(R.string.busy_in_meeting),
            getString(R.string.driving_talk_soon)
        )

        // Pairs each key with the text at the same index; both lists have seven entries.
        for ((index, key) in defaultKeys.withIndex()) {
            defaultResMap[key] = defaultResponses[index]
        }


            val editedType = object : TypeToken<HashMap<String, String>>() {}.type
            val editedMap = preferenceClass?.getStringWithDefault(
                "edited_defaults",
                "{}"
            ) ?: "{}"
            // The null fallback covers a result that Gson cannot turn into a map.
            editedDefaults = Gson().fromJson(editedMap, editedType) ?: hashMapOf()

            val quickItemsType = object : TypeToken<List<QuickItemData>>() {}.type
            val quickItemsJson = preferenceClass?.getStringWithDefault(
                "quick_items_order",
                "[]"
            ) ?: "[]"
            // The stored default "[]" gives an empty order, so a first launch starts with no quick
            // rows.
            quickItemsOrder = Gson().fromJson<List<QuickItemData>>(quickItemsJson, quickItemsType)?.toMutableList()
                ?: mutableListOf()

            customRes = (preferenceClass?.getCustomResponses() ?: emptySet()).toMutableList()

        // Quick section in the saved order, then the separator and the suggested responses
        lifecycleScope.launch {
            // Built-in rows come first, then custom rows, all starting as SUGGESTED.
            val entries = defaultKeys.map { ResponseItem(it, getResponseText(it), ResponseKind.SUGGESTED) } +
                customRes.map { ResponseItem("", it, ResponseKind.SUGGESTED) }
            // Each saved entry maps to the first row with the same text; saved entries that no
            // longer match are dropped.
            val quick = quickItemsOrder
                .mapNotNull { saved -> entries.find { it.response == saved.response } }
                .take(limit)
            quick.forEach { it.sectionType = ResponseKind.QUICK }
            defResponse.clear()
            defResponse.addAll(quick)
            defResponse.add(FailureChecker())
            // The rows not chosen for the quick section follow the separator in their original
            // order.
            defResponse.addAll(entries.filterNot { it in quick })
            quickAdapter?.notifyDataSetChanged()
        }
        // The add button opens the add dialog (the listener's code 1; code 0 resets the responses).
        binding?.addButton?.setOnClickListener(QuickResponseClickListener(this, 1))

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 22))

        binding?.ivBack?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view binding when the activity is destroyed; onCreate rebuilds the maps.
        binding = null
        defaultResMap.clear()
        quickItemsOrder.clear()
    }

    override fun onResume() {
        super.onResume()
        if(AppHelpers.redirectToSetupIfNeeded(this)) return
        binding?.let {
            // Runs on each resume, so the ad call repeats every time the screen comes back.
            AdsUtils.showInterstitialAd(
                this,
                it.ltNativeSmall
            )
        }
    }

}
