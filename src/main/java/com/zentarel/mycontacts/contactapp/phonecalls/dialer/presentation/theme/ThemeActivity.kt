/*
 * Lets the user pick one of three theme modes, "default", "light" or "dark", and save it. onCreate
 * builds the view binding by hand, restores the saved choice, wires the click handlers and
 * registers back handling. Each select method updates the in-memory choice and then redraws the
 * three radio icons through updateThemeCheckmarks. Saving resets some preference values and hands
 * persistence to ThemeSaver on a background coroutine. The binding lives from onCreate until
 * onDestroy, so every later access goes through a null-safe call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.themes.ThemeUtils
import android.view.View
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.MainContentBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.themes.ThemeSaver
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemeActivity : Hilt_ThemeActivity() {
    /**
     * Set to null in onDestroy, so the null-safe calls in listeners and in onResume do nothing
     * after that instead of touching a released view tree.
     */
    private var binding: MainContentBinding? = null
    /**
     * Holds the pending, not yet saved choice. This class only ever assigns "default", "light" or
     * "dark" here. It stays "default" until onCreate reads the stored value.
     */
    private var selectedTheme = "default"
    
    @Inject lateinit var constant: BlockedContactsUtil
    @Inject lateinit var preferenceClass: PhoneCallPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves the activity with no content and a null binding, so every later
        // binding access is skipped.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        // No parent is given and attachToRoot is false; setContentView attaches the root further
        // down.
        val view = layoutInflater.inflate(R.layout.activity_theme, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.clThemeDark
        // Each lookup stores its id before searching. When any view is missing, the labelled block
        // yields null and the exception names exactly that id. For example, if rdModeLight is
        // absent, id holds R.id.rdModeLight when the block returns null. Some lookups throw their
        // result away, but a missing view still aborts binding.
        val newBinding = run bind@{
            val clThemeDark = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@bind null
            id = R.id.clThemeLight
            val clThemeLight = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@bind null
            id = R.id.clThemeSystem
            val clThemeSystem = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@bind null
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.divider2
            val divider2 = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.divider4
            val divider4 = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.headerLayout
            ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@bind null
            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind null
            id = R.id.ivDarkTheme
            ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind null
            id = R.id.ivLightTheme
            ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind null
            id = R.id.ivTheme
            ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind null
            id = R.id.ltNativeSmall
            val ltNativeSmall = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            // The ad container is bound as a nested layout binding, so the ad views inside it are
            // resolved along with this screen.
            val nativeAdBinding = AdLayoutBinding.bind(ltNativeSmall)
            id = R.id.rdModeDark
            val rdModeDark = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind null
            id = R.id.rdModeLight
            val rdModeLight = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind null
            id = R.id.rdModeSystem
            val rdModeSystem = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind null
            id = R.id.rlBottom
            ViewBindings.findChildViewById<View>(view, id) as RelativeLayout? ?: return@bind null
            id = R.id.rlDone
            val rlDone = ViewBindings.findChildViewById<View>(view, id) as RelativeLayout? ?: return@bind null
            id = R.id.scrollView
            ViewBindings.findChildViewById<View>(view, id) as NestedScrollView? ?: return@bind null
            id = R.id.titleText
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind null
            id = R.id.tvThemeDark
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind null
            id = R.id.tvThemeLight
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind null
            id = R.id.tvThemeSystem
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind null
            MainContentBinding(
                view as ConstraintLayout,
                clThemeDark, clThemeLight, clThemeSystem, divider, divider1,
                divider2, divider4, ivBack, nativeAdBinding, rdModeDark, rdModeLight,
                rdModeSystem, rlDone
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        binding = newBinding
        setContentView(newBinding.rootView)
        // Runs only after the content view is set, so the logging sees the attached hierarchy.
        BlockedContactsUtil.logViewWithParent(this)

        // Load saved theme
        selectedTheme = ThemeUtils.getSavedTheme(this)

        // Set up click listeners
        binding?.iconImage?.setOnClickListener {
            
            goBack()
        }

        binding?.cardLayout?.setOnClickListener {
            
            saveThemeAndFinish()
        }

        // These three handlers only change the pending choice. Nothing is persisted until the save
        // handler runs.
        binding?.headerLayout?.setOnClickListener {
            selectSystemTheme()
        }
        binding?.footerLayout?.setOnClickListener {
            selectLightTheme()
        }
        binding?.contentLayout?.setOnClickListener {
            selectDarkTheme()
        }

        // Initialize radio buttons based on saved theme
        updateThemeCheckmarks(selectedTheme)
        
        // Register the back-press handling for this screen
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 27))
    }

    private fun selectSystemTheme() {
        BlockedContactsUtil.logClickAction(this, "system_default")
        selectedTheme = "default"
        updateThemeCheckmarks("default")
    }
    
    private fun selectLightTheme() {
        BlockedContactsUtil.logClickAction(this, "light")
        selectedTheme = "light"
        updateThemeCheckmarks("light")
    }
    
    private fun selectDarkTheme() {
        BlockedContactsUtil.logClickAction(this, "dark")
        selectedTheme = "dark"
        updateThemeCheckmarks("dark")
    }
    
    /**
     * Clears all three icons first, then checks at most one. A known value therefore shows exactly
     * one checked icon, and any other string leaves all three unchecked.
     */
    private fun updateThemeCheckmarks(theme: String) {
        // Reset all radio buttons
        binding?.shareIcon?.setImageResource(R.drawable.ic_uncheck_white)
        binding?.closeIcon?.setImageResource(R.drawable.ic_uncheck_white)
        binding?.actionIcon?.setImageResource(R.drawable.ic_uncheck_white)

        // Set selected theme
        when (theme) {
            "default" -> binding?.shareIcon?.setImageResource(R.drawable.ic_radio_check_drawable)
            "light" -> binding?.closeIcon?.setImageResource(R.drawable.ic_radio_check_drawable)
            "dark" -> binding?.actionIcon?.setImageResource(R.drawable.ic_radio_check_drawable)
        }
    }

    private fun goBack() {
        // The back control goes through disableAndRun before the back press is sent to the
        // dispatcher. That dispatch reaches the BackPressHandler registered in onCreate.
        binding?.let { it.iconImage.disableAndRun() }
        onBackPressedDispatcher.onBackPressed()
    }

    private fun saveThemeAndFinish() {
        BlockedContactsUtil.logClickAction(this, "done")
        binding?.let { it.cardLayout.disableAndRun() }
        // Two flags are cleared and two counters are set to zero before saving. putInt takes the
        // value first and the key second.
        preferenceClass.putBoolean("appoverlaystart", false)
        preferenceClass.putBoolean("appstart", false)
        preferenceClass.putInt(0, "skipovercounter")
        preferenceClass.putInt(0, "skipcounter")
        // The save runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
        // activity is destroyed first. ThemeSaver receives this activity as its argument.
        lifecycleScope.launch(Dispatchers.IO) {
            ThemeSaver(this@ThemeActivity).save()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the binding here turns every later binding?. call into a no-op.
        binding = null
    }

    companion object {
        @JvmStatic
        fun getSelectedTheme(activity: ThemeActivity): String {
            return activity.selectedTheme
        }
    }

    override fun onResume() {
        super.onResume()
        // The setup check runs again on every resume. The interstitial is shown only when no
        // redirect happens and the binding still exists.
        if (!AppHelpers.redirectToSetupIfNeeded(this)) {
            binding?.let { AdsUtils.showInterstitialAd(this, it.contactItem) }
        }
    }
}
