/*
 * Shows a list of favourite calls inside a panel that switches between a list area (contentLayout)
 * and a no-data area (bottomLayout). When the view is created, the fragment wires the label's
 * click listener and the ContactsAdapter. It then collects viewModel.recent10call through
 * FlowStateCollector kind 2 while the view is started, and asks the view model for the last ten
 * days. The binding and adapter exist only between view creation and onDestroyView, so the
 * null-safe calls in Utils do nothing once the view is gone.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.RecyclerPanelBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.favoritCall.FavoriteCallViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.Hilt_FavoriteCallFragment as InjectableBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteCallFragment : InjectableBaseFragment() {


    /**
     * Hilt injects this through the generated base class when the fragment attaches. As a lateinit
     * property, reading it earlier throws.
     */
    @Inject
    lateinit var adapterCache: PhoneCallPrefs
    val viewModel by viewModels<FavoriteCallViewModel>()
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment never keeps an adapter
     * from a destroyed view.
     */
    private var favoriteAdapter: ContactsAdapter? = null
    private var binding: RecyclerPanelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerPanelBinding.inflate(inflater, container, false)
        // Not null here, because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter's contents before it is detached from the RecyclerView.
        favoriteAdapter?.submitContacts(emptyList())
        binding?.let { binding ->
            binding.recyclerView?.adapter = null
        }
        favoriteAdapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.label.setOnClickListener(ClickListener(this, 6))
        }

        binding?.apply {
            val layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.apply {
                setLayoutManager(layoutManager)
                adapter = ContactsAdapter(
                    requireActivity(),
                    this@FavoriteCallFragment,
                    ItemClickListener(this@FavoriteCallFragment, 6)
                ).also { favoriteAdapter = it }
            }
        }
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
        // again on a return to STARTED, so stopped screens get no updates.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recent10call.collect(
                    FlowStateCollector(
                        this@FavoriteCallFragment,
                        2
                    )
                )
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        // The first DateRange argument is now and the second is ten days earlier: 10*24*60*60*1000
        // = 864,000,000 ms, which fits in an Int. For example, now = 1,000,000,000,000 gives
        // 999,136,000,000.
        viewModel.loadRange(
            DateRange(
                currentTimeMillis,
                currentTimeMillis - 10 * 24 * 60 * 60 * 1000
            )
        ) // last ten days
    }

    object Utils {

        fun showFavorites(
            fragment: FavoriteCallFragment,
            list: List<HistoryEntity>
        ) = fragment.run {
            // Hides the no-data area and shows the list. For the label, 15 or more entries show
            // it, while 14 hide it.
            binding?.bottomLayout?.visibility = View.GONE
            binding?.contentLayout?.visibility = View.VISIBLE
            // "view more" only for longer lists
            binding?.label?.visibility =
                if (list.size >= 15) View.VISIBLE else View.GONE
            favoriteAdapter?.submitContacts(list)
        }

        fun showNoDataState(fragment: FavoriteCallFragment) = fragment.run {
            binding?.contentLayout?.visibility = View.GONE
            binding?.bottomLayout?.visibility = View.VISIBLE
        }

        /**
         * Produces the same visibility as showNoDataState.
         */
        fun showEmptyState(fragment: FavoriteCallFragment) = fragment.run {
            binding?.contentLayout?.visibility = View.GONE
            binding?.bottomLayout?.visibility = View.VISIBLE
        }

        fun hideEmptyAndList(fragment: FavoriteCallFragment) = fragment.run {
            // no list and no no-data panel
            binding?.bottomLayout?.visibility = View.GONE
            binding?.contentLayout?.visibility = View.GONE
        }
    }


    // The panel states, as the fragment's flow collector (FlowStateCollector kind 2) sets them.

    fun showFavorites(list: List<HistoryEntity>) = Utils.showFavorites(this, list)

    /**
     * Each method here only forwards to the matching Utils function with this fragment.
     */
    fun showEmptyState() = Utils.showEmptyState(this)

    fun showNoDataState() = Utils.showNoDataState(this)

    fun hideContent() = Utils.hideEmptyAndList(this)
}

/** Loads the favourite calls of the given range (the view model's loadFavoriteContacts). */
fun FavoriteCallViewModel.loadRange(dateRange: DateRange) = loadFavoriteContacts(dateRange)
