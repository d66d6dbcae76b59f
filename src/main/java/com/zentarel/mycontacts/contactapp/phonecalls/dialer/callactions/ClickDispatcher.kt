package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions

import android.app.Activity
import android.os.Bundle
import android.telecom.Call
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.ItemViewHolder (dead case only)
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.NavigationHost (dead case only)
// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.UrlWrapper (dead case only)
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil as EventLogger
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactDialogBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.ConferenceListener
import kotlin.Function1 as OooO0OO
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentCallViewHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.DialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.google.firebase.analytics.FirebaseAnalytics

// Shared click listener; action selects which handler runs on the captured objects.
class ClickDispatcher(
    val host: Any?,
    val primary: Any?,
    val secondary: Any?,
    val action: Int
) : View.OnClickListener {

    /**
     * Each action expects particular types in host, primary and secondary; a mismatch throws
     * ClassCastException at click time.
     */
    override fun onClick(it: View) {
        when (action) {
            4 -> {
                // dead case: no caller builds this kind (only action 1 is constructed)
                /*
                SpeedDialActivity.showSpeedDialDialog(
                    host as SpeedDialActivity,
                    primary as RelativeLayout,
                    secondary as String
                )
                */
                error("kind 4")
            }
            3 -> {
                SpeedDialDialog.submitNumber(
                    host as ContactDialogBinding,
                    primary as SpeedDialDialog,
                    secondary as DialogConfig
                )
            }
            2 -> {
                val activity = host as SearchActivity
                EventLogger.logEvent(activity, "search_close")
                (primary as ImageView).visibility = View.GONE
                // The close icon is hidden even when the field is null or already empty; clearing
                // and hiding the keyboard happen only when there is text.
                val searchField = secondary as EditText?
                val query: CharSequence? = searchField?.text
                if (!query.isNullOrEmpty()) {
                    searchField?.setText("")
                    activity.onSearchQueryChanged("")
                    if (searchField != null) {
                        try {
                            val inputMethodManager =
                                activity.getSystemService("input_method") as InputMethodManager
                            // Failure to hide the keyboard is logged and ignored, so the cleared
                            // query still stands.
                            inputMethodManager.hideSoftInputFromWindow(searchField.windowToken, 0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            1 -> {
                RecentCallViewHolder.dialNumber(
                    host as RecentCallViewHolder,
                    primary as OooO0OO<*, *>,
                    secondary as CallItem
                )
            }
            0 -> {
                val activity = host as Activity
                // Firebase caps event names at 40 characters; this 24-character name passes
                // through unchanged.
                val eventName = "Conference_click_EndCall".take(40)
                FirebaseAnalytics.getInstance(activity).logEvent(eventName, Bundle())

                it.disableAndRun()
                (primary as Call).disconnect()
                (secondary as ConferenceListener).onClick(null)
            }
            else -> {
                // dead case: no caller builds this kind (only action 1 is constructed)
                /*
                val header = host as NavigationHost
                val holder = secondary as ItemViewHolder
                val rawQuery = (primary as UrlWrapper).url
                // Each pair must contain "="; an empty url or a bare "key" makes pair[1] throw.
                // "a=b=c" keeps only "b", and a repeated key keeps its last value.
                val params = rawQuery.split("&").map { part ->
                    val pair = part.split("=")
                    pair[0].toString() to pair[1].toString()
                }.toMap()

                // The map keeps first-seen key order, so untouched parameters stay in place and a
                // missing utm_term is appended last.
                val modified = params.toMutableMap()

                // Apply logic only if utm_medium == "newswidget"
                if (modified["utm_medium"] == "newswidget") {
                    modified["utm_medium"] = "pulse"
                }

                // Always set utm_term to empty
                modified["utm_term"] = ""

                // Values are joined back unencoded. Example:
                // "utm_medium=newswidget&utm_term=x&id=7" becomes
                // "utm_medium=pulse&utm_term=&id=7".
                val finalQuery = modified.entries.joinToString("&") { "${it.key}=${it.value}" }

                // Because utm_term is always present, the joined string is never empty here.
                if (finalQuery.isNotEmpty()) {
                    NavigationHost.openWithQuery(header, finalQuery, holder.position)
                }
                */
                error("kind $action")
            }
        }
    }
}
