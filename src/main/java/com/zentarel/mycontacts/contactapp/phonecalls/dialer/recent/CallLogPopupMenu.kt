/*
 * Shows a popup menu of actions for one call-history row, placed beside the row and opened upward
 * only when that fits better. A caller stores a PopupConfig with setConfig and then calls
 * showMenu, which builds the menu, wires its eight rows to ClickListener indexes and records the
 * instance as currentDialog. While the menu is open, the instance holds the activity, the anchor,
 * the list, a scroll listener and a touch listener on the activity's content view. Any dismissal
 * runs clearState, which detaches those listeners. Each action closes the popup, does its work
 * through the config's callbacks or helper classes, and logs a Firebase Analytics event when an
 * activity is set.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.SystemCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents.CoroutineLauncher
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallLogPopupMenu(val context: Context) {

    /**
     * show sets all of these. When the popup closes, clearState clears all except activity and
     * recyclerView, so the action handlers can still use the activity after they dismiss.
     */
    private var popupWindow: PopupWindow? = null
    private var activity: FragmentActivity? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var globalTouchListener: View.OnTouchListener? = null
    private var anchorView: View? = null
    private var recyclerView: RecyclerView? = null

    fun show(config: PopupConfig) {
        // This must run before the fields are reassigned. Dismissing fires the old popup's dismiss
        // listener, and clearState then removes the old listeners from the old list and content
        // view.
        dismiss()
        activity = config.activity
        anchorView = config.anchorView
        this.recyclerView = config.recyclerView

        val view = LayoutInflater.from(context).inflate(R.layout.custom_popup_menu, null)
        val addContactLayout = view.findViewById<View>(R.id.menu_add_contact)
        // A row with a contact name turns the add-contact row into a disabled line that shows the
        // number beside a dot. An unnamed row keeps it as an enabled add-contact action.
        if (config.historyEntity.contact.name != null) {
            view.findViewById<ImageView>(R.id.addContactImage).visibility = View.GONE
            view.findViewById<TextView>(R.id.dotTextView).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.addContactTextView).apply {
                text = config.historyEntity.contact.number
                // The semibold typeface is only applied on Android O and later; older versions
                // keep the layout's default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    typeface = SystemCompat.loadSemiboldFont(context.resources)
            }
            addContactLayout.isEnabled = false
        } else {
            addContactLayout.isEnabled = true
        }

        popupWindow = PopupWindow(context).apply {
            contentView = view
            // Widths of 600dp or more count as a wide screen and get the narrower dimension. The
            // same test is repeated below for popupWidth, so the two must stay in step or the
            // centring offset will be wrong.
            width = if (context.resources.configuration.screenWidthDp >= 600) {
                context.resources.getDimensionPixelSize(R.dimen._85sdp)
            } else {
                context.resources.getDimensionPixelSize(R.dimen._155sdp)
            }
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = context.resources.getDimensionPixelSize(R.dimen.contact_menu_corner_radius_dimens).toFloat()
            animationStyle = android.R.style.Animation_Dialog
        }

        // Only unnamed rows get an add-contact action; named rows have the listener cleared, to
        // match the disabled state set above.
        if (config.historyEntity.contact.name == null) {
            addContactLayout.setOnClickListener(ClickListener(this, config, 0))
        } else {
            addContactLayout.setOnClickListener(null)
        }
        view.findViewById<View>(R.id.menu_copy_number).setOnClickListener(ClickListener(this, config, 1))
        view.findViewById<View>(R.id.menu_call).setOnClickListener(ClickListener(this, config, 2))
        view.findViewById<View>(R.id.menu_message).setOnClickListener(ClickListener(this, config, 3))
        view.findViewById<View>(R.id.menu_video_call).setOnClickListener(ClickListener(this, config, 4))
        view.findViewById<View>(R.id.menu_select).setOnClickListener(ClickListener(this, config, 5))
        view.findViewById<View>(R.id.menu_delete).setOnClickListener(ClickListener(this, config, 6))
        val blockView = view.findViewById<View>(R.id.menu_block)
        val blockTextView = blockView.findViewById<TextView>(R.id.tvBlock)
        // The block label is filled by BlockLabelUpdater on the IO dispatcher, and the popup is
        // shown without waiting for it.
        CoroutineScope(Dispatchers.IO).launch { BlockLabelUpdater(this@CallLogPopupMenu, config, blockTextView).run() }
        blockView.setOnClickListener(ClickListener(this, config, 7))

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // The popup has not been laid out yet, so it is measured with no limits to get its natural
        // height for the up-or-down choice below.
        view.measure(widthMeasureSpec, heightMeasureSpec)
        val popupHeight = view.measuredHeight
        val popupWidth = if (context.resources.configuration.screenWidthDp >= 600) {
            context.resources.getDimensionPixelSize(R.dimen._85sdp)
        } else {
            context.resources.getDimensionPixelSize(R.dimen._155sdp)
        }

        val location = IntArray(2)
        config.anchorView.getLocationOnScreen(location)
        val anchorY = location[1]
        val anchorHeight = config.anchorView.height
        val anchorWidth = config.anchorView.width
        val screenRect = Rect()
        // The visible display frame bounds the free space, and its top is subtracted so both
        // spaces are measured from the same origin as the frame.
        config.anchorView.getWindowVisibleDisplayFrame(screenRect)
        val screenHeight = screenRect.height()

        // Open upwards only when there is not enough room below and more room above
        val spaceBelow = screenHeight - (anchorY - screenRect.top + anchorHeight)
        val spaceAbove = anchorY - screenRect.top
        // For example, with a frame top of 0, a frame height of 2000, an anchor at y 1800 and 100
        // tall, and a popup 400 tall: spaceBelow is 100 and spaceAbove is 1800, so the offset is
        // -400 and the popup rises by its own height. When both spaces are too small and below is
        // larger, it still opens downward with the -30 pixel nudge.
        val yOffset = when {
            spaceBelow >= popupHeight -> -30
            spaceAbove >= spaceBelow -> -popupHeight
            else -> -30
        }

        // Both branches centre the popup on the anchor and differ only in rounding. With an anchor
        // 1001 wide and a popup 400 wide, LTR gives 300 and RTL gives 301.
        val xOffset = if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            (anchorWidth - popupWidth) - (anchorWidth - popupWidth) / 2
        } else {
            (anchorWidth - popupWidth) / 2
        }

        popupWindow?.showAsDropDown(config.anchorView, xOffset, yOffset)

        // This runs only when the config supplies a list. Any earlier scroll listener is removed
        // from the list already stored by show, and a fresh LoadMoreScrollListener is attached.
        config.recyclerView?.let { recyclerView ->
            this.recyclerView?.let { recyclerView ->
                this.scrollListener?.let {
                    recyclerView.removeOnScrollListener(it)
                }
            }
            scrollListener = LoadMoreScrollListener(this)
            scrollListener?.let { recyclerView.addOnScrollListener(it) }
        }

        activity?.let {
            val contentView = it.findViewById<View>(android.R.id.content)
            // The content view's existing touch listener is replaced, not chained, and clearState
            // sets it back to null.
            contentView?.setOnTouchListener(null)
            globalTouchListener = PopupTouchListener(this, 0)
            val contentView2 = it.findViewById<View>(android.R.id.content)
            contentView2?.setOnTouchListener(globalTouchListener)
        }

        // Every close path, whether an outside tap, back, an action or dismiss(), runs clearState.
        popupWindow?.setOnDismissListener { clearState(this) }
    }

    fun dismiss() {
        // This does nothing when no popup is showing. Closing a live one also triggers clearState
        // through the dismiss listener.
        popupWindow?.dismiss()
        popupWindow = null
    }

    private var pendingConfig: PopupConfig? = null

    /** The row holder sets the config first, then calls showMenu. */
    fun setConfig(config: PopupConfig) {
        // If this is never called, showMenu shows nothing but still records the instance as
        // currentDialog.
        pendingConfig = config
    }

    companion object {
        /**
         * This holds the last instance passed to showMenu. clearState does not reset it.
         */
        var currentDialog: CallLogPopupMenu? = null

        /** Shows the menu for the config set before; it becomes the popup RecentFragment dismisses on pause. */
        @JvmStatic
        fun showMenu(m: CallLogPopupMenu) {
            m.pendingConfig?.let { m.show(it) }
            currentDialog = m
        }

        @JvmStatic
        fun getContext(m: CallLogPopupMenu): Context = m.context

        /** The outside-touch listener (PopupTouchListener kind 0). */
        @JvmStatic
        fun handleTouch(m: CallLogPopupMenu, event: MotionEvent) = dismissIfOutside(m, event)

        // The menu rows in the order show() gives them to ClickListener (index 0 to 7).
        @JvmStatic
        fun onFirstOptionClick(m: CallLogPopupMenu, config: PopupConfig) = addContact(m, config)

        @JvmStatic
        fun onSecondOptionClick(m: CallLogPopupMenu, config: PopupConfig) = copyNumber(m, config)

        @JvmStatic
        fun onThirdOptionClick(m: CallLogPopupMenu, config: PopupConfig) = callNumber(m, config)

        @JvmStatic
        fun onFourthOptionClick(m: CallLogPopupMenu, config: PopupConfig) = sendMessage(m, config)

        @JvmStatic
        fun onFifthOptionClick(m: CallLogPopupMenu, config: PopupConfig) = videoCall(m, config)

        @JvmStatic
        fun onSixthOptionClick(m: CallLogPopupMenu, config: PopupConfig) = selectItem(m, config)

        @JvmStatic
        fun onSeventhOptionClick(m: CallLogPopupMenu, config: PopupConfig) = deleteCall(m, config)

        @JvmStatic
        fun onEighthOptionClick(m: CallLogPopupMenu, config: PopupConfig) = blockNumber(m, config)

        @JvmStatic
        fun callNumber(m: CallLogPopupMenu, config: PopupConfig) {
            // Dismissing first lets the popup close before the call screen starts. The -1 is
            // passed through to PhoneCallUtils unchanged.
            m.popupWindow?.dismiss()
            m.activity?.let { PhoneCallUtils.startCallToNumber(it, config.historyEntity.contact.number, -1) }
            m.activity?.let { activity ->
                val event = "recents_callinfo_click_call".take(40)
                // take(40) keeps the name within Firebase Analytics' event-name limit. This name
                // and the others in this object are already shorter, so it never trims them.
                FirebaseAnalytics.getInstance(activity).logEvent(event, Bundle())
            }
        }

        @JvmStatic
        fun copyNumber(m: CallLogPopupMenu, config: PopupConfig) {
            m.popupWindow?.dismiss()
            val number = config.historyEntity.contact.number
            try {
                // Any failure while getting the clipboard or setting the clip shows the failure
                // toast. The analytics event below is logged either way.
                val clipboard = m.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Contact Number", number)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(m.context, m.context.getString(R.string.contact_number_copied_to_clipboard_string), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(m.context, m.context.getString(R.string.contact_failed_to_copy_number_string), Toast.LENGTH_SHORT).show()
            }
            m.activity?.let { activity ->
                val event = "recents_callinfo_click_copy_number".take(40)
                FirebaseAnalytics.getInstance(activity).logEvent(event, Bundle())
            }
        }

        @JvmStatic
        fun sendMessage(m: CallLogPopupMenu, config: PopupConfig) {
            m.popupWindow?.dismiss()
            m.activity?.let { context ->
                val number = config.historyEntity.contact.number
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    // smsto opens a compose screen addressed to the number. If no app handles it,
                    // the exception is only printed, and the event is still logged.
                    intent.data = Uri.fromParts("smsto", number, null)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            m.activity?.let { activity ->
                val event = "recents_callinfo_click_message".take(40)
                FirebaseAnalytics.getInstance(activity).logEvent(event, Bundle())
            }
        }

        @JvmStatic
        fun addContact(m: CallLogPopupMenu, config: PopupConfig) {
            m.popupWindow?.dismiss()
            // The menu does not create contacts itself; the owner of the config supplies this
            // callback, and a null callback just closes the popup.
            config.onAddContact?.invoke()
            m.activity?.let { activity ->
                val event = "recents_callinfo_click_add_contact".take(40)
                FirebaseAnalytics.getInstance(activity).logEvent(event, Bundle())
            }
        }

        @JvmStatic
        fun selectItem(m: CallLogPopupMenu, config: PopupConfig) {
            m.popupWindow?.dismiss()
            // The row's adapter position from the config is handed back, so the owner can enter
            // selection mode on that row.
            config.onSelect?.invoke(config.position)
            m.activity?.let { activity ->
                val event = "recents_callinfo_click_select".take(40)
                FirebaseAnalytics.getInstance(activity).logEvent(event, Bundle())
            }
        }

        @JvmStatic
        fun blockNumber(m: CallLogPopupMenu, config: PopupConfig) {
            // Here the event is logged before dismissing. The order makes no difference, because
            // clearState leaves activity set.
            m.activity?.let { activity ->
                val event = "recents_callinfo_click_block".take(40)
                FirebaseAnalytics.getInstance(activity).logEvent(event, Bundle())
            }
            m.popupWindow?.dismiss()
            config.onBlock?.invoke()
        }

        @JvmStatic
        fun deleteCall(m: CallLogPopupMenu, config: PopupConfig) {
            m.popupWindow?.dismiss()
            val dialogHelper = DeleteCallDialogHelper(m.context)
            // Deletion waits for the user's confirmation in DeleteCallDialogHelper, and the
            // outcome goes to an ItemClickListener built from this config.
            dialogHelper.showDeleteConfirmation(config.historyEntity, ItemClickListener(config, 15))
            m.activity?.let { activity ->
                val event = "recents_callinfo_click_delete".take(40)
                FirebaseAnalytics.getInstance(activity).logEvent(event, Bundle())
            }
        }

        @JvmStatic
        fun videoCall(m: CallLogPopupMenu, config: PopupConfig) {
            m.popupWindow?.dismiss()
            m.activity?.let { CoroutineLauncher.openVideoCall(it, config.historyEntity.contact.number) }
            m.activity?.let { activity ->
                val event = "recents_callinfo_click_video_call".take(40)
                FirebaseAnalytics.getInstance(activity).logEvent(event, Bundle())
            }
        }

        @JvmStatic
        fun clearState(m: CallLogPopupMenu) {
            // Fields are cleared on the instance, so a later show starts without stale listeners.
            // activity and recyclerView stay until show overwrites them.
            m.popupWindow = null
            m.recyclerView?.let { list ->
                m.scrollListener?.let { list.removeOnScrollListener(it) }
            }
            m.scrollListener = null
            m.activity?.let { activity ->
                activity.findViewById<View>(android.R.id.content)?.setOnTouchListener(null)
                m.globalTouchListener = null
            }
            m.anchorView = null
        }

        // Dismisses the popup when a touch starts outside its bounds
        @JvmStatic
        fun dismissIfOutside(m: CallLogPopupMenu, event: MotionEvent) {
            // Only the start of a gesture is checked, so moves and lifts never dismiss.
            if (event.action == MotionEvent.ACTION_DOWN) {
                m.popupWindow?.let { popup ->
                    val view = popup.contentView
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val x = event.rawX
                    val y = event.rawY
                    // Raw screen coordinates are compared with the popup's on-screen box, and
                    // edges count as inside. With the content at (100, 500) and 400 by 600 in
                    // size, a tap at x 550 is past the right edge of 500, so the popup closes.
                    if (x < location[0] || x > location[0] + view.width || y < location[1] || y > location[1] + view.height)
                        m.dismiss()
                }
            }
        }
    }
}
