/*
 * Guides the user toward making this app the default dialer and then routes onward. onCreate skips
 * the screen when the app already holds the role or the skipdefault preference is set. Otherwise
 * it binds the layout, picks a language- and theme-specific Lottie animation, wires four click
 * targets and, depending on the remote adsFlow value, may request the role at once. Every request
 * goes through defaultAppLauncher, whose callback counts the outcome, logs it and either moves on
 * through navigateNext or openPermissionScreen or shows flow-specific nudges. Four counters shared
 * by the handlers number the analytics events and survive recreation through the saved-instance
 * bundle.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import androidx.activity.result.contract.ActivityResultContracts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallTimerBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.enableNotifications
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.LocaleHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog.WarningDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog.DialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.DispatchRunnable
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressStripDrawable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity
import javax.inject.Inject

/**
 * Injection comes from the Hilt-generated base, so the injected fields below are usable only after
 * super.onCreate has run.
 */
open class DefaultSetActivity : Hilt_DefaultSetActivity() {
    @Inject
    lateinit var preferences: PhoneCallPrefs

    @Inject
    lateinit var analytics: BlockedContactsUtil


    /**
     * Number of role-request results received so far. The callback increments it first, so
     * clickCounter + 1 is the number of the request about to be made: 0 before any result gives
     * dialog_1.
     */
    private var clickCounter = 0


    /**
     * Writes fixed values to the five skip-related keys: 1L to the three time keys and 0 to the
     * two counter keys. It runs both when the role is granted and when the screen is skipped, so
     * either path leaves these keys in the same starting state.
     */
    private fun resetSkipTimers() {
        preferences.putLong(1L, "skiptime")
        preferences.putInt(0, "skipcounter")
        preferences.putLong(1L, "skipcalltime")
        preferences.putInt(0, "skipovercounter")
        preferences.putLong(1L, "skipovertime")
    }


    /**
     * Shared path for the automatic request and the warning dialog's continue. It logs a show
     * event named from the flow and the next dialog number, e.g. flow 3 with clickCounter 1 gives
     * "f3_dialog_2". A null model yields "fnull_dialog_2" through string concatenation. It sets
     * header enabled before firing the request, whose outcome arrives in defaultAppResultCallback.
     */
    private fun launchDefaultAppSettings() {
        val dialogNumber = clickCounter + 1
        BlockedContactsUtil.logScreenEvent(
            this,
            "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_" + dialogNumber, "show"
        )
        permissionBinding?.header?.isEnabled = true
        AdsUtils.requestDefaultDialerRole(this, defaultAppLauncher)
    }
    /**
     * Routes onward once the role step is done or deferred. If every permission AppHelpers checks
     * is granted, it records under "after_call" whether overlays can be shown, opens MainActivity
     * flagged isFromSplash and finishes. Otherwise PermissionActivity takes over, and fromPress
     * decides whether this screen stays in the back stack.
     */
    private fun navigateNext(fromPress: Boolean) {
        if (AppHelpers.hasAllPermissions(this)) {
            preferences.putBoolean("after_call", AppHelpers.canShowOverlay(this))
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isFromSplash", true)
            startActivity(intent)
            finish()
        } else {
            openPermissionScreen(fromPress)
        }


    }


    /**
     * Number of warning dialogs shown, used in the show_, continue_ and cancel_ event suffixes.
     */
    private var dialogCounter = 0

    /**
     * Set-as-default button handler. It logs the click with buttonClickCounter before incrementing
     * it, so the first press logs "_setasdefault_1". That counter is shared with the
     * warning-stripe and Lottie handlers, so their numbers interleave. It then logs the dialog
     * show and requests the role without changing header's enabled state.
     */
    private fun handleSetAsDefaultClick(view: View) {
        view.disableAndRun()
        BlockedContactsUtil.logScreenEvent(
            this,
            "f" + AdApplication.cachedMyAdModel?.adsFlow + "_setasdefault_" + buttonClickCounter, "click"
        )
        buttonClickCounter = buttonClickCounter + 1
        val dialogNumber = clickCounter + 1

        BlockedContactsUtil.logScreenEvent(
            this,
            "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_" + dialogNumber, "show"
        )
        AdsUtils.requestDefaultDialerRole(this, defaultAppLauncher)
    }

