/*
 * Zero-argument function that hands back the keypad fragment it was built with, usable as an owner
 * producer.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentReturnLambda extends Lambda implements Function0 {
    public final int mode;
    public final KeypadFragment fragment;

    public FragmentReturnLambda(KeypadFragment keypadFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = keypadFragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode return the same fragment, so mode has no effect on the
        // result.
        switch (this.mode) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
