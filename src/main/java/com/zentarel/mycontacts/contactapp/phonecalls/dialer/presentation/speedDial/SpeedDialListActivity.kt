/*
 * Shows the stored speed-dial entries in a list, with a text view in its place when the list is
 * empty. The activity holds only views and the adapter. The data comes from SpeedViewModel, whose
 * items flow feeds both the adapter and the empty-state toggle, and whose error flow is shown as a
 * toast and then cleared. onCreate starts a load, and onResume asks for a fresh read from
 * preferences each time the screen comes back. onDestroy drops the back callback, adapter and
 * binding so no view outlives the activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.SpeedDialListActivityBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpeedDialListActivity : Hilt_SpeedDialListActivity() {

    /**
     * Injected by Hilt and passed to the adapter, so it must be set before onCreate builds the
     * adapter.
     */
    @Inject
    lateinit var constant : BlockedContactsUtil
    /**
     * Null before the layout is inflated, when the setup redirect returns early, and after
     * onDestroy, which is why every use goes through a safe call.
     */
    private var binding: SpeedDialListActivityBinding? = null
    private val viewModel by viewModels<SpeedViewModel>()
    private var speedDialAdapter: SpeedDialAdapter? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Returns the same instance as listViewModel: the viewModels() delegate, created lazily on
     * first use and kept across configuration changes.
     */
    fun speedViewModel(): SpeedViewModel {
        return viewModel
    }

    /** The list's view model, as the speed-dial collectors read it. */
    val listViewModel: SpeedViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the helper reports a redirect, nothing below runs: no layout, adapter or
        // collectors. Binding and adapter then stay null.
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }

        binding = SpeedDialListActivityBinding.bind(layoutInflater.inflate(R.layout.speed_dial_list_activity, null, false))
        setContentView(binding?.root)
        BlockedContactsUtil.logViewWithParent(this)

        binding?.speedDialRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@SpeedDialListActivity)
            // A fixed size lets item changes skip re-measuring the list itself, and up to 20
            // off-screen rows are kept before they are recycled.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
        }

        // Starts with an empty list, and rows arrive later through updateItems when the items flow
        // emits.
        speedDialAdapter = SpeedDialAdapter(this, ArrayList(),
            ItemClickListener( this, 16),constant)

        binding?.speedDialRecyclerView?.adapter = speedDialAdapter

        speedViewModel().loadSpeedDialItems()

        binding?.backImageview?.setOnClickListener {
            getBackPress()
        }
        // Registered with this activity as the lifecycle owner, so the dispatcher drops it on
        // destroy. The stored reference also lets onDestroy remove it directly.
        val callback = BackPressHandler(this, 26)
        onBackPressedDispatcher.addCallback(this, callback)
        backPressedCallback = callback


        // Each collector needs its own coroutine because collect on a StateFlow never returns. The
        // first emission is the current value, an empty list, so the empty text shows until
        // loading finishes.
        lifecycleScope.launch {
            speedViewModel().speedDialItems.collect { items ->
                updateSpeedDialList(items)
            }
        }

        lifecycleScope.launch {
            speedViewModel().speedDialItems.collect { items ->
                updateEmptyState(items.isEmpty())
            }
        }

        // Clearing after the toast puts null back into the flow, which this collector skips. A
        // StateFlow ignores a value equal to the current one, so without the clear the same
        // message could not show twice in a row.
        lifecycleScope.launch {
            speedViewModel().errorMessage.collect { message ->
                if (message != null) {
                    Toast.makeText(this@SpeedDialListActivity, message, Toast.LENGTH_SHORT).show()
                    speedViewModel().clearError()
                }
            }
        }


    }

    private fun getBackPress() {
        binding?.backImageview?.disableAndRun()
        // Sends the back arrow through the dispatcher, so the registered handler decides what
        // happens for both the arrow and system back.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback?.remove()
        backPressedCallback = null
        // Detaches the adapter while the binding can still reach the RecyclerView, then drops
        // both.
        binding?.speedDialRecyclerView?.adapter = null
        speedDialAdapter = null
        binding = null
    }

    private fun updateSpeedDialList(list: List<SpeedDialItem>){
        speedDialAdapter?.updateItems(list)
    }

    @Suppress("kotlin:S6531")
    private fun updateEmptyState(isEmpty: Boolean) {
        binding?.noBlockFoundTextView?.isVisible = isEmpty
        binding?.speedDialRecyclerView?.isVisible = !isEmpty
    }

    override fun onResume() {
        super.onResume()
        // The cache is cleared first, so the list is read again from preferences instead of being
        // served from memory.
        speedViewModel().refreshSpeedDialItems()
    }

    companion object {
        /** Clears the view model's error message once it has been shown. */
        @JvmStatic
        fun dismissError(activity: SpeedDialListActivity) {
            activity.speedViewModel().clearError()
        }
    }

}
