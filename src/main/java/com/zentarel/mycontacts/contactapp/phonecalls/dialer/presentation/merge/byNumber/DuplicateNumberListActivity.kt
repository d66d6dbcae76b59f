/*
 * Shows contacts that share a phone number. On every resume it asks DuplicateNumberListViewModel
 * to search, and a lifecycle-bound coroutine collects the view model's state flow. The states
 * switch the screen between a progress bar, a message panel and the list. A NumberSuccess hands
 * its list to DuplicateContactAdapter.updateContacts and then passes the ltNativeSmall view to
 * AdsUtils.showInterstitialAd. All view access goes through the nullable binding, so calls made
 * before inflation or after onDestroy do nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.DuplicateListBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateContactAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateState as DuplicateNumberContactState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DuplicateNumberListActivity : Hilt_DuplicateNumberListActivity() {
    /**
     * Null until onCreate inflates the layout, again after onDestroy, and for good when the setup
     * redirect returns early.
     */
    private var binding: DuplicateListBinding? = null
    val viewModel: DuplicateNumberListViewModel by viewModels()
    private var adapter: DuplicateContactAdapter? = null
    /**
     * Set back to true on every resume that is not redirected. Only disableAds turns it off.
     */
    var isAds: Boolean = true
        private set

    fun disableAds() {
        isAds = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a redirect, the layout, adapter and collector are never created.
        // getDuplicateNumberContact is still not called, because onResume makes the same check.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return
        binding = DuplicateListBinding.inflate(layoutInflater)
        setContentView(binding?.rootView)
        BlockedContactsUtil.logViewWithParent(this)
        setupViews()
        setupObservers()
    }

    override fun onDestroy() {
        // Clears the rows and detaches the adapter before the binding is dropped, so neither keeps
        // the old contact list after destruction.
        adapter?.updateContacts(emptyList())
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (AppHelpers.redirectToSetupIfNeeded(this)) return
        isAds = true
        // Searches again on each resume, so edits made on other screens show up when the user
        // comes back.
        viewModel.getDuplicateNumberContact()
    }

    private fun setupViews() {
        binding?.titleText?.text = getString(R.string.contact_duplicate_contact_number_string)
        binding?.backButton?.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // Created once per onCreate and kept after onDestroy; only its contents are cleared there.
        adapter = DuplicateContactAdapter(ItemClickListener(this, 13))
        binding?.recyclerView?.adapter = adapter
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // The first value collected is the view model's initial DuplicatesEmpty.INSTANCE.
            // After that, each search delivers Loading and then one result state. Collection stops
            // when lifecycleScope is cancelled on destroy.
            viewModel.state.collect { state ->
                when (state){
                    DuplicateNumberContactState.Loading -> showLoading()
                    DuplicateNumberContactState.Empty -> showEmptyState()
                    is DuplicateNumberContactState.Error -> showError(state.message)
                    is DuplicateNumberContactState.NumberSuccess -> {
                        adapter?.updateContacts(state.list)
                        // Shows the list and then makes the ad call, so every successful refresh
                        // reaches AdsUtils again.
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
        // Shares the message panel with showError but always shows the fixed no-duplicates text.
        binding?.errorMessageText?.text = getString(R.string.contact_no_duplicate_numbers_found_string)
    }

    fun showError(message: String?) {
        binding?.progressBar?.visibility = android.view.View.GONE
        binding?.recyclerView?.visibility = android.view.View.GONE
        binding?.errorStateView?.visibility = android.view.View.VISIBLE
        // A null message from Error leaves the panel text empty.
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
     * Returns null before inflation, after onDestroy, or when the setup redirect stopped onCreate.
     */
    fun getBinding(): DuplicateListBinding? = binding

    /**
     * Null only until setupViews has run; onDestroy leaves the field set.
     */
    fun getAdapter(): DuplicateContactAdapter? = adapter

    /** Whether the native ad is still to be shown (the shared collector turns it off once). */
    fun getAds(): Boolean = isAds

    companion object{
        const val DEFAULT_POSITION = 0
    }
}
