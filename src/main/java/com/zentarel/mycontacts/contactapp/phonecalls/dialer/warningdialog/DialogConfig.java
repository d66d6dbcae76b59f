/*
 * Value holder for the continue and cancel callbacks that a WarningDialog's buttons run. Either
 * may be null, and equality, hashing and the text form all follow the two callbacks.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfig {
    private final Function0 onPositiveClick;
    private final Function0 onNegativeClick;

    /**
     * Accepts any Function0 (a DefaultSetAction or a Kotlin lambda), so the getters expose only the
     * Function0 type.
     */
    public DialogConfig(Function0 onPositiveClick, Function0 onNegativeClick) {
        this.onPositiveClick = onPositiveClick;
        this.onNegativeClick = onNegativeClick;
    }

    public final Function0 getPositiveClick() {
        return this.onPositiveClick;
    }

    public final Function0 getNegativeClick() {
        return this.onNegativeClick;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogConfig = (DialogConfig) o;
        // DefaultSetAction does not override equals, so configs holding separate DefaultSetAction
        // objects are unequal even when the which codes match.
        if (!Intrinsics.areEqual(this.onPositiveClick, dialogConfig.onPositiveClick)) {
            return false;
        }
        return Intrinsics.areEqual(this.onNegativeClick, dialogConfig.onNegativeClick);
    }

    @Override
    public final int hashCode() {
        Function0 positive = this.onPositiveClick;
        // Standard 31-multiplier hash, with 0 for a null callback. Both callbacks null gives
        // 0*31+0 = 0, and a null negative gives the positive hash times 31.
        int iHashCode = (positive == null ? 0 : positive.hashCode()) * 31;
        Function0 negative = this.onNegativeClick;
        return iHashCode + (negative != null ? negative.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Function0 positive = this.onPositiveClick;
        Function0 negative = this.onNegativeClick;
        // Each callback prints through its own toString, which for DefaultSetAction is Object's
        // class-name-and-hash form.
        return "DialogConfig(onPositiveClick=" + positive + ", onNegativeClick=" + negative + ")";
    }
}
