/*
 * Drives the dialpad shown during a call. The constructor wires a click listener to each key once.
 * showDialer records which call key presses go to and reveals the pad, while hideDialer only hides
 * it. Every press appends its character to the on-screen digits.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialpad

import android.telecom.Call
import android.view.View
import android.widget.TextView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity

/**
 * The in-call dialpad (R.id.viewDialer of activity_new_call): each key sends its DTMF tone to the
 * call it was shown for and is appended to R.id.tvKeypadDialer.
 */
class DialerController(private val activity: NewCallActivity) {
    private var call: Call? = null

    /**
     * The view is looked up on every access rather than cached, so isVisible returns false when it
     * is absent.
     */
    private val dialerView: View? get() = activity.findViewById(R.id.viewDialer)

    /**
     * This block runs at construction, so the activity's layout must already be set. A key that is
     * not found then gets no listener and is never wired later.
     */
    init {
        val keys = mapOf(
            R.id.layoutOne to '1', R.id.layoutTwo to '2', R.id.layoutThree to '3',
            R.id.layoutFour to '4', R.id.layoutFive to '5', R.id.layoutSix to '6',
            R.id.layoutSeven to '7', R.id.layoutEight to '8', R.id.layoutNine to '9',
            R.id.layoutZero to '0', R.id.layoutStar to '*', R.id.layoutNumberHash to '#'
        )
        for ((id, digit) in keys) {
            activity.findViewById<View>(id)?.setOnClickListener { pressKey(digit) }
        }
    }

    private fun pressKey(digit: Char) {
        // The tone is started and stopped at once, giving one short tone per press; with no call
        // recorded, only the text changes. hideDialer does not clear the call, so it stays the
        // target until the next showDialer. For example, pressing layoutStar sends '*' and appends
        // "*".
        call?.let {
            it.playDtmfTone(digit)
            it.stopDtmfTone()
        }
        activity.findViewById<TextView>(R.id.tvKeypadDialer)?.append(digit.toString())
    }

    fun isVisible(): Boolean = dialerView?.visibility == View.VISIBLE

    fun showDialer(call: Call?) {
        this.call = call
        dialerView?.visibility = View.VISIBLE
    }

    fun hideDialer() {
        dialerView?.visibility = View.GONE
    }
}
