/*
 * One text watcher whose kind code selects both its behaviour and the type that the shared target
 * is cast to. Kind 0 forwards each change of a QuickResponsesFragment's text to that fragment's UI
 * handler. Kind 1 filters an EditText down to phone-number characters after each edit, and kind 2
 * pushes the text into a KeypadFragment's adapter and contact search. Any other kind warns once on
 * a QuickResponseActivity when the length limit is reached.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.DispatchRunnable;
import kotlin.text.Regex;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadAdapter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Its runtime type must match the kind, or the casts in the callbacks throw
     * ClassCastException.
     */
    public final Object target;

    public InputTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;

            case 1:

                // Strip every character that cannot be part of a phone number
                if (editable != null) {

                    String string = editable.toString();

                    if (string != null) {

                        // Keeps only plus signs, digits, whitespace, hyphens and parentheses; for
                        // example "+1 (555) abc-12" becomes "+1 (555) -12".
                        String replace = new Regex("[^+\\d\\s\\-\\(\\)]").replace(string, "");
                        String strReplace = editable.toString();
                        // setText calls this watcher again, and on that pass the text already
                        // matches the filtered form, so this comparison stops the recursion.
                        if (!Intrinsics.areEqual(replace, strReplace)) {
                            EditText nuberInput = (EditText) this.target;
                            nuberInput.setText(replace);
                            // Moves the cursor to the end of the cleaned text.
                            nuberInput.setSelection(replace != null ? replace.length() : 0);
                        }

                    }

                }
                break;

            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                QuickResponsesFragment.getUiHandler((QuickResponsesFragment)this.target).post(new DispatchRunnable(18, (QuickResponsesFragment)this.target, charSequence));
                return;

            case 1:
                return;

            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                String string = charSequence.toString();
                KeypadAdapter keypadAdapter = KeypadFragment.getKeypadAdapter((KeypadFragment)this.target);
                if (keypadAdapter != null) {
                    // The adapter may not exist yet, but the contact search runs either way.
                    keypadAdapter.setSearchQuery(string);
                }
                KeypadFragment.searchContacts((KeypadFragment)this.target, string);
                return;

            default:
                if (charSequence != null) {

                    // For example, with a limit of 160, reaching 160 characters shows the toast
                    // once; further edits at the limit stay silent until the text drops below it
                    // and clears the flag.
                    if (charSequence.length() >= ((QuickResponseActivity)this.target).getMaxLength()) {

                        if (!((QuickResponseActivity)this.target).getHasShownToast()) {

                            Toast.makeText((QuickResponseActivity)this.target, ((QuickResponseActivity)this.target).getString(R.string.maximum_160_characters_allowed), Toast.LENGTH_SHORT).show();
                            ((QuickResponseActivity)this.target).setHasShownToast(true);

                        }
                    } else {
                        ((QuickResponseActivity)this.target).setHasShownToast(false);
                    }
                }
                return;
        }
    }
}
