/*
 * Shows a list of recent calls grouped by contact. It inflates the layout, checks each required
 * child view and wraps them in ShimmerListBinding2, then attaches a HistoryAdapter to the list.
 * Two coroutines tied to the view's lifecycle do the work: one runs collectRecentCalls, which
 * groups call history with createHistoryGroup and passes it to viewModel.updateRecentCalls; the
 * other collects historyStateFlow and hands each value to RecentCallsAction kind 1. The binding
 * and the adapter exist only between view creation and onDestroyView, and the companion getters
 * return null outside that span.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ClickListener as OnButtonClick
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ShimmerListBinding2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall.RecentCallViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below before onCreateView runs, so they can be used from there on.
 */
@AndroidEntryPoint
class RecentCallsFragment : HiltFragment() {
    @Inject
    lateinit var viewModelFactory: PhoneCallPrefs

    /**
     * Passed to HistoryAdapter in onViewCreated.
     */
    @Inject
    lateinit var constant: BlockedContactsUtil
    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    private var binding: ShimmerListBinding2? = null
    /**
     * Scoped to this fragment and created lazily on first access, so it outlives view recreation.
     */
    private val viewModel: RecentCallViewModel by viewModels()

    private var recentAdapter: HistoryAdapter? = null

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_recent_call, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.cvData
        val cvData = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cvData)
        if (cvData != null) {
            missingId = R.id.llNoDataFound
            val llNoDataFound = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llNoDataFound)
            if (llNoDataFound != null) {
                missingId = R.id.noCallHistoryTextView
                val noCallHistoryTextView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.noCallHistoryTextView)
                if (noCallHistoryTextView != null) {
                    missingId = R.id.recentRecyclerView
                    val recentRecyclerView =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.recentRecyclerView)
                    if (recentRecyclerView != null) {
                        missingId = R.id.recentViewMoreTextView
                        val recentViewMoreTextView =
                            ViewBindings.findChildViewById<TextView>(view, R.id.recentViewMoreTextView)
                        if (recentViewMoreTextView != null) {
                            missingId = R.id.shimmerFrameLayout
                            val shimmerFrameLayout =
                                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerFrameLayout)
                            if (shimmerFrameLayout != null) {
                                // At this point all six children were found. The cast of the root
                                // to ConstraintLayout throws ClassCastException if the layout's
                                // root is another type.
                                val newBinding = ShimmerListBinding2(
                                    view as ConstraintLayout,
                                    cvData,
                                    llNoDataFound,
                                    noCallHistoryTextView,
                                    recentRecyclerView,
                                    recentViewMoreTextView,
                                    shimmerFrameLayout,
                                )
                                binding = newBinding
                                return newBinding.root
                            }
                        }
                    }
                }
            }
        }
        // For example, if llNoDataFound is absent, missingId is still R.id.llNoDataFound, so the
        // message names that view's full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        // Failing here stops the fragment from running with a partial binding.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * The adapter must be set before the collectors start, because RecentCallsAction reads it
     * through getRecentAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "View all" (ClickListener kind 7) opens the app's recents and closes the after-call screen.
        binding?.subtitleText?.setOnClickListener {
            OnButtonClick(this@RecentCallsFragment, 7).onClick(it)
        }
        // RecentCallsAction kind 0 is the adapter's callback, while kind 1 below handles list
        // updates.
        recentAdapter = HistoryAdapter(
            requireActivity(),
            constant,
            RecentCallsAction(this@RecentCallsFragment, 0),
        )

        binding?.recyclerView?.apply {

            adapter = recentAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start, so no updates reach a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.historyStateFlow.collect { recentCalls ->
                    RecentCallsAction(this@RecentCallsFragment, 1).invoke(recentCalls)
                }
            }
        }
        // Uses the view's scope, so this runs until the view is destroyed and keeps feeding
        // grouped history to the view model.
        viewLifecycleOwner.lifecycleScope.launch {
            collectRecentCalls(viewModel)
        }
    }

    /**
     * The adapter is detached first so the RecyclerView drops its reference to it. The fields are
     * then cleared so the getters return null once the view is gone.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        binding = null
        recentAdapter = null
        super.onDestroyView()
    }

    companion object {
        /** The list adapter, null before the view exists (RecentCallsAction reads it). */
        @JvmStatic
        fun getRecentAdapter(fragment: RecentCallsFragment): HistoryAdapter? = fragment.recentAdapter

        /** The view binding, null before the view exists (RecentCallsAction reads it). */
        @JvmStatic
        fun getBinding(fragment: RecentCallsFragment): ShimmerListBinding2? = fragment.binding

        /**
         * Builds one list row from calls that share a name or number. Names come from the newest
         * call, found with maxBy on callDate, which takes the first of equal dates. maxBy throws
         * on an empty list. collectRecentCalls never passes one, because groupBy only creates
         * non-empty groups.
         */
        fun createHistoryGroup(entities: ArrayList<HistoryEntity>): CallItem {
            val representative =
                entities.maxBy { it.callDate } // Most recent call in the group

            var displayName =
                when {
                    // A blank name falls back to the number. Example: three calls whose newest has
                    // a blank name and the number 12345 give "12345 (3)".
                    !representative.contactName.isNullOrBlank() -> representative.contactName
                    else -> representative.phoneNumber
                }
            // A single call gets no count suffix.
            if (entities.size > 1) {
                displayName = "$displayName (${entities.size})"
            }

            // Only contactName is replaced in the copy. The ids keep the group's order, and the
            // size is passed as the count.
            return CallItem(
                representative.copy(contactName = displayName),
                entities.size,
                ArrayList(entities.map { it.id }),
            )
        }
    }
}
