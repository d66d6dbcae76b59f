/*
 * Long-press handler for one keypad key. The plus key inserts '+' into the number field through
 * EditTextInput and gives haptic feedback. A digit key, when the field is empty, looks up the
 * speed-dial entry for that digit in the fragment's speed-dial view model and starts a call to its
 * number through the fragment's activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.FragmentKeypadBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.input.EditTextInput;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem;

public final class SpeedDialLongClickListener implements View.OnLongClickListener {
    public final KeypadFragment fragment;
    public final char digit;
    public final boolean isPlusKey;

    public SpeedDialLongClickListener(boolean isPlusKey, KeypadFragment keypadFragment, char digit) {
        this.isPlusKey = isPlusKey;
        this.fragment = keypadFragment;
        this.digit = digit;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        if (this.isPlusKey) {
            FragmentKeypadBinding dialerBinding = KeypadFragment.getDialerBinding(this.fragment);
            if (dialerBinding != null) {
                EditTextInput.insertCharacter(dialerBinding.cvDialPad.editNumber, '+');
            }
            // Constant 0 is HapticFeedbackConstants.LONG_PRESS.
            v.performHapticFeedback(0);
        } else {
            FragmentKeypadBinding dialerBinding2 = KeypadFragment.getDialerBinding(this.fragment);
            if (dialerBinding2 != null) {
                CharSequence text = dialerBinding2.cvDialPad.editNumber.getText();
                // Speed dial only triggers while nothing has been typed yet
                if (text != null && text.length() == 0) {
                    try {
                        // The key char becomes the lookup key, so '3' is looked up as "3". If
                        // there is no entry, the press does nothing.
                        SpeedDialItem findSpeedDialItem = this.fragment.getSpeedViewModel().findSpeedDialItem(String.valueOf(this.digit));
                        if (findSpeedDialItem != null) {
                            FragmentActivity activity = this.fragment.getActivity();
                            if (activity != null) {
                                PhoneCallUtils.startCallToNumber(activity, findSpeedDialItem.getPhoneNumber(), -1);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the lookup or the call start is logged and reported
                        // with a short toast instead of propagating out of the handler.
                        Log.e("KeypadFragment", "Error handling speed dial long press: " + e.getMessage(), e);
                        Toast.makeText(this.fragment.requireContext(), "Error accessing speed dial", 0).show();
                    }
                }
            }
        }
        // Returning true consumes the long press in every branch, even when no call is made, so
        // the view does not also treat it as a normal click.
        return true;
    }
}
