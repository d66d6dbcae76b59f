/*
 * Click listener that passes its stored contact item to a one-argument callback. The variant
 * selects a branch, but both branches make the same call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements View.OnClickListener {

    /**
     * DuplicateViewHolder always passes 0.
     */
    public final int variant;
    public final Function1 callback;
    public final com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem item;

    public ItemClickHandler(Function1 callback, com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                // Whatever the callback returns is discarded.
                callback.invoke(item);
                return;
            default:
                callback.invoke(item);
                return;
        }
    }
}
