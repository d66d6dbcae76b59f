/*
 * Shows a list of quick reply texts after a call as tappable rows and can open the SMS app with a
 * chosen text. onCreateView reads the edited default texts from preferences, loadQuickItemsOrder
 * reads the stored item order, refreshQuickResponses merges both into quickResponses, and
 * addResponseViews turns that list into rows. These steps must run in that order, since each reads
 * what the one before it filled. sendSmsMessage addresses the message to
 * BlockedContactsUtil.getCallNumber(), and the companion exposes the binding and the main-thread
 * handler to other code.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.HeaderBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.MessageFragmentBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.QuickItemData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.viewbinding.ViewBindings

class QuickResponsesFragment : InjectableFragment() {

    /**
     * The shown code never uses this value; startCall and sendSmsMessage only read it, so an unset
     * injection throws into their catch.
     */
    lateinit var constant: BlockedContactsUtil

    /**
     * Must be injected before onCreateView reads it; if it is unset, the exception is caught and
     * the error TextView is shown.
     */
    lateinit var preferenceClass: PhoneCallPrefs

    private var binding: MessageFragmentBinding? = null

    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Lazy because getString needs an attached context; its first use is in refreshQuickResponses,
     * called from onCreateView.
     */
    private val defaultResMap by lazy {
        hashMapOf(
            "driving_talk_soon" to getString(R.string.lbl_default_quick_response_driving_talk_soon),
            "busy_meeting" to getString(R.string.lbl_default_quick_response_busy_meeting),
            "busy_please_text_me" to getString(R.string.lbl_default_quick_response_busy_please_text_me),
            "call_later" to getString(R.string.lbl_default_quick_response_call_later),
            "call_right_back" to getString(R.string.lbl_default_quick_response_call_right_back),
            "cant_talk_call_later" to getString(R.string.lbl_default_quick_response_cant_talk_call_later),
            "cant_talk_whats_up" to getString(R.string.lbl_default_quick_response_cant_talk_whats_up)
        )
    }

    /**
     * When no order is stored, only the first five keys are used, from cant_talk_whats_up through
     * busy_please_text_me.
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

    private var quickItemsOrder: List<QuickItemData> = ArrayList()

    /**
     * Rebuilt in place by refreshQuickResponses; the index of each entry is the index passed to
     * its row's click listener.
     */
    private var quickResponses: MutableList<String> = mutableListOf()

    private var editedDefaults: HashMap<String, String> = hashMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return try {
            binding = MessageFragmentBinding.inflate(inflater, container)
            val preferences = preferenceClass
            val stringWithDefault = preferences.getStringWithDefault(
                "edited_defaults",
                "{}"
            )
            // fromJson can return null, for example for stored JSON null, so the fallback keeps
            // editedDefaults non-null.
            editedDefaults = (Gson().fromJson(stringWithDefault,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
                ?: HashMap<String, String>())
            loadQuickItemsOrder()
            refreshQuickResponses()
            val innerBinding = binding
            innerBinding?.let { b: MessageFragmentBinding ->
                b.sendMessage.setOnClickListener(ClickDispatcher(2, this@QuickResponsesFragment, b))
            }

            // Reads quickResponses, so it has to follow refreshQuickResponses.
            addResponseViews()

            val innerBinding2 = binding
            innerBinding2?.let { b: MessageFragmentBinding ->
                b.messageText.addTextChangedListener(InputTextWatcher(this@QuickResponsesFragment, 0))
            }

            binding?.root
        } catch (e: Exception) {
            e.printStackTrace()
            TextView(requireContext()).apply {
                text = "Error loading view. Please try again."
            }
        }
    }

    fun refreshQuickResponses() {
        val quickItems = quickItemsOrder
        // Cleared first so repeated calls do not add duplicate entries.
        quickResponses.clear()

        if (quickItems.isEmpty()) {
            // With seven default keys, coerceAtMost gives 5, so indexes 0 to 4 are read.
            for (i in 0 until 5.coerceAtMost(defaultKeys.size)) {
                quickResponses.add(
                    editedDefaults[defaultKeys[i]] ?: defaultResMap[defaultKeys[i]] ?: ""
                )
            }
        } else {
            // Each stored item adds exactly one entry, so the row count matches the stored order.
            for (item in quickItems) {
                if (item.isCustom) {
                    quickResponses.add(item.customText)
                } else {
                    quickResponses.add(
                        editedDefaults[item.defaultKey] ?:
                        defaultResMap[item.defaultKey] ?:
                        ""
                    )
                }
            }
        }
    }

    fun loadQuickItemsOrder() {
        val preferences = preferenceClass
        val stringWithDefault = preferences.getStringWithDefault(
            "quick_items_order",
            "[]"
        )
        // A null result becomes an empty list, which sends refreshQuickResponses down the default
        // branch.
        quickItemsOrder = (Gson().fromJson(stringWithDefault,
            object : TypeToken<MutableList<QuickItemData>>() {}.type
        ) as List<QuickItemData>?)?.toMutableList() ?: ArrayList()
    }

    /**
     * Errors from logging are printed and dropped, so a tap never crashes the fragment.
     */
    fun startCall(phoneNumber: String?) {
        try {
            // Reading the injected property fails fast while it is still unset.
            constant
            val activity = requireActivity()
            BlockedContactsUtil.logClickAction(activity, phoneNumber)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addResponseViews() {
        for ((index, text) in quickResponses.withIndex()) {
            val view = layoutInflater.inflate(R.layout.message_item_layout, null, false)
            var missingId = R.id.llMain
            // If llMain is missing, missingId stays llMain; if tvText is missing, it becomes
            // tvText. The throw below then names the first view that is absent.
            if (ViewBindings.findChildViewById<View>(view, R.id.llMain) as LinearLayout? != null) {
                val layout = view as LinearLayout
                val textView = ViewBindings.findChildViewById<View>(view, R.id.tvText) as TextView?
                if (textView != null) {
                    val binder = HeaderBinding(layout, textView)

                    binder.tvText.text = text
                    // Each listener keeps its own index and text, so the third row gets index 2.
                    binder.rootView.setOnClickListener(
                        QuickReplyClickListener(this, index, text)
                    )

                    binding?.llItems?.addView(binder.rootView)
                    // Skips the throw on success, so it is reached only for a row with a missing
                    // view.
                    continue
                }
                missingId = R.id.tvText
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    fun sendSmsMessage(message: String?) {
        // A null or empty message returns without a toast.
        if (TextUtils.isEmpty(message)) return

        try {
            // Reading the injected property fails fast while it is still unset.
            constant
            val number = BlockedContactsUtil.getCallNumber()
            // A null number throws here and ends in the toast; an empty number does nothing.
            if (number!!.isNotEmpty()) {
                constant
                // The smsto URI plus the sms_body extra prefills the text; if no app handles it,
                // the exception is caught and the toast is shown.
                val smsUri = Uri.parse("smsto:${BlockedContactsUtil.getCallNumber()}")
                val intent = Intent(Intent.ACTION_SENDTO, smsUri)
                intent.putExtra("sms_body", message)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                getString(R.string.contact_unable_to_send_message_please_try_again_string),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding returns null, so callers must handle a missing view.
        binding = null
    }

    companion object {
        // Read from Java (componentfactory.DispatchRunnable type 18, InputTextWatcher).
        @JvmStatic
        fun getBinding(fragment: QuickResponsesFragment): MessageFragmentBinding? = fragment.binding

        @JvmStatic
        fun getUiHandler(fragment: QuickResponsesFragment): Handler = fragment.uiHandler
    }
}