    /**
     * Starts at 1 so logged click numbers are one-based; onCreate restores it from the saved
     * bundle.
     */
    private var buttonClickCounter = 1

    /**
     * Handler for content, which the callback makes visible only in flow 3 after a refused
     * request. Apart from the "_warnstripe_" event name, it follows the same steps as the
     * set-as-default handler.
     */
    private fun handleWarningStripeClick(view: View) {
        view.disableAndRun()
        BlockedContactsUtil.logScreenEvent(
            this,
            "f" + AdApplication.cachedMyAdModel?.adsFlow + "_warnstripe_" + buttonClickCounter, "click"
        )
        buttonClickCounter = buttonClickCounter + 1
        val dialogNumber = clickCounter + 1

        BlockedContactsUtil.logScreenEvent(
            this,
            "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_" + dialogNumber, "show"
        )
        AdsUtils.requestDefaultDialerRole(
            this, defaultAppLauncher
        )
    }

    /**
     * Separate one-based counter for ask-me-later clicks, not shared with buttonClickCounter.
     */
    private var buttonAskClickCounter = 1
    /**
     * Cancel path of the warning dialog. The cap comes from adsDefaultWarningCount, or 2 when the
     * model or field is null, and the stored "warning_counter" is compared against it. With cap 2
     * and a stored 1, this cancel stores 2 and the user stays here. The next cancel reads 2,
     * reaches the cap, sets skipdefault, resets the skip keys and replaces this screen with
     * PermissionActivity. Because skipdefault is then true, later launches of this activity bypass
     * it in onCreate.
     */
    private fun handleDialogCancel() {
        BlockedContactsUtil.logScreenEvent(
            this,
            "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_warn", "cancel_" + dialogCounter
        )


        val maxCount =
            AdApplication.cachedMyAdModel?.adsDefaultWarningCount
                ?: 2
        val currentCount: Int = preferences.getInt(1, "warning_counter")
        BlockedContactsUtil.logScreenEvent(
            this,
            "f" + AdApplication.cachedMyAdModel?.adsFlow + "_warning", "cancel_" + currentCount
        )


        if (currentCount >= maxCount) {
            preferences.putBoolean("skipdefault", true)
            resetSkipTimers()
            openPermissionScreen(false)
        } else {
            preferences.putInt(currentCount + 1, "warning_counter")
        }
    }

    /**
     * The visibility check ignores clicks while timerText is hidden or gone; the callback makes it
     * visible only in flow 1. navigateNext(true) keeps this activity alive when the permission
     * screen is needed, so back returns here.
     */
    private fun handleAskLaterClick(view: View) {
        if (view.visibility == View.VISIBLE) {
            view.disableAndRun()
            BlockedContactsUtil.logScreenEvent(
                this,
                "f" + AdApplication.cachedMyAdModel?.adsFlow + "_askmelater_" + buttonAskClickCounter, "click"
            )
            buttonAskClickCounter = buttonAskClickCounter + 1
            navigateNext(true)
        }
    }

    /**
     * Bound views, set in onCreate just before setContentView and cleared in onDestroy. They stay
     * null when onCreate bypasses the screen, which is why every use goes through safe calls.
     */
    private var permissionBinding: CallTimerBinding? = null
    /**
     * Continue path of the warning dialog: it logs continue_ with the current dialogCounter, then
     * repeats the role request through launchDefaultAppSettings.
     */
    private fun handleDialogContinue() {
        BlockedContactsUtil.logScreenEvent(
            this,
            "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_warn", "continue_" + dialogCounter
        )
        launchDefaultAppSettings()
    }

