/*
 * Shows a bottom sheet of canned replies plus a free-text field, and sends the chosen or typed
 * text through NewCallActivity.sendSmsMessage. onCreateView reads edited default texts and a saved
 * item order as JSON from PhoneCallPrefs, builds quickResponses from them, then adds one tappable
 * TextView per entry. Each send path logs a Firebase Analytics event, passes the text to the
 * activity held as onReplyCallback's target and dismisses the sheet. The companion functions
 * repeat both send paths for callers outside the class.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.QuickItemData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class QuickReplyBottomSheet @JvmOverloads constructor(
    private val onReplyCallback: Dispatcher? = null
) : ComponentFragment() {

    /**
     * Must be injected before onCreateView runs, since that method reads it; an unset lateinit
     * throws there.
     */
    @Inject
    lateinit var preferences: PhoneCallPrefs

    /**
     * This order decides which defaults appear when no order is saved; only the first five are
     * used then.
     */
    private val defaultKeys = listOf("cant_talk_whats_up","call_right_back","call_later","cant_talk_call_later","busy_please_text_me","busy_meeting","driving_talk_soon")
    private val defaultResMap = mutableMapOf<String, String>()
    /**
     * User-edited texts keyed by the same default keys; these take priority over the resource
     * strings.
     */
    private var editedDefaults: HashMap<String, String> = HashMap()
    private var quickItemsOrder: MutableList<QuickItemData> = mutableListOf()
    /**
     * Rebuilt on each onCreateView and cleared first, so a recreated view does not repeat rows.
     */
    private var quickResponses: MutableList<String> = mutableListOf()


    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    /**
     * The result is truncated, not rounded: 25 dp at density 2.75 gives 68.75, stored as 68 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_quick_reply_updated, container, false)

        // Default responses map from resources
        defaultResMap["cant_talk_whats_up"] = getString(R.string.contact_cant_talk_now_whats_up_string)
        defaultResMap["call_right_back"] = getString(R.string.contact_i_will_call_you_right_back_string)
        defaultResMap["call_later"] = getString(R.string.contact_i_will_call_you_later_string)
        defaultResMap["cant_talk_call_later"] = getString(R.string.contact_cant_talk_now_call_me_later_string)
        defaultResMap["busy_please_text_me"] = getString(R.string.busy_please_text_me)
        defaultResMap["busy_meeting"] = getString(R.string.busy_in_meeting)
        defaultResMap["driving_talk_soon"] = getString(R.string.driving_talk_soon)
        // Load edited defaults from preferences
        val editedJson = preferences.getStringWithDefault("edited_defaults", "{}")
        val mapType = object : TypeToken<HashMap<String, String>>() {}.type
        // The ?: fallback covers a null from Gson, so later lookups always see a map.
        editedDefaults = Gson().fromJson<HashMap<String, String>>(editedJson, mapType) ?: HashMap()
        // Load quick items order from preferences
        val orderJson = preferences.getStringWithDefault("quick_items_order", "[]")
        val itemsDataType = object : TypeToken<List<QuickItemData>>() {}.type
        quickItemsOrder = Gson().fromJson<List<QuickItemData>>(orderJson, itemsDataType)?.toMutableList() ?: mutableListOf()

        // Build quickResponses dynamically
        quickResponses.clear()
        // A stored empty array "[]" also lands here and falls back to the defaults.
        if (quickItemsOrder.isEmpty()) {
            // No saved order: take up to five default responses
            val copyN = 5
            // With seven default keys this is minOf(5, 7) = 5, so "busy_meeting" and
            // "driving_talk_soon" are left out.
            val numToCopy = minOf(copyN, defaultKeys.size)
            for (i in 0 until numToCopy) {
                val key = defaultKeys[i]
                // An edited text wins over the resource text; a key found in neither still adds an
                // empty row.
                val text = editedDefaults[key] ?: defaultResMap[key] ?: ""

                quickResponses.add(text)
            }
        } else {
            // Saved order: custom text, or the edited or default text for the key
            for (item in quickItemsOrder) {
                // Custom items use their own text; all other items look up defaultKey the same way
                // as the default branch does.
                val text = if (item.isCustom) {
                    item.customText
                } else {
                    val key = item.defaultKey
                    editedDefaults[key] ?: defaultResMap[key] ?: ""
                }

                quickResponses.add(text)
            }
        }

        val container = view.findViewById<LinearLayout>(R.id.responsesContainer)
        val etMessage = view.findViewById<EditText>(R.id.etMessage)
        val imgSendMessage = view.findViewById<ImageView>(R.id.imgSendMessage)

        // One clickable row per response
        quickResponses.forEach { message ->
            val tv = TextView(requireContext()).apply {
                text = message
                textSize = 18f
                setTextColor(ContextCompat.getColor(context, R.color.text_title_color))
                // Resolves the theme's colorTitle attribute; this color replaces the one set just
                // above.
                val value = TypedValue()
                requireContext().theme.resolveAttribute(R.attr.colorTitle, value, true)
                setTextColor(value.data)
                setPadding(dpToPx(25), dpToPx(12), dpToPx(25), dpToPx(12))
                setBackgroundResource(R.drawable.bg_ripple_btn_trans)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With a null onReplyCallback nothing is sent, but the tap still logs and closes
                // the sheet.
                setOnClickListener {
                    val bundle = Bundle()
                    // take(40) keeps the event name within Firebase's 40-character limit; these
                    // names are shorter, so nothing is cut.
                    FirebaseAnalytics.getInstance(requireActivity())
                        .logEvent("quick_dialog_click_send".take(40), bundle)
                    onReplyCallback?.let { callback ->
                        NewCallActivity.sendSmsMessage(callback.target as NewCallActivity, message)
                    }


                    dismiss()
                }
            }

            container.addView(tv)
        }

        // Input that is blank or only whitespace is ignored, and the sheet stays open.
        imgSendMessage.setOnClickListener {
            val userInput = etMessage.text?.toString()?.trim()
            if (!userInput.isNullOrEmpty()) {


                val bundle = Bundle()
                FirebaseAnalytics.getInstance(requireActivity())
                    .logEvent("quick_dialog_click_c_send".take(40), bundle)

                onReplyCallback?.let { callback ->
                    NewCallActivity.sendSmsMessage(callback.target as NewCallActivity, userInput)
                }
                dismiss()
            }
        }

        return view
    }

    /**
     * These functions take the sheet as a parameter and repeat the inline listeners from
     * onCreateView, so any change to one send path has to be made in both places.
     */
    companion object {
        /** ClickDispatcher kind 24, a response row's tap: logged, sent to the call screen, sheet closed. */
        @JvmStatic
        fun sendQuickReply(sheet: QuickReplyBottomSheet, message: String) {
            FirebaseAnalytics.getInstance(sheet.requireActivity())
                .logEvent("quick_dialog_click_send".take(40), Bundle())
            sheet.onReplyCallback?.let { callback ->
                NewCallActivity.sendSmsMessage(callback.target as NewCallActivity, message)
            }
            sheet.dismiss()
        }

        /** ClickDispatcher kind 23, the send icon: the typed text, trimmed; blank input does nothing. */
        @JvmStatic
        fun sendTypedReply(input: EditText, sheet: QuickReplyBottomSheet) {
            val userInput = input.text?.toString()?.trim()
            if (!userInput.isNullOrEmpty()) {
                FirebaseAnalytics.getInstance(sheet.requireActivity())
                    .logEvent("quick_dialog_click_c_send".take(40), Bundle())
                sheet.onReplyCallback?.let { callback ->
                    NewCallActivity.sendSmsMessage(callback.target as NewCallActivity, userInput)
                }
                sheet.dismiss()
            }
        }
    }
}
