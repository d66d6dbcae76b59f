/*
 * Click listener for the search bar whose mode picks the action. Mode 0 disables the icon and
 * clears the search. Any other mode focuses the input and asks the input method to show the
 * keyboard.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ShimmerSearchBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun

class InputFocusClickListener(
    val searchState: ShimmerSearchBinding,
    val hostActivity: SelectContactActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = hostActivity
        val binding = searchState
        when (mode) {
            0 -> {
                val i = SelectContactActivity.RESULT_OK_CODE
                binding.icon.disableAndRun()
                activity.searchController.clearSearch()
            }

            else -> {
                val i = SelectContactActivity.RESULT_OK_CODE
                try {
                    binding.input.requestFocus()
                    val systemService =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Focus is requested first because showSoftInput only acts on a view that
                    // currently holds focus.
                    systemService.showSoftInput(binding.input, 1)
                } catch (e: Exception) {
                    // Failures here are only printed, so a tap never crashes over a keyboard
                    // problem.
                    e.printStackTrace()
                }
            }
        }
    }
}
