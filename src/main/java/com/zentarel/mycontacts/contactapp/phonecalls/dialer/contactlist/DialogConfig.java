/*
 * A value object carrying the two callbacks the contact options dialog runs, one for displaying
 * contacts and one for settings. ContactClickListener builds it and passes it to
 * ContactOptionsDialog.show.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Holds the dialog's two actions. The constructor takes ContactTabAction, but the fields and
 * getters use the wider Function0 type.
 */
public final class DialogConfig {
    private final Function0 onDisplayContacts;
    private final Function0 onSettings;

    /**
     * Either action may be null: hashCode maps null to 0, and equals compares with the null-safe
     * Intrinsics.areEqual.
     */
    public DialogConfig(ContactTabAction onDisplayContacts, ContactTabAction onSettings) {
        this.onDisplayContacts = onDisplayContacts;
        this.onSettings = onSettings;
    }

    public final Function0 getOnDisplayContacts() {
        return this.onDisplayContacts;
    }

    public final Function0 getOnSettings() {
        return this.onSettings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogConfig = (DialogConfig) obj;
        // Both actions must match in their own slots, so swapping the two actions gives an unequal
        // config.
        if (Intrinsics.areEqual(this.onDisplayContacts, dialogConfig.onDisplayContacts) && Intrinsics.areEqual(this.onSettings, dialogConfig.onSettings)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Function0 displayAction = this.onDisplayContacts;
        int settingsHash = 0;
        // Uses the standard 31-multiplier combination. With a display hash of 5 and a settings
        // hash of 7 the result is 5 * 31 + 7 = 162, and with both actions null it is 0.
        int hashCode = (displayAction == null ? 0 : displayAction.hashCode()) * 31;
        Function0 settingsAction = this.onSettings;
        if (settingsAction != null) {
            settingsHash = settingsAction.hashCode();
        }
        return hashCode + settingsHash;
    }

    public final String toString() {
        Function0 displayAction = this.onDisplayContacts;
        Function0 settingsAction = this.onSettings;
        return "DialogConfig(onDisplayContacts=" + displayAction + ", onSettings=" + settingsAction + ")";
    }
}