    /**
     * Lottie clicks act only in flow 3. adsFlow is compared through toString, so a null model
     * gives "null" and the click is ignored. Otherwise it logs a "_setlottie_" event and requests
     * the role like the other buttons.
     */
    private fun handleSetLottieClick() {
        if (AdApplication.cachedMyAdModel?.adsFlow
                .toString() == "3"
        ) {
            BlockedContactsUtil.logScreenEvent(
                this,
                "f" + AdApplication.cachedMyAdModel?.adsFlow + "_setlottie_" + buttonClickCounter, "click"
            )
            buttonClickCounter = buttonClickCounter + 1
            val dialogNumber = clickCounter + 1
            BlockedContactsUtil.logScreenEvent(
                this,
                "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_" + dialogNumber, "show"
            )
            AdsUtils.requestDefaultDialerRole(this, defaultAppLauncher)
        }
    }

    /**
     * Receives every role-request outcome; only RESULT_OK counts as granted. clickCounter is
     * bumped first so the event logged here carries the same number as the dialog_ show event
     * logged before the request. On success it clears skipdefault, sets check_default_remove,
     * enables notifications, resets the skip keys and moves on with navigateNext(false), which
     * finishes this activity.
     */
    private val defaultAppResultCallback = ActivityResultCallback<ActivityResult> { result ->
        val isGranted = result.resultCode == RESULT_OK
        clickCounter = clickCounter + 1


        if (isGranted) {
            BlockedContactsUtil.logScreenEvent(
                this,
                "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_" + clickCounter, "set"
            )
            preferences.putBoolean("skipdefault", false)
            preferences.putBoolean("check_default_remove", true)
            this@DefaultSetActivity.enableNotifications()
            resetSkipTimers()
            navigateNext(false)
        } else {
            // Refusal handling depends on the flow. Flow 1 reveals ask-me-later, and other flows
            // hide it. Flow 3 shows the warning stripe and a WarningDialog wired to continue and
            // cancel, while flow 4 only shows a toast. Flow 2, or another flow on its second
            // refusal, shows a toast, sets skipdefault and hands over to the permission screen.
            // Example: flow 1 refused once shows ask-me-later and stays; refused again,
            // clickCounter is 2 and the screen is skipped. Flows 3 and 4 never reach that last
            // branch.
            BlockedContactsUtil.logScreenEvent(
                this,
                "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_" + clickCounter, "cancel"
            )
            permissionBinding?.let {
                if (AdApplication.cachedMyAdModel?.adsFlow == 1) {
                    it.timerText.visibility = View.VISIBLE
                } else {
                    it.timerText.visibility = View.GONE
                }
            }
            if (AdApplication.cachedMyAdModel?.adsFlow == 3) {
                permissionBinding?.content?.visibility = View.VISIBLE
                dialogCounter = dialogCounter + 1
                BlockedContactsUtil.logScreenEvent(
                    this,
                    "f" + AdApplication.cachedMyAdModel?.adsFlow + "_dialog_warn", "show_" + dialogCounter
                )
                WarningDialog(this).show(DialogConfig({
                    handleDialogContinue()
                }, {
                    handleDialogCancel()
                }))
            } else if (AdApplication.cachedMyAdModel?.adsFlow == 4) {
                Toast.makeText(
                    this, getString(
                        R.string.contact_please_set_as_default_to_proceed, getString(
                            R.string.contact_app_name_hash
                        )
                    ), Toast.LENGTH_SHORT
                ).show()

            } else if (clickCounter == 2 || AdApplication.cachedMyAdModel?.adsFlow == 2) {
                Toast.makeText(
                    this,
                    getString(R.string.contact_please_allow_all_permissions_to_proceed),
                    Toast.LENGTH_SHORT
                ).show()

                preferences.putBoolean("skipdefault", true)
                resetSkipTimers()
                openPermissionScreen(false)
            }
        }
    }
    /**
     * Declared after defaultAppResultCallback because property initializers run in declaration
     * order; in the other order the callback would still be null when registered. Registering
     * during construction also satisfies the rule that registerForActivityResult is called before
     * the activity is started.
     */
    private val defaultAppLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), defaultAppResultCallback
    )

    /**
     * Records the overlay capability under "after_call" before leaving. With fromPress, the
     * permission screen is pushed on top with isFromDefault and this activity stays. Without it,
     * this activity finishes, so back does not return here.
     */
    private fun openPermissionScreen(fromPress: Boolean) {
        preferences.putBoolean("after_call", AppHelpers.canShowOverlay(this))
        val intent = Intent(this, PermissionActivity::class.java)
        if (fromPress) {
            intent.putExtra("isFromDefault", true)
            startActivity(intent)
        } else {
            startActivity(intent)
            finish()
        }

    }


    /**
     * Formats the contacts word into the template and renders its HTML in legacy mode. It then
     * colors the first occurrence of that word with the theme's colorTitle attribute. When the
     * rendered text does not contain the word, the text is set without a span.
     */
    private fun setHighlightedDescription() {

        val fullText = getString(
            R.string.contact_to_manage_calls_and_contacts_set_contacts_as_your_default_apps,
            getString(R.string.contact_contacts_string)
        )
        val highlightedText =
            SpannableString(Html.fromHtml(fullText, Html.FROM_HTML_MODE_LEGACY))

        val targetWord = getString(R.string.contact_contacts_string)
        // The search runs on the rendered text rather than the raw template, so the indices match
        // the displayed characters after HTML tags are removed.
        val startIndex = highlightedText.indexOf(targetWord)
        if (startIndex >= 0) {
            val endIndex = startIndex + targetWord.length
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.colorTitle, typedValue, true)
            // data holds the color directly only when the attribute resolves to a color value;
            // passing true to resolveAttribute follows references first.
            val titleColor = typedValue.data
            highlightedText.setSpan(
                ForegroundColorSpan(titleColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (permissionBinding != null) {
            // An extra of 0 and a multiplier of 1 override any line spacing set in the layout
            // before the new text is applied.
            permissionBinding?.durationText?.setLineSpacing(0f, 1f)
            permissionBinding?.durationText?.text = highlightedText
        }
    }

    /**
     * Static access point for the live instance and for the Java-callable handlers below.
     */
    companion object {
        /**
         * Returns the instance published in onCreate after its content is shown, or null before
         * that and after onDestroy.
         */
        fun getInstance(): DefaultSetActivity? {
            return mActivity
        }

        /**
         * Held statically so other classes can reach the screen; onDestroy clears it so a
         * destroyed activity is not kept.
         */
        private var mActivity: DefaultSetActivity? = null

        // The screen's handlers under the names its listener classes (warningdialog, callbacks.Dispatcher 17) call.
        @JvmStatic fun onWarningContinue(activity: DefaultSetActivity) = activity.handleDialogContinue()
        @JvmStatic fun onWarningCancel(activity: DefaultSetActivity) = activity.handleDialogCancel()
        @JvmStatic fun onWarningStripeClick(activity: DefaultSetActivity, view: View) = activity.handleWarningStripeClick(view)
        @JvmStatic fun onSetAsDefaultClick(activity: DefaultSetActivity, view: View) = activity.handleSetAsDefaultClick(view)
        @JvmStatic fun onSetLottieClicked(activity: DefaultSetActivity) = activity.handleSetLottieClick()
        @JvmStatic fun onAskLaterClicked(activity: DefaultSetActivity, view: View) = activity.handleAskLaterClick(view)
        /**
         * Passes a result straight into the same callback the launcher uses, so counters and
         * routing behave as they would for a real result.
         */
        @JvmStatic fun onDefaultAppResult(activity: DefaultSetActivity, result: ActivityResult) =
            activity.defaultAppResultCallback.onActivityResult(result)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counters come back after recreation so event numbering continues instead of restarting;
        // each default is the field's current value.
        if (savedInstanceState != null) {
            clickCounter = savedInstanceState.getInt("clickCounter", clickCounter)
            dialogCounter = savedInstanceState.getInt("dialogCounter", dialogCounter)
            buttonClickCounter = savedInstanceState.getInt("buttonClickCounter", buttonClickCounter)
            buttonAskClickCounter = savedInstanceState.getInt("buttonAskClickCounter", buttonAskClickCounter)
        }

        // Early exit: with the role already held or the screen skipped before, no layout is set,
        // and navigateNext(false) finishes the activity on either of its branches.
        if (AppHelpers.isDefaultDialer(this) || preferences.getBoolean("skipdefault", false)) {
            navigateNext(false)
            return
        }

        // Bind the layout's views; a missing required view is reported by its resource name
        val rootView = layoutInflater.inflate(R.layout.activity_default_set, null, false)
        // missingId is advanced before each required lookup so the thrown message names the view
        // that was absent. constraintLayout3, txtContinue, view and view2 are looked up without a
        // required check.
        var missingId = R.id.ad_layout
        // The labelled run lets any missing view return null from the whole block, and the elvis
        // operator below turns that null into the exception.
        val binding = run bind@{
            val adLayout = ViewBindings.findChildViewById<View>(rootView, R.id.ad_layout) ?: return@bind null
            AdLayoutBinding.bind(adLayout)
            missingId = R.id.btnAllow
            val btnAllow = ViewBindings.findChildViewById<View>(rootView, R.id.btnAllow) ?: return@bind null
            missingId = R.id.clWarning
            val clWarning = (ViewBindings.findChildViewById<View>(rootView, R.id.clWarning) as ConstraintLayout?)
                ?: return@bind null
            ViewBindings.findChildViewById<View>(rootView, R.id.constraintLayout3) as ConstraintLayout?
            missingId = R.id.iconBarrier
            (ViewBindings.findChildViewById<View>(rootView, R.id.iconBarrier) as Barrier?) ?: return@bind null
            missingId = R.id.ivIconImageView
            (ViewBindings.findChildViewById<View>(rootView, R.id.ivIconImageView) as ImageView?) ?: return@bind null
            missingId = R.id.ivIconLottieAnimationView
            val lottieView = (ViewBindings.findChildViewById<View>(rootView, R.id.ivIconLottieAnimationView) as LottieAnimationView?)
                ?: return@bind null
            missingId = R.id.ivWarning
            (ViewBindings.findChildViewById<View>(rootView, R.id.ivWarning) as ImageView?) ?: return@bind null
            missingId = R.id.llBulletPoints
            (ViewBindings.findChildViewById<View>(rootView, R.id.llBulletPoints) as LinearLayout?) ?: return@bind null
            missingId = R.id.llPrivacyPolicy
            (ViewBindings.findChildViewById<View>(rootView, R.id.llPrivacyPolicy) as LinearLayout?) ?: return@bind null
            missingId = R.id.scrollView
            (ViewBindings.findChildViewById<View>(rootView, R.id.scrollView) as NestedScrollView?) ?: return@bind null
            missingId = R.id.tvAskMeLater
            val tvAskMeLater = (ViewBindings.findChildViewById<View>(rootView, R.id.tvAskMeLater) as TextView?)
                ?: return@bind null
            missingId = R.id.tvPrivacyInfo
            (ViewBindings.findChildViewById<View>(rootView, R.id.tvPrivacyInfo) as TextView?) ?: return@bind null
            missingId = R.id.tvText
            val tvText = (ViewBindings.findChildViewById<View>(rootView, R.id.tvText) as TextView?) ?: return@bind null
            missingId = R.id.tvTitle
            (ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?) ?: return@bind null
            ViewBindings.findChildViewById<View>(rootView, R.id.txtContinue) as TextView?
            val divider = ViewBindings.findChildViewById<View>(rootView, R.id.view)
            val divider2 = ViewBindings.findChildViewById<View>(rootView, R.id.view2)
            CallTimerBinding(
                rootView as ConstraintLayout, btnAllow, clWarning, lottieView,
                tvAskMeLater, tvText, divider, divider2
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId))
        )
        permissionBinding = binding
        setContentView(binding.root)
        BlockedContactsUtil.logViewWithParent(this)
        // Published only after the layout is shown, so paths that exit early never set the
        // instance.
        mActivity = this
        // The value "--" is replaced by the current language code from LocaleHelper before the
        // animation lookup.
        var adsLang = getSharedPrefs().getSelectedLanguage()
        if (adsLang == "--") {
            adsLang = LocaleHelper.getCurrentLanguageCode()
        }

        // Night mode is read from the current configuration's uiMode, so the dark or light
        // animation follows the mode in effect when the activity is created.
        val isDarkMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                    Configuration.UI_MODE_NIGHT_YES
        // Chooses one animation per language in a dark or light variant. Both "id" and "in" map to
        // the Indonesian files because Java locales have used "in" for that language. Any code not
        // listed, such as "en", falls to the English pair.
        val lottieResId = when (adsLang) {
            "ar" -> if (isDarkMode) R.raw.set_as_default_dark_ar else R.raw.contact_set_as_default_ar
            "bg" -> if (isDarkMode) R.raw.set_as_default_dark_bg else R.raw.contact_set_as_default_bg
            "da" -> if (isDarkMode) R.raw.set_as_default_dark_da else R.raw.contact_set_as_default_da
            "de" -> if (isDarkMode) R.raw.set_as_default_dark_de else R.raw.contact_set_as_default_de
            "el" -> if (isDarkMode) R.raw.set_as_default_dark_el else R.raw.contact_set_as_default_el
            "es" -> if (isDarkMode) R.raw.set_as_default_dark_es else R.raw.contact_set_as_default_es
            "fa" -> if (isDarkMode) R.raw.set_as_default_dark_fa else R.raw.contact_set_as_default_fa
            "fi" -> if (isDarkMode) R.raw.set_as_default_dark_fi else R.raw.contact_set_as_default_fi
            "fr" -> if (isDarkMode) R.raw.set_as_default_dark_fr else R.raw.contact_set_as_default_fr
            "gu" -> if (isDarkMode) R.raw.set_as_default_dark_gu else R.raw.contact_set_as_default_gu
            "hi" -> if (isDarkMode) R.raw.set_as_default_dark_hi else R.raw.contact_set_as_default_hi
            "id", "in" -> if (isDarkMode) R.raw.set_as_default_dark_id else R.raw.contact_set_as_default_id
            "it" -> if (isDarkMode) R.raw.set_as_default_dark_it else R.raw.contact_set_as_default_it
            "ja" -> if (isDarkMode) R.raw.set_as_default_dark_ja else R.raw.contact_set_as_default_ja
            "ko" -> if (isDarkMode) R.raw.set_as_default_dark_ko else R.raw.contact_set_as_default_ko
            "lv" -> if (isDarkMode) R.raw.set_as_default_dark_lv else R.raw.contact_set_as_default_lv
            "mr" -> if (isDarkMode) R.raw.set_as_default_dark_mr else R.raw.contact_set_as_default_mr
            "ms" -> if (isDarkMode) R.raw.set_as_default_dark_ms else R.raw.contact_set_as_default_ms
            "nl" -> if (isDarkMode) R.raw.set_as_default_dark_nl else R.raw.contact_set_as_default_nl
            "pl" -> if (isDarkMode) R.raw.set_as_default_dark_pl else R.raw.contact_set_as_default_pl
            "pt" -> if (isDarkMode) R.raw.set_as_default_dark_pt else R.raw.contact_set_as_default_pt
            "ro" -> if (isDarkMode) R.raw.set_as_default_dark_ro else R.raw.contact_set_as_default_ro
            "ru" -> if (isDarkMode) R.raw.set_as_default_dark_ru else R.raw.contact_set_as_default_ru
            "sk" -> if (isDarkMode) R.raw.set_as_default_dark_sk else R.raw.contact_set_as_default_sk
            "sr" -> if (isDarkMode) R.raw.set_as_default_dark_sr else R.raw.contact_set_as_default_sr
            "sv" -> if (isDarkMode) R.raw.set_as_default_dark_sv else R.raw.contact_set_as_default_sv
            "th" -> if (isDarkMode) R.raw.set_as_default_dark_th else R.raw.contact_set_as_default_th
            "tr" -> if (isDarkMode) R.raw.set_as_default_dark_tr else R.raw.contact_set_as_default_tr
            "uk" -> if (isDarkMode) R.raw.set_as_default_dark_uk else R.raw.contact_set_as_default_uk
            "ur" -> if (isDarkMode) R.raw.set_as_default_dark_ur else R.raw.contact_set_as_default_ur
            "vi" -> if (isDarkMode) R.raw.set_as_default_dark_vi else R.raw.contact_set_as_default_vi
            "zh" -> if (isDarkMode) R.raw.set_as_default_dark_zh else R.raw.contact_set_as_default_zh
            "fil" -> if (isDarkMode) R.raw.set_as_default_dark_fil else R.raw.contact_set_as_default_fil
            else -> if (isDarkMode) R.raw.set_as_default_dark_en else R.raw.contact_set_as_default_en
        }
        permissionBinding?.loadingAnimation?.setAnimation(lottieResId)
        // Posted to header, so it runs later from the view's message queue instead of inside
        // onCreate.
        permissionBinding?.let { it.header.post(DispatchRunnable(20, it.header, ProgressStripDrawable(0x40FFFFFF, it.header))) }
        // Exceptions while building the description are printed and ignored, so the layout's own
        // text stays in place.
        try {
            setHighlightedDescription()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this, BackPressHandler(this, 12)
        )
        // Four click targets: content goes to the warning stripe, header to set-as-default,
        // loadingAnimation to the Lottie handler and timerText to ask-me-later. Each listener is
        // set only when the binding exists.
        permissionBinding?.let {
            val firstClickListener = View.OnClickListener {
                handleWarningStripeClick((it as View))
            }
            it.content.setOnClickListener(firstClickListener)
        }

        permissionBinding?.let {
            val secondClickListener = View.OnClickListener {
                handleSetAsDefaultClick((it as View))
            }
            it.header.setOnClickListener(secondClickListener)
        }

        permissionBinding?.let {
            val thirdClickListener = View.OnClickListener {
                handleSetLottieClick()
            }
            it.loadingAnimation.setOnClickListener(thirdClickListener)
        }

        permissionBinding?.let {
            val fourthClickListener = View.OnClickListener {
                handleAskLaterClick((it as View))
            }
            it.timerText.setOnClickListener(fourthClickListener)
        }

        // Flows 2, 3 and 4 wait for a button press unless flow 3 asks for the dialog right away
        if (AdApplication.cachedMyAdModel
                ?.adsFlow == 3 && AdApplication.cachedMyAdModel?.adsDefaultSetShow.equals("Yes", ignoreCase = true)) {
            // This request runs on every creation, including recreation, unlike the request in the
            // final else branch.
            launchDefaultAppSettings()
        }
        else if (AdApplication.cachedMyAdModel
                ?.adsFlow == 4
        ) {

        } else if (AdApplication.cachedMyAdModel?.adsFlow == 2
        ) {

        } else if (AdApplication.cachedMyAdModel?.adsFlow == 3
        ) {

        }
        else {
            // Any other flow, or no config at all, requests the role when the screen first opens.
            if (savedInstanceState == null) {
                // The savedInstanceState guard means a recreated activity does not repeat the
                // request.
                launchDefaultAppSettings()
            }
        }
    }

    /**
     * Saves the four counters that onCreate restores, keyed by their field names.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("clickCounter", clickCounter)
        outState.putInt("dialogCounter", dialogCounter)
        outState.putInt("buttonClickCounter", buttonClickCounter)
        outState.putInt("buttonAskClickCounter", buttonAskClickCounter)
    }

    /**
     * Clears the binding and the static reference so neither outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionBinding = null
        mActivity = null
    }
}
