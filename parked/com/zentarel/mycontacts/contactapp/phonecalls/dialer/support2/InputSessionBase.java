/*
 * Abstract base that keeps a BlockDao callback for subclasses, which supply reset, text filtering
 * and EditorInfo configuration.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

import android.view.inputmethod.EditorInfo;

public abstract class InputSessionBase {
    public final BlockDao callback;

    public InputSessionBase(BlockDao callback) {
        this.callback = callback;
    }

    public abstract void reset();

    public abstract CharSequence filterText(CharSequence text, int start, int end, int editStart, boolean startWithAt);

    public abstract void configure(final EditorInfo outAttrs);
}
