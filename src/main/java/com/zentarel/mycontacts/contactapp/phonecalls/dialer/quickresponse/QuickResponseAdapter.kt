/*
 * Shows a mixed list of header, response and drop rows in a RecyclerView. getItemViewType maps
 * each row's class to one of three type codes. onCreateViewHolder inflates the matching layout and
 * checks its required child views, and onBindViewHolder then fills the holder for that position.
 * Response rows forward taps to the edit and delete callbacks supplied by the activity. The list
 * is either swapped whole by updateRows or edited in place through getItems and then notified.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AvatarNameBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CardLayoutBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.EmptyStateBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse.ListItem as QuickModel

/**
 * Holder class follows row type: HeaderItem rows use ItemViewHolder, FailureChecker rows use
 * QuickItemViewHolder and ResponseItem rows use SectionViewHolder. This lets binding choose its
 * work by holder class alone.
 */
class QuickResponseAdapter(
    private val context: QuickResponseActivity,
    rows: List<QuickModel>,
    private val editCallBack: SaveResponseLambda,
    private val deleteCallBack: SaveResponseLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateRows replaces this reference, and item count, view type and binding all read
     * through it.
     */
    var rows: List<QuickModel> = rows
        private set

    // The live rows: the screen adds, removes and moves rows in this list, then notifies.
    fun getItems(): MutableList<QuickModel> = rows as MutableList<QuickModel>

    /**
     * Rebinds every row with no diffing, which also refreshes header panels whose state depends on
     * position.
     */
    fun updateRows(newList: List<QuickModel>) {
        rows = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The type is chosen by class, not position. A row of any other ListItem type makes this
     * throw, so the list stops rendering instead of showing a wrong layout.
     */
    override fun getItemViewType(position: Int): Int {
        val model = rows[position]
        return when {
            model is HeaderItem -> TYPE_HEADER
            model is ResponseItem -> TYPE_ITEM
            model is FailureChecker -> TYPE_DROP
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates without attaching to parent, leaving RecyclerView to add the view
        // itself. It then looks up the layout's required children, and a missing one throws at
        // once through missingView rather than failing later during binding.
        return when (viewType) {
            TYPE_HEADER -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_screen_res_head, parent, false)
                val firstHead = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clFirstHead)
                    ?: throw missingView(view, R.id.clFirstHead)
                val nextHead = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clNextHead)
                    ?: throw missingView(view, R.id.clNextHead)
                // resText and responseText are looked up only to require their presence; they are
                // not passed into the binding.
                ViewBindings.findChildViewById<TextView>(view, R.id.resText)
                    ?: throw missingView(view, R.id.resText)
                ViewBindings.findChildViewById<TextView>(view, R.id.responseText)
                    ?: throw missingView(view, R.id.responseText)
                val viewLine = ViewBindings.findChildViewById<View>(view, R.id.viewLine)
                    ?: throw missingView(view, R.id.viewLine)
                ItemViewHolder(
                    CardLayoutBinding(
                        view as ConstraintLayout,
                        firstHead,
                        nextHead,
                        viewLine
                    )
                )
            }

            TYPE_DROP -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_screen_res_drop, parent, false)
                ViewBindings.findChildViewById<TextView>(view, R.id.responseText)
                    ?: throw missingView(view, R.id.responseText)
                // The drop layout gets no child references, and onBindViewHolder does nothing for
                // this holder.
                QuickItemViewHolder(EmptyStateBinding(view as ConstraintLayout))
            }

            else -> {
                // Any view type other than header or drop lands here, which is TYPE_ITEM for
                // ResponseItem rows.
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_screen_quick_response, parent, false)
                ViewBindings.findChildViewById<ImageView>(view, R.id.arrowButton)
                    ?: throw missingView(view, R.id.arrowButton)
                val deleteButton = ViewBindings.findChildViewById<ImageView>(view, R.id.deleteButton)
                    ?: throw missingView(view, R.id.deleteButton)
                ViewBindings.findChildViewById<ImageView>(view, R.id.ivRes)
                    ?: throw missingView(view, R.id.ivRes)
                val responseText = ViewBindings.findChildViewById<TextView>(view, R.id.responseText)
                    ?: throw missingView(view, R.id.responseText)
                SectionViewHolder(
                    AvatarNameBinding(
                        view as ConstraintLayout,
                        deleteButton,
                        responseText
                    )
                )
            }
        }
    }

    // Error for a view the inflated layout is required to contain
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is ItemViewHolder -> {
                // The header at position 0 shows only the left panel, and every later header shows
                // only the right panel. For example, a header at 0 gets leftPanel VISIBLE, while
                // one at 4 gets rightPanel VISIBLE.
                holder.binding.leftPanel.visibility =
                    if (position == 0) View.VISIBLE else View.GONE
                holder.binding.rightPanel.visibility =
                    if (position == 0) View.GONE else View.VISIBLE
            }

            is SectionViewHolder -> {
                // The cast holds because a SectionViewHolder is created only for TYPE_ITEM, which
                // is returned only for ResponseItem rows.
                val response: ResponseItem = rows[position] as ResponseItem
                holder.binding.avatar
                    .visibility = if (response.isCustom) View.VISIBLE else View.GONE
                holder.binding.name.text = response.text
                // Listeners are set again on every bind because holders are recycled between rows,
                // and each lambda captures this bind's response.
                when {
                    response.isCustom -> {
                        // The avatar (the row's delete button) deletes it, telling whether it was a quick row; the
                        // row click edits it. bindingAdapterPosition is read at click
                        // time, so it reflects later moves. It is RecyclerView.NO_POSITION (-1) if
                        // the row is no longer in the adapter.
                        holder.binding.avatar.setOnClickListener {
                            deleteCallBack.invoke(
                                response.text,
                                response.section == ResponseKind.QUICK,
                                holder.bindingAdapterPosition
                            )
                        }
                        // Editing always passes true as the second argument, since only custom
                        // rows reach this branch.
                        holder.itemView.setOnClickListener {
                            editCallBack.invoke(
                                response.text,
                                true,
                                holder.bindingAdapterPosition
                            )
                        }
                    }

                    else -> {
                        // Built-in responses hide the avatar, so a tap anywhere on the row calls
                        // the delete callback with the section flag and current position.
                        holder.itemView.setOnClickListener {
                            deleteCallBack.invoke(
                                response.text,
                                response.section == ResponseKind.QUICK,
                                holder.bindingAdapterPosition
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The codes only need to differ from each other; onCreateViewHolder treats any code other than
     * 0 and 2 as a response row.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_DROP = 2
    }
}
