/*
 * Drives a RecyclerView that lists languages under section headers and tracks which language is
 * picked. On construction it looks up the language code saved in shared preferences and turns it
 * into a row position and display title. At creation time it inflates a header or language row,
 * depending on each item's type. At bind time it checks the row whose position equals the stored
 * one and attaches a QuickReplyClickListener to each language row. The companion accessors let the
 * holders and that listener read and update the selection state, which lives only in this
 * adapter's fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.languagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactRowBinding2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.HeaderBinding2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.selection.LanguageSelectionHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickReplyClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity
import androidx.viewbinding.ViewBindings

class LanguageAdapter(
    private val mContext: LanguageActivity,
    private val itemList: List<LanguageListItem>,
    private val listenerClick: Dispatcher,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to true only by markUserSelected; nothing in this adapter resets it.
     */
    private var isFreshClick: Boolean = false
    private var selLanguageCode: String = mContext.getSharedPrefs().selectedLanguage
    /**
     * Row index of the checked language; -1 means no row is checked.
     */
    private var selPosition: Int = -1
    /**
     * Kept as this literal, not the system_default string resource that resolveTitle falls back
     * to.
     */
    private var selLanguageTitle: String = "System Default"

    companion object {
        /**
         * These values choose which layout onCreateViewHolder inflates; getItemViewType returns
         * them.
         */
        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_LANGUAGE = 1

        // The row holders and QuickReplyClickListener (a language row's click) read and move the
        // selection through these.
        @JvmStatic
        fun getContext(adapter: LanguageAdapter): LanguageActivity = adapter.mContext

        @JvmStatic
        fun getItems(adapter: LanguageAdapter): List<LanguageListItem> = adapter.itemList

        /** The screen's listener: it applies the picked code (LanguageSelectionHandler). */
        @JvmStatic
        fun getListener(adapter: LanguageAdapter): LanguageSelectionHandler = adapter.listenerClick

        /** False until the user has picked a row on this adapter. */
        @JvmStatic
        fun hasUserSelected(adapter: LanguageAdapter): Boolean = adapter.isFreshClick

        @JvmStatic
        fun markUserSelected(adapter: LanguageAdapter) {
            adapter.isFreshClick = true
        }

        @JvmStatic
        fun getSelectedPosition(adapter: LanguageAdapter): Int = adapter.selPosition

        @JvmStatic
        fun setSelectedPosition(adapter: LanguageAdapter, position: Int) {
            adapter.selPosition = position
        }

        @JvmStatic
        fun setSelectedCode(adapter: LanguageAdapter, code: String) {
            adapter.selLanguageCode = code
        }

        @JvmStatic
        fun setSelectedName(adapter: LanguageAdapter, name: String) {
            adapter.selLanguageTitle = name
        }

        /** The English name of a "English##Native" label. */
        @JvmStatic
        fun resolveName(adapter: LanguageAdapter, name: String): String = adapter.resolveTitle(name)
    }

    /**
     * Returns the in-memory selection, which setSelectedCode can move away from the saved
     * preference.
     */
    fun getSelLanguageCode(): String = selLanguageCode

    fun getSelLanguageTitle(): String = selLanguageTitle

    // The title is the part before the first "##"; falls back to the "system default" text.
    private fun resolveTitle(language_Title: String): String {
        val res = mContext
        // For example, "Hindi##" followed by a native label gives "Hindi", and a name with no "##"
        // comes back whole.
        val region = language_Title.split("##").firstOrNull()
        return region ?: res.getString(R.string.system_default)
    }

    /**
     * The property initializers above run first, so selLanguageCode already holds the saved code
     * when this block runs.
     */
    init {
        if (itemList.isEmpty()) {
            selPosition = -1
        } else if (selLanguageCode == "--") {
            val lp = itemList.indexOfFirst { (it as? LanguageEntry)?.language?.code == "--" }
            selPosition = if (lp >= 0) lp else -1
            selLanguageTitle = "System Default"
        } else {
            // The match ignores case: a saved "EN" finds an entry coded "en" at, say, index 3, so
            // selPosition becomes 3 and the title is that entry's name before "##".
            val lp2 = itemList.indexOfFirst { item ->
                (item as? LanguageEntry)?.language?.code?.equals(
                    selLanguageCode,
                    ignoreCase = true
                ) == true
            }
            selPosition = lp2
            if (lp2 >= 0) {
                val languageEntry = itemList[lp2] as LanguageEntry
                selLanguageTitle = resolveTitle(languageEntry.language.name)
            } else {
                // An unknown saved code leaves no row checked and shows the default title.
                selPosition = -1
                selLanguageTitle = "System Default"
            }
        }
    }


    // -----------------------
    // RecyclerView basics.
    // -----------------------
    override fun getItemCount(): Int = itemList.size

    /**
     * A row's layout is chosen from its item's class, so the item list and the holders must agree
     * on these two kinds.
     */
    override fun getItemViewType(position: Int): Int = when (itemList[position]) {
        is SectionItem -> VIEW_TYPE_SECTION
        is LanguageEntry -> VIEW_TYPE_LANGUAGE
        // LanguageListItem is an open Java class, so the compiler needs a branch for other kinds.
        else -> throw IllegalStateException("Unknown language list item")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (val h = holder) {
            is SectionViewHolder -> {
                // The cast matches the holder type, because a SectionViewHolder is only created
                // for items that map to VIEW_TYPE_SECTION.
                val item = itemList[pos] as SectionItem
                h.bindSection(pos, item.title, selLanguageCode)
            }

            is LanguageViewHolder -> {
                val item = itemList[pos] as LanguageEntry
                // The check mark is shown only when this position equals selPosition, so -1 checks
                // nothing.
                h.bindLanguage(item.language, pos == selPosition)

                // The listener captures the position from this bind; the listener uses it to move
                // the selection.
                val language = item.language

                // Pressing on a language.
                h.itemView.setOnClickListener(QuickReplyClickListener(h.owner, language, pos))
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_SECTION -> {
                val view: View = LayoutInflater.from(mContext).inflate(
                    R.layout.view_country_header,
                    parent,
                    false
                )
                // missingId is advanced before each lookup, so the thrown message names the first
                // required view that is absent.
                var missingId = R.id.txtSectionTitle
                val txtSectionTitle = ViewBindings.findChildViewById<View>(view, R.id.txtSectionTitle) as TextView?
                if (txtSectionTitle != null) {
                    missingId = R.id.viewSpace
                    val viewSpace = ViewBindings.findChildViewById<View>(view, R.id.viewSpace)
                    if (viewSpace != null) {
                        // The root must be a ConstraintLayout; any other root type fails here with
                        // a ClassCastException.
                        val binding = HeaderBinding2(view as ConstraintLayout, txtSectionTitle, viewSpace)
                        return SectionViewHolder(this, binding)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            else -> {
                val view: View = LayoutInflater.from(mContext).inflate(
                    R.layout.view_country,
                    parent,
                    false
                )
                // The root cast happens before any child lookup, so a wrong root type fails here
                // with a ClassCastException rather than the missing-view message.
                val layout = view as ConstraintLayout
                var missingId = R.id.ivCheck
                val ivCheck = ViewBindings.findChildViewById<View>(view, R.id.ivCheck) as ImageView?
                if (ivCheck != null) {
                    missingId = R.id.llTexts
                    // llTexts is only checked for presence; it is not passed into the binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.llTexts) as LinearLayout?) != null) {
                        missingId = R.id.tvLetter
                        val tvLetter = ViewBindings.findChildViewById<View>(view, R.id.tvLetter) as TextView?
                        if (tvLetter != null) {
                            missingId = R.id.txtSubTitle
                            val txtSubTitle = ViewBindings.findChildViewById<View>(view, R.id.txtSubTitle) as TextView?
                            if (txtSubTitle != null) {
                                missingId = R.id.txtTitle
                                val txtTitle = ViewBindings.findChildViewById<View>(view, R.id.txtTitle) as TextView?
                                if (txtTitle != null) {
                                    // The binding holds the root, check icon, letter, subtitle and
                                    // title views that LanguageViewHolder binds into.
                                    val binding = ContactRowBinding2(layout, ivCheck, tvLetter, txtSubTitle, txtTitle)
                                    return LanguageViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the full "package:id/name" form, which makes the failing
                // layout easy to identify.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
    }

    /**
     * Header rows are bound with the current selLanguageCode, so calling this after the code
     * changes makes every header rebind with it.
     */
    fun notifySectionsChanged() {
        itemList.forEachIndexed { idx, item ->
            if (item is SectionItem) notifyItemChanged(idx)
        }
    }
}
