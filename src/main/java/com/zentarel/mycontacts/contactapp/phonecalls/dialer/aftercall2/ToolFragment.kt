/*
 * Inflates the tool panel, checks that every required child view exists, and wires four tiles to
 * ActionClickListener with the codes 0 to 3. If a view is missing, it throws, naming the first one
 * not found. refreshState gives click handling a way to confirm that constant was injected before
 * logging, and the binding is kept until the fragment is destroyed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ScrollPanelBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.ActionClickListener as ToolClickListener

class ToolFragment : InjectableFragmentCompat() {

    /**
     * Read only through refreshState; until it is injected, that read throws.
     */
    lateinit var constant: BlockedContactsUtil

    private var binding: ScrollPanelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tool, container, false)
        // Set to the next id before each lookup, so when the block exits early it names the view
        // that was not found.
        var missingId = R.id.clCalender

        // Binds the required views; the first missing one is reported after the block.
        run lookup@{
            val clCalender = ViewBindings.findChildViewById<View>(view, R.id.clCalender) as ConstraintLayout? ?: return@lookup
            missingId = R.id.clMessage
            val clMessage = ViewBindings.findChildViewById<View>(view, R.id.clMessage) as ConstraintLayout? ?: return@lookup
            missingId = R.id.clSendMail
            val clSendMail = ViewBindings.findChildViewById<View>(view, R.id.clSendMail) as ConstraintLayout? ?: return@lookup
            missingId = R.id.clWeb
            val clWeb = ViewBindings.findChildViewById<View>(view, R.id.clWeb) as ConstraintLayout? ?: return@lookup
            missingId = R.id.ivForward1
            // The arrow, layout and row views are only checked for presence; none of them is kept
            // or bound.
            if (ViewBindings.findChildViewById<View>(view, R.id.ivForward1) as ImageView? == null) return@lookup
            missingId = R.id.ivForward2
            if (ViewBindings.findChildViewById<View>(view, R.id.ivForward2) as ImageView? == null) return@lookup
            missingId = R.id.ivForward3
            if (ViewBindings.findChildViewById<View>(view, R.id.ivForward3) as ImageView? == null) return@lookup
            missingId = R.id.ivForward4
            if (ViewBindings.findChildViewById<View>(view, R.id.ivForward4) as ImageView? == null) return@lookup
            missingId = R.id.llContact
            if (ViewBindings.findChildViewById<View>(view, R.id.llContact) as LinearLayout? == null) return@lookup
            missingId = R.id.llSortByText
            if (ViewBindings.findChildViewById<View>(view, R.id.llSortByText) as LinearLayout? == null) return@lookup
            missingId = R.id.rlCalender
            if (ViewBindings.findChildViewById<View>(view, R.id.rlCalender) as RelativeLayout? == null) return@lookup
            missingId = R.id.rlContact
            if (ViewBindings.findChildViewById<View>(view, R.id.rlContact) as RelativeLayout? == null) return@lookup
            missingId = R.id.rlRecent
            if (ViewBindings.findChildViewById<View>(view, R.id.rlRecent) as RelativeLayout? == null) return@lookup
            missingId = R.id.rlWeb
            if (ViewBindings.findChildViewById<View>(view, R.id.rlWeb) as RelativeLayout? == null) return@lookup

            // The root must be a ScrollView, or this cast throws ClassCastException.
            val b = ScrollPanelBinding(view as ScrollView, clCalender, clMessage, clSendMail, clWeb)
            binding = b
            // The fragment and binding are passed in different orders for different tiles: message
            // 0, calendar 1, mail 2, web 3.
            clMessage.setOnClickListener(ToolClickListener(this, b, 0))
            clCalender.setOnClickListener(ToolClickListener(b, this, 1))
            clSendMail.setOnClickListener(ToolClickListener(b, this, 2))
            clWeb.setOnClickListener(ToolClickListener(this, b, 3))

            // This returns from onCreateView itself, so the throw below runs only when a lookup
            // failed.
            return binding?.root
        }

        val resourceName = view.resources.getResourceName(missingId)
        // Not caught here, so a missing view fails fragment creation, unlike
        // QuickResponsesFragment, which falls back to a TextView.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Reads the injected [constant] before an action logs through its statics: before injection
     * this throws UninitializedPropertyAccessException, which the caller's catch swallows.
     */
    fun refreshState(): BlockedContactsUtil = constant

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only when the fragment is destroyed, not when its view is.
        binding = null
    }
}
