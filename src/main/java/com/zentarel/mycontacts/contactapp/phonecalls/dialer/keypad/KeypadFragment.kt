/*
 * Runs the phone dialer screen: keypad buttons put characters into a number field, the call button
 * dials it or recalls the last called number, and tapping a search suggestion fills the field and
 * dials it at once. Queries passed to searchContacts are debounced and sent to KeypadViewModel,
 * and a collector started in onViewCreated feeds the results back into the adapter. The dial pad
 * card slides in while the floating keypad button shrinks, and a shared isAnimating flag blocks
 * overlapping show and hide runs. All view work goes through dialerBinding, which is only set
 * between onCreateView and onDestroyView, so every step reaches views through ?. and skips them
 * once the view is gone.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.InputTextWatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.FragmentKeypadBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.AnimationListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.input.EditTextInput
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.keypad.KeypadViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KeypadFragment : InjectableFragment() { // Main fragment for the keypad
    /**
     * Set in onCreateView and set back to null in onDestroyView; it is internal and exposed
     * through getDialerBinding so the helper classes given this fragment can reach the views, and
     * they must expect null after the view is destroyed.
     */
    internal var dialerBinding: FragmentKeypadBinding? = null

    /**
     * Created once per view with an empty list and dropped in onDestroyView, so it never outlives
     * the RecyclerView it is attached to.
     */
    private var keypadAdapter: KeypadAdapter? = null // RecyclerView adapter for search results
    /**
     * Scoped to this fragment through viewModels(), so it survives view recreation, and the search
     * state collected in onViewCreated comes from this same instance.
     */
    val keypadViewModel: KeypadViewModel by viewModels()

    val speedViewModel: SpeedViewModel by viewModels()

    @Inject
    lateinit var constant: BlockedContactsUtil

    // Search related properties
    private var searchJob: Job? = null
    /**
     * A new query within 50 ms of the last one cancels the pending search, so typing 1, 2, 3 in
     * quick succession searches only "123".
     */
    private val searchDebounceDelay = 50L // Debounce search for performance
    /**
     * Only declared here; it is internal so other classes in the module that receive this fragment
     * can read and replace it.
     */
    internal var scrollJob: Job? = null
    internal val scrollDebounceDelay = 150L // Debounce scrolling

    // Animation related properties
    internal var isAnimating = false
    /**
     * The slide lasts the full 300 ms, while each fade lasts half of it, 150 ms.
     */
    private val animationDuration = 300L // Animation duration

    override fun onCreateView(
        inflater: LayoutInflater, // Inflate layout
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialerBinding = FragmentKeypadBinding.inflate(inflater, container, false)

        // Setup recycler view
        dialerBinding?.rvContacts?.layoutManager = LinearLayoutManager(requireActivity())
        // The suggestion callback casts its item to String?, so it must be given a String or null;
        // a null item makes selectNumber do nothing.
        keypadAdapter = KeypadAdapter(requireActivity(), arrayListOf<Any?>(), Dispatcher(this, 0), {
            selectNumber(it as String?)
        })
        dialerBinding?.rvContacts?.adapter = keypadAdapter

        // Setup scroll listener
        dialerBinding?.rvContacts?.addOnScrollListener(ScrollListener(this))

        dialerBinding?.cvDialPad?.editNumber?.addTextChangedListener(InputTextWatcher(this, 2))

        // Set dialer button click listeners
        dialerBinding?.addContact?.setOnClickListener { launchContact() }
        dialerBinding?.cvDialPad?.btnDial?.setOnClickListener { onCallClicked() }
        dialerBinding?.cvDialPad?.btnClear?.setOnClickListener { deleteDigit(it) }
        // Returning true consumes the long press, so the single-character delete click does not
        // also fire after the field is cleared.
        dialerBinding?.cvDialPad?.btnClear?.setOnLongClickListener { clearNumber(); true }

        // Setup dial pad buttons
        setupDialButton(dialerBinding?.cvDialPad?.btn1, '1', false)
        setupDialButton(dialerBinding?.cvDialPad?.btn2, '2', false)
        setupDialButton(dialerBinding?.cvDialPad?.btn3, '3', false)
        setupDialButton(dialerBinding?.cvDialPad?.btn4, '4', false)
        setupDialButton(dialerBinding?.cvDialPad?.btn5, '5', false)
        setupDialButton(dialerBinding?.cvDialPad?.btn6, '6', false)
        setupDialButton(dialerBinding?.cvDialPad?.btn7, '7', false)
        setupDialButton(dialerBinding?.cvDialPad?.btn8, '8', false)
        setupDialButton(dialerBinding?.cvDialPad?.btn9, '9', false)
        setupDialButton(dialerBinding?.cvDialPad?.btnStar, '*', false)
        setupDialButton(dialerBinding?.cvDialPad?.btnHash, '#', false)
        // Only the zero key passes true for addPlus; every other key passes false to its
        // long-press listener.
        setupDialButton(dialerBinding?.cvDialPad?.btnZero, '0', true)

        // Apply a pending dial number
        if (MainActivity.getDialNumber().isNotEmpty()) {
            val number = MainActivity.getDialNumber()
            MainActivity.clearDialNumber()
            dialerBinding?.cvDialPad?.editNumber?.setText(number)
        }

        // Setup additional buttons
        dialerBinding?.searchContact?.setOnClickListener { launchContact() }
        dialerBinding?.moreImageView?.setOnClickListener { launchContact() }

        // Setup keypad button
        dialerBinding?.fabKeypad?.setOnClickListener { showDialPadAnimated() }

        //Config
        dialerBinding?.cvDialPad?.editNumber?.showSoftInputOnFocus = false
        return dialerBinding?.root // Return root view
    } // Inflate layout, initialize views

    fun applyPendingDialNumber() {
        // If it is called before the view exists, the number stays pending and onCreateView or
        // onViewCreated picks it up later.
        if (dialerBinding != null && MainActivity.getDialNumber().isNotEmpty()) {
            val number = MainActivity.getDialNumber()
            MainActivity.clearDialNumber()
            dialerBinding?.cvDialPad?.editNumber?.setText(number)
        }
    } // Apply a pending dial number to the input

    private fun selectNumber(number: String?) {
        if (number != null) {
            // Strip a leading country code before showing the number
            dialerBinding?.cvDialPad?.editNumber?.setText(Regex("^\\+91").replace(number, ""))
            // Puts the cursor at the end of the new text, so further key presses extend the number
            // instead of inserting at the start.
            dialerBinding?.cvDialPad?.editNumber?.let { it.setSelection(it.text.toString().length) }
            activity?.let { PhoneCallUtils.startCallToNumber(it, number, -1) }
        }
    } // Fill in and call the selected number

    internal fun searchContacts(query: String) {
        // Cancelling the earlier job before starting a new one means at most one delayed search is
        // pending at any time.
        searchJob?.cancel() // Cancel previous search job
        // Runs on the fragment's lifecycleScope, not the view's, so a search that is still pending
        // when the view is destroyed reaches updateSearchResults with dialerBinding null and its
        // view steps are skipped.
        searchJob = lifecycleScope.launch {
            delay(searchDebounceDelay) // Debounce search query
            updateSearchResults(query) // Update search results
        }
    }// Search contacts based on query

    private fun updateSearchResults(query: String) {
        // An empty query never reaches the view model: the list is emptied and hidden here
        // directly, while non-empty results are shown through the collector started in
        // onViewCreated.
        if (query.isNotEmpty()) {
            // Show search results
            keypadViewModel.onEvent(SearchQueryChangedEvent(query))
        } else {
            keypadAdapter?.setContacts(arrayListOf<Any?>())
            dialerBinding?.rvContacts?.visibility = View.GONE
        }
    }// Update search results based on query

    private fun appendDigit(digit: Char, view: View) {
        dialerBinding?.cvDialPad?.editNumber?.let { EditTextInput.insertCharacter(it, digit) }
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }// Append digit to search input

    fun setupDialButton(layout: RelativeLayout?, digit: Char, addPlus: Boolean) {
        // Created on every call but never used in this method.
        val handler = Handler(Looper.getMainLooper())
        // Each branch calls findViewById on the layout with the layout's own id, which matches the
        // layout itself, so view is the passed layout in every case, or null when layout is null
        // and no listeners are set.
        val view: View? = when (layout?.id) {
            R.id.btn1 -> {
                val view1 = layout?.findViewById<View>(R.id.btn1)
                view1
            }
            R.id.btn2 -> {
                val view2 = layout?.findViewById<View>(R.id.btn2)
                view2
            }
            R.id.btn3 -> {
                val view3 = layout?.findViewById<View>(R.id.btn3)
                view3
            }
            R.id.btn4 -> {
                val view4 = layout?.findViewById<View>(R.id.btn4)
                view4
            }
            R.id.btn5 -> {
                val view5 = layout?.findViewById<View>(R.id.btn5)
                view5
            }
            R.id.btn6 -> {
                val view6 = layout?.findViewById<View>(R.id.btn6)
                view6
            }
            R.id.btn7 -> {
                val view7 = layout?.findViewById<View>(R.id.btn7)
                view7
            }
            R.id.btn8 -> {
                val view8 = layout?.findViewById<View>(R.id.btn8)
                view8
            }
            R.id.btn9 -> {
                val view9 = layout?.findViewById<View>(R.id.btn9)
                view9
            }
            R.id.btnStar -> {
                val viewStar = layout?.findViewById<View>(R.id.btnStar)
                viewStar
            }
            R.id.btnZero -> {
                val view0 = layout?.findViewById<View>(R.id.btnZero)
                view0
            }
            R.id.btnHash -> {
                val viewHash = layout?.findViewById<View>(R.id.btnHash)
                viewHash
            }
            else -> {
                layout
            }
        }
        view?.setOnClickListener { appendDigit(digit, it) }
        // The long press goes to SpeedDialLongClickListener with the digit and addPlus, and the
        // click appends the digit, so one key carries both actions.
        view?.setOnLongClickListener(SpeedDialLongClickListener(addPlus, this, digit))

        view?.isClickable = true
        view?.isFocusable = true
    } // Setup dial button listeners

    private fun deleteDigit(view: View) {
        BlockedContactsUtil.logClickAction(requireActivity(), "backclaer")
        // Only a key-down is dispatched; the field handles the delete on key down, removing the
        // character before the cursor or the selected text.
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        dialerBinding?.cvDialPad?.editNumber?.dispatchKeyEvent(event)
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    } // Delete last digit

    private fun clearNumber() {
        BlockedContactsUtil.logClickAction(requireActivity(), "backclearlog")
        dialerBinding?.cvDialPad?.editNumber?.setText("")
    } // Clear search input

    private fun launchContact() {
        BlockedContactsUtil.logClickAction(requireActivity(), "add_contact")
        // The same add-contact button is disabled even when the search or more icon started this,
        // since all three call this method.
        dialerBinding?.addContact.disableAndRun()
        val intent = Intent(requireActivity(), AddContactActivity::class.java)
        // The current field text goes to AddContactActivity under "add_new_contact_number" so the
        // new contact form can start with the typed number.
        intent.putExtra("add_new_contact_number", dialerBinding?.cvDialPad?.editNumber?.text.toString())

        AdsUtils.startIntentWithAd(requireActivity(), intent)
    } // Launch contact addition activity

    private fun showDialPadAnimated() {
        val card = dialerBinding?.cvDialPad?.root ?: return
        // Runs only when the card is hidden and no animation is running, so repeated FAB taps
        // during the 300 ms slide start nothing new.
        if (card.visibility == View.GONE && !isAnimating) {
            isAnimating = true

            // Animate FAB transition
            val fab = dialerBinding?.fabKeypad
            // The FAB shrinks and fades over 150 ms, which is half the card's slide time.
            if (fab != null) {
                fab.animate()
                    ?.alpha(0f)
                    ?.scaleX(0f)
                    ?.scaleY(0f)
                    ?.setDuration(150)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.setListener(
                        AnimationListener(
                            fab, 4
                        )
                    )
                    ?.start()
            }

            // Prepare dial pad for animation
            card.translationY = card.height.toFloat()
            card.alpha = 0f
            card.visibility = View.VISIBLE

            // Animate dial pad with parallel animations
            val slideAnimator =
                ObjectAnimator.ofFloat(card, "translationY", card.height.toFloat(), 0f)
            val fadeAnimator = ObjectAnimator.ofFloat(card, "alpha", 0f, 1f)

            slideAnimator.duration = animationDuration
            slideAnimator.interpolator = AccelerateDecelerateInterpolator()
            fadeAnimator.duration = animationDuration / 2
            // The fade waits 75 ms and then runs 150 ms, ending at 225 ms, while the slide ends at
            // 300 ms, so the card is fully opaque before it settles.
            fadeAnimator.startDelay = animationDuration / 4
            fadeAnimator.interpolator = AccelerateDecelerateInterpolator()

            slideAnimator.start()
            fadeAnimator.start()
            // The end listener is attached to the slide, the longer animator, so its callback
            // comes only after the card has stopped moving at 300 ms.
            slideAnimator.addListener(ViewAnimatorListener(this, card))
        }
    } // Show dial pad with animation

    internal fun hideDialPadAnimated() {
        // Unlike showDialPadAnimated, the card's visibility is not checked here, only the
        // isAnimating flag.
        if (isAnimating) {
            return
        }
        isAnimating = true

        // Animate dial pad out
        val card = dialerBinding?.cvDialPad?.root
        val slideAnimator =
            ObjectAnimator.ofFloat(card, "translationY", 0f, card?.height?.toFloat() ?: 0f)
        val fadeAnimator = ObjectAnimator.ofFloat(card, "alpha", 1f, 0f)

        slideAnimator.duration = animationDuration
        slideAnimator.interpolator = AccelerateDecelerateInterpolator()
        fadeAnimator.duration = animationDuration / 2
        fadeAnimator.interpolator = AccelerateDecelerateInterpolator()

        slideAnimator.start()
        fadeAnimator.start()
        // Here the end listener is on the fade, which ends at 150 ms while the slide goes on to
        // 300 ms, so work done in that callback happens while the card is still moving down.
        fadeAnimator.addListener(ViewAnimatorListener(card, this))
    } // Hide dial pad with animation

    internal fun animateFabIn() {
        val fab = dialerBinding?.fabKeypad
        // Starts from fully hidden and shrunk, so the 200 ms grow-in looks the same whatever state
        // the FAB was left in.
        fab?.alpha = 0f
        fab?.scaleX = 0f
        fab?.scaleY = 0f

        fab?.animate()
            ?.alpha(1f)
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(200)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.setListener(
                AnimationListener(
                    this, 5
                )
            )
            ?.start()
    } // Animate FAB back in

    private fun onCallClicked() {
        BlockedContactsUtil.logClickAction(requireActivity(), "callbutton")
        val phoneNumber = dialerBinding?.cvDialPad?.editNumber?.text?.toString()
        // An empty field does not dial: the first tap fills the field with the saved
        // lastCallNumber, or shows a toast when none is saved, and a second tap then dials it.
        if (phoneNumber != null && phoneNumber.isEmpty()) {
            val sharedPreferenc = PhoneCallPrefs(requireActivity())
            if (sharedPreferenc.getStringWithDefault("lastCallNumber", "").toString().isNullOrEmpty() || sharedPreferenc.getStringWithDefault("lastCallNumber", "") == null)
                Toast.makeText(requireActivity(), getString(R.string.contact_enter_number), Toast.LENGTH_SHORT).show()
            else dialerBinding?.cvDialPad?.editNumber?.setText(sharedPreferenc.getStringWithDefault("lastCallNumber", ""))
        } else if (phoneNumber != null) {
            // Any non-empty text is passed on as it is, including "*" and "#".
            activity?.let { PhoneCallUtils.startCallToNumber(it, phoneNumber, -1) }
        }
    } // Handle call button click


    override fun onResume() {
        super.onResume()
        try {
            // Reloads on every resume so speed dial changes made elsewhere show up; a failure is
            // only logged and the screen stays usable.
            speedViewModel.refreshSpeedDialItems()
        } catch (e: Exception) {
            Log.e("KeypadFragment", "Error refreshing speed dial items: ${e.message}", e)
        }
    } // Refresh speed dial items on resume

    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up resources
        keypadAdapter?.setContacts(arrayListOf<Any?>())
        dialerBinding?.rvContacts?.adapter = null
        keypadAdapter = null
        dialerBinding = null
    } // Clean up resources

    override fun onStart() {
        super.onStart()
        try {
            // Clears any focus left on the number field each time the fragment becomes visible; a
            // failure is only logged.
            dialerBinding?.cvDialPad?.editNumber?.clearFocus()
        } catch (e: Exception) {
            Log.e("TAG", "onStart: ${e.message}")
        }
    } // Clear focus on search input

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search state is collected on the view's lifecycle and stops when the view is
        // destroyed. Its collector feeds the adapter and toggles list visibility.
        viewLifecycleOwner.lifecycleScope.launch {
            keypadViewModel.uiState.collect(KeypadStateCollector(this@KeypadFragment, 2))
        }

        lifecycleScope.launch {
            // Use different code paths for Android 10+ vs older versions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Wait for the decor view before processing the pending number
                requireActivity().window.decorView.post {
                    // Check for a pending number
                    if (MainActivity.getDialNumber().isNotEmpty()) {
                        val number = MainActivity.getDialNumber()
                        MainActivity.clearDialNumber()
                        dialerBinding?.cvDialPad?.editNumber?.setText(number)
                    }
                }
            } else {
                // Standard behavior for older Android versions
                if (MainActivity.getDialNumber().isNotEmpty()) {
                    val number = MainActivity.getDialNumber()
                    MainActivity.clearDialNumber()
                    dialerBinding?.cvDialPad?.editNumber?.setText(number)
                }
            }
        }
        // lifecycleScope runs on the immediate main dispatcher, so on older versions the block
        // above has already run by this point, and the search state is reset once for each new
        // view.
        keypadViewModel.onEvent(ResetSearchEvent.INSTANCE)

        try {
            // Loads speed dial items once per view; a failure is only logged, so the keypad still
            // works without them.
            speedViewModel.loadSpeedDialItems()
        } catch (e: Exception) {
            Log.e("KeypadFragment", "Error initializing SpeedViewModel: ${e.message}", e)
        }
    } // Complete initialization after view is created

    companion object {

        private const val LONG_PRESS_DURATION = 500L

        // Entry points of the Java helpers (listeners, collectors, the adapter).
        @JvmStatic fun getDialerBinding(fragment: KeypadFragment): FragmentKeypadBinding? = fragment.dialerBinding
        @JvmStatic fun getKeypadAdapter(fragment: KeypadFragment): KeypadAdapter? = fragment.keypadAdapter
        @JvmStatic fun getSearchDebounceDelay(fragment: KeypadFragment): Long = fragment.searchDebounceDelay
        /**
         * Clearing isAnimating here lets showDialPadAnimated and hideDialPadAnimated run again;
         * until a show or hide run is followed by this or another reset, both keep returning
         * early.
         */
        @JvmStatic fun resetAnimating(fragment: KeypadFragment) { fragment.isAnimating = false }
        @JvmStatic fun animateFabIn(fragment: KeypadFragment) = fragment.animateFabIn()
        @JvmStatic fun showDialPadAnimated(fragment: KeypadFragment) = fragment.showDialPadAnimated()
        @JvmStatic fun updateSearchResults(fragment: KeypadFragment, query: String) = fragment.updateSearchResults(query)
        @JvmStatic fun searchContacts(fragment: KeypadFragment, query: String) = fragment.searchContacts(query)
        /**
         * Gives Java helpers the same fill-and-dial path as the adapter's suggestion callback,
         * including the display-only "+91" removal.
         */
        @JvmStatic fun onSuggestionClicked(fragment: KeypadFragment, number: String?) = fragment.selectNumber(number)
        @JvmStatic fun addContact(fragment: KeypadFragment) = fragment.launchContact()
        @JvmStatic fun onCallClicked(fragment: KeypadFragment) = fragment.onCallClicked()
        @JvmStatic fun deleteDigit(fragment: KeypadFragment, view: View) = fragment.deleteDigit(view)
        @JvmStatic fun clearNumber(fragment: KeypadFragment) = fragment.clearNumber()
    }
}
