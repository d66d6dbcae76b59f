/*
 * Builds the settings screen as a fragment. onCreateView inflates the layout and checks each
 * required view in a fixed order, then packs them into a MainScreenBinding; if a lookup fails it
 * throws with that view's resource name. onViewCreated gives each of the sixteen rows a
 * SwitchClickListener carrying this fragment and an integer code. It also shows or hides one row
 * based on cached ad configuration and sets the theme label. The static companion methods each
 * take the fragment, log one Firebase Analytics event, pass one binding row to disableAndRun, and
 * then open a screen, a dialog, a share action or a web page. The binding field is the shared
 * state: it exists from onCreateView until onDestroyView, and every access checks it for null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.MainScreenBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.ReviewDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.themes.ThemeUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback.FeedbackActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.language.LanguageActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeMain.MergeMainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The companion methods take the fragment as a parameter and read its private settingBinding
 * field. Kotlin allows this because a companion object sits inside the class body.
 */
class SettingFragment : InjectableFragment() {

    /**
     * Null before `onCreateView` and after `onDestroyView`. Every use goes through `?.`, so calls
     * outside that window do nothing instead of crashing.
     */
    private var settingBinding: MainScreenBinding? = null
    /**
     * Holds the last theme name read by updateThemeLabel. It starts as "default" and is rewritten
     * on every call that finds a host activity; nothing else in the class reads or writes it.
     */
    private var selectedTheme: String = "default"

    /**
     * Maps the saved theme name to a label string by exact, case-sensitive match. "dark" and
     * "light" get their own strings; any other value, such as "default" or "Dark", gets the
     * system-default string. It is public and can be called again after the saved theme changes.
     * Before onCreateView or after onDestroyView, the name is still read into selectedTheme, but
     * no label is written because the binding is null.
     */
    fun updateThemeLabel() {
        // With no host activity, the whole update is skipped and selectedTheme keeps its previous
        // value.
        activity?.let {
            // ThemeUtils.getSavedTheme needs a Context, which is why the read sits inside the
            // activity check.
            selectedTheme = ThemeUtils.getSavedTheme(it)
            if (selectedTheme == "dark") settingBinding?.titleText?.setText(R.string.contact_dark_mode_string)
            else if (selectedTheme == "light") settingBinding?.titleText?.setText(R.string.contact_light_mode_string)
            else settingBinding?.titleText?.setText(R.string.contact_system_default_string)
        }
    }

