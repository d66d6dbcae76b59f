/*
 * Hosts the favorites list screen. onCreateView inflates the layout, checks that each required
 * child view exists and builds the binding. onViewCreated then attaches a list adapter, collects
 * the view model's UI state while the view is at least STARTED, and selects the saved favorites
 * source. Each UI state shows the list, shows the empty view, or hides both. onDestroyView empties
 * and detaches the adapter and drops both references.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.RecyclerContainerBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.favorite.FavoriteViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import androidx.viewbinding.ViewBindings
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteFragment : InjectableFragment() {

    /**
     * This is read in onViewCreated, so it must be populated before the fragment's view is
     * created.
     */
    @Inject
    lateinit var preferenceClass: PhoneCallPrefs

    val viewModel: FavoriteViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the UI helpers go through
     * binding?.let, so calls outside that window do nothing.
     */
    private var binding: RecyclerContainerBinding? = null
    private var favoriteAdapter: FavoriteContactsAdapter? = null

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        // Inflate the layout and bind its required child views; fail with the missing view's name
        val view = inflater.inflate(R.layout.contact_favorite_fragment, container, false)
        // id always names the view being checked, so the exception message names the first missing
        // one; if the divider is absent, id stays R.id.divider.
        var id = R.id.actionBarRelativeLayout
        // The action bar, error text and title views are checked for presence only and are not
        // passed into the binding.
        if (ViewBindings.findChildViewById<View>(view, R.id.actionBarRelativeLayout) as RelativeLayout? != null) {
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            if (divider != null) {
                id = R.id.errorMessageTextView
                if (ViewBindings.findChildViewById<View>(view, R.id.errorMessageTextView) as TextView? != null) {
                    id = R.id.favoriteRecyclerView
                    val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.favoriteRecyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.favoriteTitleTextView
                        if (ViewBindings.findChildViewById<View>(view, R.id.favoriteTitleTextView) as TextView? != null) {
                            id = R.id.llNoDataFound
                            val noDataLayout = ViewBindings.findChildViewById<View>(view, R.id.llNoDataFound) as LinearLayout?
                            if (noDataLayout != null) {
                                // The inflated root must be a ConstraintLayout; any other root
                                // type fails here with ClassCastException rather than the
                                // missing-view exception below.
                                val inflatedBinding = RecyclerContainerBinding(
                                    view as ConstraintLayout,
                                    divider,
                                    recyclerView,
                                    noDataLayout
                                )
                                binding = inflatedBinding
                                return inflatedBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Avoid leaking the bound view (and its children) after the fragment view is destroyed
        super.onDestroyView()
        // The adapter is emptied before it is detached, so it holds no contact list once the view
        // is gone.
        favoriteAdapter?.updateContacts(emptyList())
        binding?.recyclerView?.adapter = null
        favoriteAdapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { b ->
            val layoutManager = LinearLayoutManager(requireActivity())
            b.recyclerView.layoutManager = layoutManager
            favoriteAdapter = FavoriteContactsAdapter(
                requireActivity(),
                this,
                ItemClickListener(this, 8)
            )
            b.recyclerView.adapter = favoriteAdapter
        }
        // Collect UI state from ViewModel using lifecycleScope
        lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED. It is cancelled
            // when the view stops and restarted from a fresh uiState() collection when it starts
            // again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState().collect { updateUi(it) }
            }
        }
        // Restore persisted favorites source selection; default to "All" if missing
        viewModel.selectSource(FavoritesSource(preferenceClass.getStringWithDefault("SELECTED_SOURCE", null) ?: "All"))
    }

    /**
     * This when covers the three state types. Loading hides both the list and the empty view, so
     * nothing stale shows while loading.
     */
    private fun updateUi(uiState: FavoritesUiState) {
        when (uiState) {
            is FavoritesUiState.Loading -> hideContent()
            is FavoritesUiState.Empty -> showEmptyState()
            is FavoritesUiState.Favorites -> showFavorites(uiState.favorites)
        }
    }

    /**
     * Does nothing when binding is null, for example after onDestroyView.
     */
    fun hideContent() {
        binding?.let {
            it.recyclerView.visibility = View.GONE
            it.emptyState.visibility = View.GONE
        }
    }

    /**
     * Swaps the list for the empty-state layout. Once the view is destroyed, binding is null and
     * this does nothing.
     */
    fun showEmptyState() {
        binding?.let {
            it.recyclerView.visibility = View.GONE
            it.emptyState.visibility = View.VISIBLE
        }
    }

    fun showFavorites(favorites: List<ContactEntity>) {
        binding?.let {
            it.emptyState.visibility = View.GONE
            it.recyclerView.visibility = View.VISIBLE
        }
        // The adapter receives the new list even if binding is null. After onDestroyView the
        // adapter is null too, so this call is skipped.
        favoriteAdapter?.updateContacts(favorites)
    }

}
