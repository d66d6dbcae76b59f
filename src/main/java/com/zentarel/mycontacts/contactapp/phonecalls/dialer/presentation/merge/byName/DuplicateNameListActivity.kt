/*
 * Shows contacts that share a name. On every resume it asks DuplicateNameViewModel to search
 * again, and a coroutine tied to the activity's lifecycle collects the view model's state flow.
 * Each state switches the screen between a progress bar, a message panel and the list. A
 * successful result's list goes to DuplicateAdapter, and the ltNativeSmall view is then passed to
 * AdsUtils.showInterstitialAd. Every view access goes through the nullable binding, so calls made
 * before onCreate inflates it, or after onDestroy clears it, change nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.DuplicateListBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename.DuplicateAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DuplicateNameListActivity : Hilt_DuplicateNameListActivity() {

    /**
     * Null until onCreate inflates the layout and again after onDestroy. It also stays null when
     * the setup redirect makes onCreate return early.
     */
    private var binding: DuplicateListBinding? = null

    val viewModel: DuplicateNameViewModel by viewModels()
    private var adapter: DuplicateAdapter? = null
    /**
     * Reset to true on every resume that is not redirected. Only disableAds sets it to false.
     */
    var isAds: Boolean = true
        private set

    fun disableAds() {
        isAds = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the helper reports a redirect, nothing below runs. Binding, adapter and the state
        // collector are never set up, so the later binding-based calls do nothing.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return
        binding = DuplicateListBinding.inflate(layoutInflater)
        setContentView(binding?.rootView)
        BlockedContactsUtil.logViewWithParent(this)
        setupViews()
        setupObservers()
    }

    override fun onDestroy() {
        // Empties the list and detaches the adapter before dropping the binding, so the recycler
        // view and adapter stop holding the old rows once the activity goes away.
        adapter?.submitList(emptyList())
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (AppHelpers.redirectToSetupIfNeeded(this)) return
        isAds = true
        // Searches again on every resume, so coming back from another screen refreshes the list.
        // The state passes through Loading first.
        viewModel.getDuplicateNamesContact()
    }

    private fun setupViews() {
        binding?.titleText?.text = getString(R.string.contact_duplicate_contact_name_string)
        binding?.backButton?.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // The adapter is created once here and is not cleared in onDestroy; only its list is
        // emptied there.
        adapter = DuplicateAdapter(ItemClickListener(this, 12))
        binding?.recyclerView?.adapter = adapter
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // A StateFlow delivers its current value first, so the initial Idle falls to the else
            // branch and changes nothing. Collection ends when lifecycleScope is cancelled on
            // destroy.
            viewModel.state.collect { state ->
                when (state) {
                    DuplicateState.Loading -> showLoading()
                    DuplicateState.Empty -> showEmptyState()
                    is DuplicateState.Error -> showError(state.message)
                    is DuplicateState.NameSuccess -> {
                        adapter?.submitList(state.list)
                        // Runs on every success, so each resume that finds duplicates shows the
                        // list and reaches the ad call again.
                        showList().also { applyViewInsets() }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun showLoading() {
        binding?.progressBar?.visibility = android.view.View.VISIBLE
        binding?.recyclerView?.visibility = android.view.View.GONE
        binding?.errorStateView?.visibility = android.view.View.GONE
    }

    fun showEmptyState() {
        binding?.progressBar?.visibility = android.view.View.GONE
        binding?.recyclerView?.visibility = android.view.View.GONE
        binding?.errorStateView?.visibility = android.view.View.VISIBLE
        // Reuses the panel that showError fills, with a fixed no-duplicates text in place of a
        // message.
        binding?.errorMessageText?.text =
            getString(R.string.contact_no_duplicate_names_found_string)
    }

    fun showError(message: String?) {
        binding?.progressBar?.visibility = android.view.View.GONE
        binding?.recyclerView?.visibility = android.view.View.GONE
        binding?.errorStateView?.visibility = android.view.View.VISIBLE
        // A null message leaves the panel's text empty.
        binding?.errorMessageText?.text = message
    }

    fun showList() {
        binding?.progressBar?.visibility = android.view.View.GONE
        binding?.recyclerView?.visibility = android.view.View.VISIBLE
    }

    fun applyViewInsets() {
        binding?.ltNativeSmall?.let {
            AdsUtils.showInterstitialAd(this, it)
        }
    }


    /**
     * Returns null before the layout is inflated, after onDestroy, or when the setup redirect
     * stopped onCreate early.
     */
    fun getBinding(): DuplicateListBinding? = binding

    /**
     * Null only until setupViews runs; onDestroy does not clear it.
     */
    fun getAdapter(): DuplicateAdapter? = adapter

    /** Whether the native ad is still to be shown (the shared collector turns it off once). */
    fun getAds(): Boolean = isAds

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