    /**
     * Either returns a fully built view or throws. Each required view is checked inside nested
     * ifs, and control reaches the return only when every check passes. A null lookup skips all
     * deeper blocks and falls through to the throw at the end, so a partly filled binding is never
     * returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with attachToRoot set to false, because the framework adds the returned view to
        // the container itself.
        val view = layoutInflater.inflate(R.layout.fragment_setting, container, false)
        // Tracks the id of the view being checked so a missing one can be reported
        var i = R.id.actionBarRelativeLayout
        // Worked example: if the layout lacks rlPolicy, every check up to rlMergeContact passes. i
        // is then set to R.id.rlPolicy, that lookup returns null, and every inner block is
        // skipped. The throw then reports the resource name of rlPolicy.
        if (view.findViewById<RelativeLayout?>(R.id.actionBarRelativeLayout) != null) {
            // i is updated just before each checked lookup, so when the throw runs it holds the id
            // of the first checked view that was not found.
            i = R.id.divider
            val viewFindViewById = view.findViewById<View?>(R.id.divider)
            if (viewFindViewById != null) {
                val imgViewFindViewById = view.findViewById<ImageView?>(R.id.img10)
                val imgViewFindViewById2 = view.findViewById<ImageView?>(R.id.img2)
                i = R.id.img22
                if (view.findViewById<ImageView?>(R.id.img22) != null) {
                    val imgViewFindViewById3 = view.findViewById<ImageView?>(R.id.img3)
                    val imgViewFindViewById4 = view.findViewById<ImageView?>(R.id.img4)
                    val imgViewFindViewById5 = view.findViewById<ImageView?>(R.id.img5)
                    val imgViewFindViewById6 = view.findViewById<ImageView?>(R.id.img6)
                    val imgViewFindViewById7 = view.findViewById<ImageView?>(R.id.img7)
                    val imgViewFindViewById8 = view.findViewById<ImageView?>(R.id.img8)
                    val imgViewFindViewById9 = view.findViewById<ImageView?>(R.id.img9)
                    i = R.id.ivAppMode
                    if (view.findViewById<ImageView?>(R.id.ivAppMode) != null) {
                        i = R.id.ivBlockNumber
                        if (view.findViewById<ImageView?>(R.id.ivBlockNumber) != null) {
                            i = R.id.ivCallButtonStyles
                            if (view.findViewById<ImageView?>(R.id.ivCallButtonStyles) != null) {
                                i = R.id.ivCallSettings
                                if (view.findViewById<ImageView?>(R.id.ivCallSettings) != null) {
                                    i = R.id.ivCallerId
                                    if (view.findViewById<ImageView?>(R.id.ivCallerId) != null) {
                                        i = R.id.ivDisplayOption
                                        if (view.findViewById<ImageView?>(R.id.ivDisplayOption) != null) {
                                            i = R.id.ivFeedback
                                            if (view.findViewById<ImageView?>(R.id.ivFeedback) != null) {
                                                i = R.id.ivImportExport
                                                if (view.findViewById<ImageView?>(R.id.ivImportExport) != null) {
                                                    i = R.id.ivLanguage
                                                    if (view.findViewById<ImageView?>(R.id.ivLanguage) != null) {
                                                        i = R.id.ivMergeContacts
                                                        if (view.findViewById<ImageView?>(R.id.ivMergeContacts) != null) {
                                                            i = R.id.ivPrivacyPolicy
                                                            if (view.findViewById<ImageView?>(R.id.ivPrivacyPolicy) != null) {
                                                                i = R.id.ivQuickResponse
                                                                if (view.findViewById<ImageView?>(R.id.ivQuickResponse) != null) {
                                                                    i = R.id.ivRateUs
                                                                    if (view.findViewById<ImageView?>(R.id.ivRateUs) != null) {
                                                                        i = R.id.ivRecycleBin
                                                                        if (view.findViewById<ImageView?>(R.id.ivRecycleBin) != null) {
                                                                            i = R.id.ivShareApp
                                                                            if (view.findViewById<ImageView?>(R.id.ivShareApp) != null) {
                                                                                i = R.id.ivSpeedDial
                                                                                if (view.findViewById<ImageView?>(R.id.ivSpeedDial) != null) {
                                                                                    val imgViewFindViewById10 = view.findViewById<ImageView?>(R.id.rightArrow)
                                                                                    i = R.id.rlBlockList
                                                                                    // From here, each RelativeLayout row found is kept
                                                                                    // in its own variable. All sixteen are passed to the
                                                                                    // binding constructor in this lookup order, from
                                                                                    // rlBlockList through rlTheme.
                                                                                    val rlViewFindViewById = view.findViewById<RelativeLayout?>(R.id.rlBlockList)
                                                                                    if (rlViewFindViewById != null) {
                                                                                        i = R.id.rlCallButtonStyle
                                                                                        val rlViewFindViewById2 = view.findViewById<RelativeLayout?>(R.id.rlCallButtonStyle)
                                                                                        if (rlViewFindViewById2 != null) {
                                                                                            i = R.id.rlCallerId
                                                                                            val rlViewFindViewById3 = view.findViewById<RelativeLayout?>(R.id.rlCallerId)
                                                                                            if (rlViewFindViewById3 != null) {
                                                                                                i = R.id.rlDisplayOption
                                                                                                val rlViewFindViewById4 = view.findViewById<RelativeLayout?>(R.id.rlDisplayOption)
                                                                                                if (rlViewFindViewById4 != null) {
                                                                                                    i = R.id.rlFeedback
                                                                                                    val rlViewFindViewById5 = view.findViewById<RelativeLayout?>(R.id.rlFeedback)
                                                                                                    if (rlViewFindViewById5 != null) {
                                                                                                        i = R.id.rlImportExport
                                                                                                        val rlViewFindViewById6 = view.findViewById<RelativeLayout?>(R.id.rlImportExport)
                                                                                                        if (rlViewFindViewById6 != null) {
                                                                                                            i = R.id.rlLanguage
                                                                                                            val rlViewFindViewById7 = view.findViewById<RelativeLayout?>(R.id.rlLanguage)
                                                                                                            if (rlViewFindViewById7 != null) {
                                                                                                                i = R.id.rlMergeContact
                                                                                                                val rlViewFindViewById8 = view.findViewById<RelativeLayout?>(R.id.rlMergeContact)
                                                                                                                if (rlViewFindViewById8 != null) {
                                                                                                                    i = R.id.rlPolicy
                                                                                                                    val rlViewFindViewById9 = view.findViewById<RelativeLayout?>(R.id.rlPolicy)
                                                                                                                    if (rlViewFindViewById9 != null) {
                                                                                                                        i = R.id.rlQuickResponse
                                                                                                                        val rlViewFindViewById10 = view.findViewById<RelativeLayout?>(R.id.rlQuickResponse)
                                                                                                                        if (rlViewFindViewById10 != null) {
                                                                                                                            i = R.id.rlRateus
                                                                                                                            val rlViewFindViewById11 = view.findViewById<RelativeLayout?>(R.id.rlRateus)
                                                                                                                            if (rlViewFindViewById11 != null) {
                                                                                                                                i = R.id.rlRecycleBin
                                                                                                                                val rlViewFindViewById12 = view.findViewById<RelativeLayout?>(R.id.rlRecycleBin)
                                                                                                                                if (rlViewFindViewById12 != null) {
                                                                                                                                    i = R.id.rlSettings
                                                                                                                                    val rlViewFindViewById13 = view.findViewById<RelativeLayout?>(R.id.rlSettings)
                                                                                                                                    if (rlViewFindViewById13 != null) {
                                                                                                                                        i = R.id.rlShare
                                                                                                                                        val rlViewFindViewById14 = view.findViewById<RelativeLayout?>(R.id.rlShare)
                                                                                                                                        if (rlViewFindViewById14 != null) {
                                                                                                                                            i = R.id.rlSpeedDial
                                                                                                                                            val rlViewFindViewById15 = view.findViewById<RelativeLayout?>(R.id.rlSpeedDial)
                                                                                                                                            if (rlViewFindViewById15 != null) {
                                                                                                                                                i = R.id.rlTheme
                                                                                                                                                val rlViewFindViewById16 = view.findViewById<RelativeLayout?>(R.id.rlTheme)
                                                                                                                                                if (rlViewFindViewById16 != null) {
                                                                                                                                                    // tvMode is kept for the binding, while tvSettings
                                                                                                                                                    // below is only checked for presence and then
                                                                                                                                                    // dropped.
                                                                                                                                                    i = R.id.tvMode
                                                                                                                                                    val txtViewFindViewById = view.findViewById<TextView?>(R.id.tvMode)
                                                                                                                                                    if (txtViewFindViewById != null) {
                                                                                                                                                        i = R.id.tvSettings
                                                                                                                                                        if (view.findViewById<TextView?>(R.id.tvSettings) != null) {
                                                                                                                                                            i = R.id.viewBlockLine
                                                                                                                                                            // viewBlockLine is the last checked view; once it is
                                                                                                                                                            // found, every required lookup has succeeded.
                                                                                                                                                            val viewViewFindViewById2 = view.findViewById<View?>(R.id.viewBlockLine)
                                                                                                                                                            if (viewViewFindViewById2 != null) {
                                                                                                                                                                // The cast requires the layout root to be a
                                                                                                                                                                // ConstraintLayout. Any other root type throws
                                                                                                                                                                // ClassCastException here, not the missing-view
                                                                                                                                                                // exception. The arguments follow the constructor
                                                                                                                                                                // order: root, divider, the sixteen rows, tvMode,
                                                                                                                                                                // then viewBlockLine.
                                                                                                                                                                settingBinding = MainScreenBinding(view as ConstraintLayout,
                                                                                                                                                                    viewFindViewById, rlViewFindViewById,
                                                                                                                                                                    rlViewFindViewById2, rlViewFindViewById3, rlViewFindViewById4, rlViewFindViewById5,
                                                                                                                                                                    rlViewFindViewById6, rlViewFindViewById7, rlViewFindViewById8, rlViewFindViewById9,
                                                                                                                                                                    rlViewFindViewById10, rlViewFindViewById11, rlViewFindViewById12,
                                                                                                                                                                    rlViewFindViewById13, rlViewFindViewById14, rlViewFindViewById15,
                                                                                                                                                                    rlViewFindViewById16, txtViewFindViewById, viewViewFindViewById2
                                                                                                                                                                )
                                                                                                                                                                // The field was assigned on the previous line and
                                                                                                                                                                // nothing runs in between, so the non-null assertion
                                                                                                                                                                // holds here.
                                                                                                                                                                return settingBinding!!.root
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a checked lookup returned null. getResourceName gives a name of the
        // form package:type/entry, which is easier to trace in a crash log than the raw integer
        // id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }

    /**
     * Runs when the view hierarchy is torn down, while the fragment object itself may stay alive
     * without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, updateThemeLabel writes no label, and the companion methods pass null
        // to disableAndRun.
        settingBinding = null
    }

    /**
     * Runs at the end of the fragment's life, after onDestroyView in the normal lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Clearing the field here has no effect when onDestroyView has already set it to null.
        settingBinding = null

    }

    /**
     * Runs after onCreateView has returned, so in the normal lifecycle the binding is already set.
     * Listeners and the label can only be attached once the binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Each row gets its own listener holding this fragment and an integer code. Across the
        // sixteen calls below, the codes 0 through 15 each appear exactly once. A new row
        // therefore needs an unused code, and that code must be handled wherever
        // SwitchClickListener reads it.
        settingBinding?.layoutSixteenth?.setOnClickListener(SwitchClickListener(this, 0))

        // layoutSecond, layoutThird and layoutTenth take codes 13, 14 and 15. These are the
        // highest codes, even though the rows are set up near the top of the list.
        settingBinding?.layoutSecond?.setOnClickListener(SwitchClickListener(this, 13))
        settingBinding?.layoutThird?.setOnClickListener(SwitchClickListener(this, 14))
        settingBinding?.layoutTenth?.setOnClickListener(SwitchClickListener(this, 15))
        // layoutEighth through layoutFifth take codes 1 to 9, in the order written here;
        // layoutSixteenth already holds code 0.
        settingBinding?.layoutEighth?.setOnClickListener(SwitchClickListener(this, 1))
        settingBinding?.layoutSeventh?.setOnClickListener(SwitchClickListener(this, 2))
        settingBinding?.layoutFirst?.setOnClickListener(SwitchClickListener(this, 3))
        settingBinding?.layoutThirteenth?.setOnClickListener(SwitchClickListener(this, 4))
        settingBinding?.layoutFourth?.setOnClickListener(SwitchClickListener(this, 5))
        settingBinding?.layoutSixth?.setOnClickListener(SwitchClickListener(this, 6))
        settingBinding?.layoutTwelfth?.setOnClickListener(SwitchClickListener(this, 7))
        settingBinding?.layoutFifteenth?.setOnClickListener(SwitchClickListener(this, 8))
        settingBinding?.layoutFifth?.setOnClickListener(SwitchClickListener(this, 9))

        // layoutFourteenth takes code 10.
        settingBinding?.layoutFourteenth?.setOnClickListener(SwitchClickListener(this, 10))

        // layoutEleventh and layoutNinth take codes 11 and 12, completing the 0 to 15 range.
        settingBinding?.layoutEleventh?.setOnClickListener(SwitchClickListener(this, 11))
        settingBinding?.layoutNinth?.setOnClickListener(SwitchClickListener(this, 12))
        // run makes the binding the receiver, so layoutThird is reached without further null
        // checks. With no binding, the block is skipped and the row keeps the visibility set in
        // the layout file.
        settingBinding?.run {
            // `cachedMyAdModel` may be null. Kotlin's `String?.equals(other, ignoreCase)`
            // returns false for a null receiver when `other` is non-null, so with no config the
            // row is hidden. The comparison ignores case, so "yes" and "YES" also show the row.
            // Any other value, including an empty string, hides it.
            layoutThird.visibility = if (AdApplication.cachedMyAdModel?.adsAftercallSetting
                    .equals("Yes", true)
            ) View.VISIBLE else View.GONE
        }
        // Called last, once the binding and listeners are in place. The saved theme is read each
        // time the view is created, so a theme chosen on another screen appears when this view is
        // rebuilt.
        updateThemeLabel()
    }

    /**
     * Every method here calls requireActivity first, to get the FirebaseAnalytics instance. It
     * throws IllegalStateException when the fragment is not attached, so these methods must only
     * run while it is attached.
     */
    companion object {
        @JvmStatic
        fun openDisplayOption(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            // take(40) keeps at most the first 40 characters, which is Firebase Analytics' limit
            // for event names. This name and every other literal in this object are shorter, so
            // they pass through unchanged. The empty Bundle logs the event with no parameters.
            firebaseAnalytics.logEvent(
                "setting_click_displayopetion".take(40),
                Bundle().apply {
                })

            // The safe-call chain does not skip disableAndRun. When the binding is null,
            // disableAndRun is still called with a null receiver. This compiles only because
            // disableAndRun is an extension on a nullable type. layoutFourth is the row given code
            // 5 in onViewCreated.
            settingFragment.settingBinding?.layoutFourth.disableAndRun()

            // The launch goes through AdsUtils.startIntentWithAd rather than startActivity; twelve
            // of the sixteen methods here launch this way.
            val intent = Intent(settingFragment.requireActivity(), DisplayOptionActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openQuickResponse(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_quickresponse".take(40),
                Bundle().apply {
                })

            // Follows the same steps as openDisplayOption: log, disable, then launch through
            // AdsUtils. layoutTenth is the row given code 15.
            settingFragment.settingBinding?.layoutTenth.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), QuickResponseActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openBlockList(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_blocknumber".take(40),
                Bundle().apply {
                })

            // layoutFirst is the row given code 3 in onViewCreated; it is disabled before
            // BlockActivity is launched.
            settingFragment.settingBinding?.layoutFirst.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), BlockActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openButtonStyles(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_buttonstyles".take(40),
                Bundle().apply {
                })

            // layoutSecond, the row given code 13, is disabled before ColorCallListActivity opens.
            settingFragment.settingBinding?.layoutSecond.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), ColorCallListActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openAfterCallFeature(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_aftercallfeature".take(40),
                Bundle().apply {
                })

