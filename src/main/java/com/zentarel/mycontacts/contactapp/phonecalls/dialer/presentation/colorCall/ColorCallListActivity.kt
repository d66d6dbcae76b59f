/*
 * Shows a one-column list of call screen styles plus a toggle whose state is stored under
 * "SWAP_BUTTONS" in PhoneCallPrefs. onCreate inflates the binding, restores the toggle icon, wires
 * the clicks and starts LoadThemesCoroutine on the IO dispatcher. The adapter built in
 * setupRecyclerView reads colorList, and picking an item launches another activity through
 * startForResult. An OK result shows a toast on devices with telephony and rebinds the list.
 * onDestroy releases the binding, list and adapter.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.GridLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallListBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme.LoadThemesCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.colortheme.ThemeAdapter
import androidx.activity.result.contract.ActivityResultContracts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.BackPressCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the call screen color styles and holds the toggle that swaps the call buttons.
 */
@AndroidEntryPoint
class ColorCallListActivity : Hilt_ColorCallListActivity() {


    @Inject
    lateinit var preferenceClass: PhoneCallPrefs


    @Inject
    lateinit var constant: BlockedContactsUtil

    /**
     * Mirrors the "SWAP_BUTTONS" preference; it is read once in onCreate and flipped only by
     * toggleSwapButtons.
     */
    private var isToggleOn: Boolean = false

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; every result is routed to onColorCallResult.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onColorCallResult(result) }


    /**
     * Each item click passes its Intent to startForResult; within this class this method is
     * reached only through the companion setupRecyclerView.
     */
    private fun setupRecyclerView() {
        colorCallListAdapter =
            ThemeAdapter(
                this, colorList, preferenceClass
            ) {
                startForResult.launch(it)
            }
        binding?.callList?.apply {
            layoutManager = GridLayoutManager(this@ColorCallListActivity, 1)
            adapter = colorCallListAdapter
            setHasFixedSize(true)
            // Keeps up to 10 offscreen item views cached so short scrolls back do not rebind them.
            setItemViewCacheSize(10)
        }
    }

    private var binding: CallListBinding? = null
    private var colorCallListAdapter: ThemeAdapter? = null
    private var colorList: ArrayList<String> = arrayListOf()
    /**
     * Set at the end of the setup block so that block runs at most once per activity instance.
     */
    private var isInitialized: Boolean = false

    companion object {

        const val DEFAULT_INDEX = 0
        const val DEFAULT_MODE = 0

        // Accessors for the Java theme-loading coroutines (LoadThemesCoroutine, EnableButtonCoroutine)
        // and result callback (DispatchingCallback).
        @JvmStatic
        fun getColorList(activity: ColorCallListActivity): ArrayList<String> = activity.colorList

        @JvmStatic
        fun getBinding(activity: ColorCallListActivity): CallListBinding? = activity.binding

        @JvmStatic
        fun setupRecyclerView(activity: ColorCallListActivity) = activity.setupRecyclerView()

        @JvmStatic
        fun getStartForResult(activity: ColorCallListActivity) = activity.startForResult

        @JvmStatic
        fun isToggleOn(activity: ColorCallListActivity): Boolean = activity.isToggleOn

        @JvmStatic
        fun onButtonClick(activity: ColorCallListActivity) = activity.toggleSwapButtons()

        @JvmStatic
        fun handleResult(activity: ColorCallListActivity, result: ActivityResult) = activity.onColorCallResult(result)
    }

    /**
     * Flipping from false makes isToggleOn true, shows the on drawable, logs
     * "call_button_style_1", stores true under SWAP_BUTTONS and tells the adapter to swap its
     * buttons; the preference write keeps the next onCreate in step.
     */
    private fun toggleSwapButtons() {
        isToggleOn = !isToggleOn

        binding?.apply {
            swColor.setImageResource(
                if (isToggleOn) {
                    R.drawable.contact_toggle_on_drawable
                } else {
                    R.drawable.contact_toggle_off_drawable
                }
            )
        }

        if (isToggleOn) BlockedContactsUtil.logClickAction(this, "call_button_style_1")
        else BlockedContactsUtil.logClickAction(this, "call_button_style_0")

        preferenceClass.putBoolean("SWAP_BUTTONS", isToggleOn)
        colorCallListAdapter?.setSwapButton(isToggleOn)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the helper returns true the method stops before inflating, so binding stays null
        // and every later binding?. call in this class does nothing.
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }

        binding = CallListBinding.inflate(layoutInflater, null, false)
        setContentView(binding!!.root)



        if (!isInitialized) {

            // Defaults to false when the key has never been written.
            isToggleOn = preferenceClass.getBoolean("SWAP_BUTTONS", false)

            this.binding?.apply {
                swColor.setImageResource(
                    if (isToggleOn) {
                        R.drawable.contact_toggle_on_drawable
                    } else {
                        R.drawable.contact_toggle_off_drawable
                    }
                )
            }
            this.binding?.apply {
                avatar.setOnClickListener {
                    finish()
                }
                switchContainer.setOnClickListener {
                    toggleSwapButtons()
                }
            }
            onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
            // The coroutine object is cast to a suspend CoroutineScope lambda so it can be passed
            // to launch, and it runs on the IO dispatcher rather than the main thread.
            lifecycleScope.launch(
                Dispatchers.IO,
                block = LoadThemesCoroutine(
                    this, null
                ) as suspend CoroutineScope.() -> Unit
            )
            isInitialized = true
        }
        BlockedContactsUtil.logViewWithParent(this)
    }

    private fun onColorCallResult(result: ActivityResult) {
        // Only RESULT_OK counts; any other result code, including custom ones, leaves
        // RESULT_CANCELED, and the method then does nothing.
        var enableCallActionsResult = RESULT_CANCELED
        if (result.resultCode == RESULT_OK) enableCallActionsResult = RESULT_OK

        if (enableCallActionsResult == RESULT_OK) {
            val isTelephonyAvailable =
                packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

            // Without telephony the toast is skipped, but the list is still rebound.
            if (isTelephonyAvailable) Toast.makeText(
                this, getString(R.string.call_button_style_set_successfully), Toast.LENGTH_SHORT
            ).show()

            // Rebinds every item, since the adapter is not told which position changed.
            colorCallListAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter before the binding is dropped, so the RecyclerView no longer holds
        // the adapter.
        binding?.callList?.adapter = null
        binding = null
        colorList.clear()
        colorCallListAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // The return value is ignored here, unlike in onCreate, so the ad step runs either way.
        AppHelpers.redirectToSetupIfNeeded(this)

        binding?.nativeSmall?.let { adContainer ->
            AdsUtils.showInterstitialAd(
                this, adUniversal = adContainer
            )
        }
    }

    /** Loads the theme list again (LoadThemesCoroutine clears it first); ClickDispatcher kind 25. */
    fun reloadThemes() {
        // Same launch as in onCreate; it can run again at any time while the lifecycle scope is
        // active.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = LoadThemesCoroutine(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

}
