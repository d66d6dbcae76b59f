package com.zentarel.mycontacts.contactapp.phonecalls.dialer.input;

import android.text.Editable;
import android.widget.EditText;

/**
 * Typing into the dial pad's number field: a key's character goes in at the cursor, replacing
 * the selected text if there is one (at the end when there is no cursor), and the cursor moves
 * past it.
 */
public final class EditTextInput {
    private EditTextInput() {
    }

    public static void insertCharacter(EditText editText, char c) {
        Editable text = editText.getText();
        if (text == null) {
            return;
        }
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        // No cursor yet: the character is appended.
        if (start < 0 || end > text.length()) {
            start = end = text.length();
        }
        text.replace(start, end, String.valueOf(c));
        editText.setSelection(Math.min(start + 1, text.length()));
    }
}