            // layoutThird, with code 14, is the row whose visibility onViewCreated ties to
            // adsAftercallSetting. Nothing here checks that visibility.
            settingFragment.settingBinding?.layoutThird.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), CallerIdActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun shareApp(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_shareapp".take(40),
                Bundle().apply {
                })

            // layoutFourteenth is the row given code 10.
            settingFragment.settingBinding?.layoutFourteenth.disableAndRun()
            // Only InterruptedException is caught and printed; any other exception from
            // AdsUtils.shareApp propagates to the caller.
            try {

                // Passes the app's display name from resources and the host activity's package
                // name.
                AdsUtils.shareApp(
                    settingFragment.requireActivity(),
                    settingFragment.getString(R.string.app_name),
                    settingFragment.requireActivity().packageName
                )
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun openCallSettings(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_callsetting".take(40),
                Bundle().apply {
                })

            // layoutThirteenth is the row given code 4.
            settingFragment.settingBinding?.layoutThirteenth.disableAndRun()
            // ACTION_SHOW_CALL_SETTINGS asks the system for its call settings screen, and not
            // every device provides an activity for it.
            val intent = Intent(TelecomManager.ACTION_SHOW_CALL_SETTINGS)
            // resolveActivity returns null when no activity matches. In that case a Toast is
            // shown, so startActivity is never called with an intent that would throw
            // ActivityNotFoundException.
            if (intent.resolveActivity(settingFragment.requireActivity().packageManager) != null) {
                // Started directly from the fragment, without the AdsUtils path that the in-app
                // screens use.
                settingFragment.startActivity(intent)
            } else Toast.makeText(
                settingFragment.requireActivity(),
                settingFragment.getString(R.string.contact_call_settings_screen_not_available_on_this_device),
                Toast.LENGTH_SHORT
            ).show()
        }

        @JvmStatic
        fun rateUs(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_rateus".take(40),
                Bundle().apply {
                })

            // layoutEleventh is the row given code 11.
            settingFragment.settingBinding?.layoutEleventh.disableAndRun()

            // activity is null when the fragment has no host, and then no dialog is shown.
            // ReviewDialog receives the activity as its context, along with the activity's package
            // name.
            settingFragment.activity?.let { activity ->
                ReviewDialog(
                    activity, activity.packageName
                ).show()
            }
        }

        @JvmStatic
        fun openSpeedDial(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_speeddial".take(40),
                Bundle().apply {
                })

            // layoutFifteenth is the row given code 8.
            settingFragment.settingBinding?.layoutFifteenth.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), SpeedDialActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openRecycleBin(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_recyclebin".take(40),
                Bundle().apply {
                })

            // layoutTwelfth is the row given code 7.
            settingFragment.settingBinding?.layoutTwelfth.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), RecycleBinActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openImportExport(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_importexport".take(40),
                Bundle().apply {
                })

            // layoutSixth is the row given code 6.
            settingFragment.settingBinding?.layoutSixth.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), ImportExportActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openLanguage(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_language".take(40),
                Bundle().apply {
                })

            // layoutSeventh is the row given code 2.
            settingFragment.settingBinding?.layoutSeventh.disableAndRun()


            val intent = Intent(settingFragment.requireActivity(), LanguageActivity::class.java)
            // Sets the boolean extra isFromSplash to false on the intent for LanguageActivity.
            intent.putExtra("isFromSplash", false)

            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openPrivacyPolicy(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_privacy_policy".take(40),
                Bundle().apply {
                })

            // layoutNinth is the row given code 12.
            settingFragment.settingBinding?.layoutNinth.disableAndRun()
            // with makes the activity the receiver, so the startActivity call below is the
            // activity's own method rather than the fragment's.
            with(settingFragment.requireActivity()) {
                // Any exception from startActivity is caught and printed, including
                // ActivityNotFoundException when no app can open the link; the user sees no
                // message.
                try {
                    // ACTION_VIEW with an https URI lets the system choose an app, usually a
                    // browser, to show the page.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://policy.example/contactPrivacy/privacy-policy.html")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun openFeedback(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_feedback".take(40),
                Bundle().apply {
                })

            // layoutFifth is the row given code 9.
            settingFragment.settingBinding?.layoutFifth.disableAndRun()

            val intent = Intent(settingFragment.requireActivity(), FeedbackActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openThemeMode(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_thememode".take(40),
                Bundle().apply {
                })

            // layoutSixteenth is the row given code 0. ThemeActivity is where the saved theme can
            // change; updateThemeLabel picks up the new value when this view is next created.
            settingFragment.settingBinding?.layoutSixteenth.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), ThemeActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }

        @JvmStatic
        fun openMergeDuplicates(settingFragment: SettingFragment) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(settingFragment.requireActivity())
            firebaseAnalytics.logEvent(
                "setting_click_meargeduplicate".take(40),
                Bundle().apply {
                })

            // layoutEighth is the row given code 1; it is disabled before MergeMainActivity opens.
            settingFragment.settingBinding?.layoutEighth.disableAndRun()
            val intent = Intent(settingFragment.requireActivity(), MergeMainActivity::class.java)
            AdsUtils.startIntentWithAd(
                settingFragment.requireActivity(),
                intent
            )
        }
    }
}
