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
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooOOo

/**
 * Panel of four tool tiles, each wired to a click action chosen by its integer code.
 */
class ToolFragment : InjectableFragmentCompat() {

    lateinit var constant: BlockedContactsUtil

    private var binding: ScrollPanelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tool, container, false)
        // Each step sets missingId before its lookup, so on early exit it names the view that was
        // not found.
        var missingId = R.id.clCalender

        // Binds the required views; the first missing one is reported after the block.
        run lookup@{
            val clCalender = OooOOo.OooO(R.id.clCalender, view) as ConstraintLayout? ?: return@lookup
            missingId = R.id.clMessage
            val clMessage = OooOOo.OooO(R.id.clMessage, view) as ConstraintLayout? ?: return@lookup
            missingId = R.id.clSendMail
            val clSendMail = OooOOo.OooO(R.id.clSendMail, view) as ConstraintLayout? ?: return@lookup
            missingId = R.id.clWeb
            val clWeb = OooOOo.OooO(R.id.clWeb, view) as ConstraintLayout? ?: return@lookup
            // These views are only checked for presence; only the four tiles are kept.
            missingId = R.id.ivForward1
            if (OooOOo.OooO(R.id.ivForward1, view) as ImageView? == null) return@lookup
            missingId = R.id.ivForward2
            if (OooOOo.OooO(R.id.ivForward2, view) as ImageView? == null) return@lookup
            missingId = R.id.ivForward3
            if (OooOOo.OooO(R.id.ivForward3, view) as ImageView? == null) return@lookup
            missingId = R.id.ivForward4
            if (OooOOo.OooO(R.id.ivForward4, view) as ImageView? == null) return@lookup
            missingId = R.id.llContact
            if (OooOOo.OooO(R.id.llContact, view) as LinearLayout? == null) return@lookup
            missingId = R.id.llSortByText
            if (OooOOo.OooO(R.id.llSortByText, view) as LinearLayout? == null) return@lookup
            missingId = R.id.rlCalender
            if (OooOOo.OooO(R.id.rlCalender, view) as RelativeLayout? == null) return@lookup
            missingId = R.id.rlContact
            if (OooOOo.OooO(R.id.rlContact, view) as RelativeLayout? == null) return@lookup
            missingId = R.id.rlRecent
            if (OooOOo.OooO(R.id.rlRecent, view) as RelativeLayout? == null) return@lookup
            missingId = R.id.rlWeb
            if (OooOOo.OooO(R.id.rlWeb, view) as RelativeLayout? == null) return@lookup

            // The inflated root must be a ScrollView, or this cast throws.
            val b = ScrollPanelBinding(view as ScrollView, clCalender, clMessage, clSendMail, clWeb)
            binding = b
            // The integer selects the tile's action; the argument order differs between tiles.
            clMessage.setOnClickListener(ToolClickListener(this, b, 0))
            clCalender.setOnClickListener(ToolClickListener(b, this, 1))
            clSendMail.setOnClickListener(ToolClickListener(b, this, 2))
            clWeb.setOnClickListener(ToolClickListener(this, b, 3))

            // Returns from onCreateView; falling past the block means a lookup failed.
            return binding?.root
        }

        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
