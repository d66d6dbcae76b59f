/*
 * Shows two contact display settings, sort order and name format, each with a subtitle chosen from
 * a PhoneCallPrefs boolean ("sort_order", "name_format"). Tapping a row builds a
 * DisplayOptionClickListener. A choice comes back through the static setSortOrder or
 * setNameFormat, which forward it to SharedContactViewModel in a coroutine and refresh the
 * subtitle at once. The binding is shared by onCreate, these setters and onResume, and is cleared
 * in onDestroy. Every use of the binding is null-safe, so calls after teardown, or after an early
 * setup redirect, skip the view updates.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ActivityDisplayOptionBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import androidx.core.view.ViewCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks2.PaddingInsetsHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SharedContactViewModel
import androidx.activity.enableEdgeToEdge
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.displayoption.DisplayOptionClickListener
import javax.inject.Inject

/**
 * Hilt injects both lateinit fields during super.onCreate, so they must not be read before that
 * call; reading them earlier throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class DisplayOptionActivity : Hilt_DisplayOptionActivity() {

    @Inject
    lateinit var sharedContactViewModel: SharedContactViewModel

    @Inject
    lateinit var pref: PhoneCallPrefs

    /**
     * Null before inflation, after onDestroy, and for the whole life of the screen when onCreate
     * returned early for the setup redirect.
     */
    private var binding: ActivityDisplayOptionBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /** A choice of the sort dialog (DisplayOptionToggleCallback): the list is told. */
        @JvmStatic
        fun setSortOrder(activity: DisplayOptionActivity, firstNameFirst: Boolean) = activity.setSortOrder(firstNameFirst)

        /** A choice of the name format dialog (DisplayOptionToggleCallback): the list is told. */
        @JvmStatic
        fun setNameFormat(activity: DisplayOptionActivity, firstNameFirst: Boolean) = activity.setNameFormat(firstNameFirst)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the helper returns true, onCreate stops here: no layout is set, no listeners are
        // attached, and binding stays null.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        BlockedContactsUtil.logViewWithParent(this)

        binding = ActivityDisplayOptionBinding.inflate(layoutInflater)
        val rootView = binding?.root

        setContentView(rootView!!)
        enableEdgeToEdge()

        // Both prefs default to true, so with no saved value the rows show the name-first and
        // first-name-first subtitles.
        if(pref.getBoolean("sort_order",true))
            binding?.tvSortBySubtitle?.text=(getString(R.string.contact_name_first))
        else
            binding?.tvSortBySubtitle?.text = (getString(R.string.contact_last_name))

        var isCustomeNameFormat = pref.getBoolean("name_format", true)

        if (isCustomeNameFormat)
            binding?.tvNameFormatSubtitle?.text = getString(R.string.contact_first_name_first_string)
        else
            binding?.tvNameFormatSubtitle?.text = getString(R.string.contact_last_name_first_string)

        // Listen for window insets on the main layout
        val mainLayout = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, PaddingInsetsHandler("", 0))


//        Click Listener
        binding?.clSortBy?.setOnClickListener {
            // The two rows differ only in the integer given to the listener, 0 here and 1 below,
            // and a new listener is built on every tap.
            DisplayOptionClickListener(this, 0).onClick(it)
        }

        binding?.clNameFormat?.setOnClickListener {
            DisplayOptionClickListener(this, 1).onClick(it)
        }

        binding?.ivBack?.setOnClickListener {
            finish()
        }
        // Handle back presses
        onBackPressedDispatcher.addCallback(
            this,
            BackPressHandler(this, 11)
        )

    }


    /**
     * The view model write runs in the view model's own scope, not the activity's, and the
     * subtitle is set right away without waiting for it; true selects the name-first text, false
     * the last-name text.
     */
    fun setSortOrder(isFlipCamera: Boolean) {
        if (isFlipCamera) {
            sharedContactViewModel.viewModelScope.launch {
                sharedContactViewModel.setSortOrder(true)
            }
            binding?.tvSortBySubtitle?.text = (getString(R.string.contact_name_first))
        } else {
            sharedContactViewModel.viewModelScope.launch {
                sharedContactViewModel.setSortOrder(false)
            }
            binding?.tvSortBySubtitle?.text = getString(R.string.contact_last_name)
        }
    }

    /**
     * Same pattern as setSortOrder, but it calls setDisplayFormat and updates the name format
     * subtitle.
     */
    fun setNameFormat(isFlipCamera: Boolean) {
        if (isFlipCamera) {
            sharedContactViewModel.viewModelScope.launch {
                sharedContactViewModel.setDisplayFormat(true)
            }
            binding?.tvNameFormatSubtitle?.text = getString(R.string.contact_first_name_first_string)
        } else {
            sharedContactViewModel.viewModelScope.launch {
                sharedContactViewModel.setDisplayFormat(false)
            }
            binding?.tvNameFormatSubtitle?.text = getString(R.string.contact_last_name_first_string)
        }
    }

    /** The back dispatcher, as the screen's back listener uses it. */
    fun getBackDispatcher() = onBackPressedDispatcher

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference releases the view tree; later setter calls still reach the view
        // model but skip the subtitle.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs the setup check on every resume but ignores its result, so the ad request below
        // still runs when a redirect is started.
        AppHelpers.redirectToSetupIfNeeded(this)
        // The ad is requested only while a binding exists, which rules out a screen that
        // redirected during onCreate.
        binding?.let {
            AdsUtils.showInterstitialAd(this, it.ltNativeSmall)
        }

    }
}
