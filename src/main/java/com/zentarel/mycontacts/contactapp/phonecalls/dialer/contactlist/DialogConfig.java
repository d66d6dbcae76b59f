package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.HISPj7KHQ7;

/**
 * Holds the dialog's two actions. The constructor takes ContactTabAction, but the fields and
 * getters use the wider HISPj7KHQ7 type.
 */
public final class DialogConfig {
    private final HISPj7KHQ7 onDisplayContacts;
    private final HISPj7KHQ7 onSettings;

    public DialogConfig(ContactTabAction onDisplayContacts, ContactTabAction onSettings) {
        this.onDisplayContacts = onDisplayContacts;
        this.onSettings = onSettings;
    }

    public final HISPj7KHQ7 getOnDisplayContacts() {
        return this.onDisplayContacts;
    }

    public final HISPj7KHQ7 getOnSettings() {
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
        // Equal only when both the display action and the settings action match.
        if (OooO0o0.Oooo000(this.onDisplayContacts, dialogConfig.onDisplayContacts) && OooO0o0.Oooo000(this.onSettings, dialogConfig.onSettings)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        HISPj7KHQ7 displayAction = this.onDisplayContacts;
        int settingsHash = 0;
        // Hash = displayHash * 31 + settingsHash, and a null action adds 0, so swapping the two
        // actions usually changes the hash.
        int hashCode = (displayAction == null ? 0 : displayAction.hashCode()) * 31;
        HISPj7KHQ7 settingsAction = this.onSettings;
        if (settingsAction != null) {
            settingsHash = settingsAction.hashCode();
        }
        return hashCode + settingsHash;
    }

    public final String toString() {
        HISPj7KHQ7 displayAction = this.onDisplayContacts;
        HISPj7KHQ7 settingsAction = this.onSettings;
        return "DialogConfig(onDisplayContacts=" + displayAction + ", onSettings=" + settingsAction + ")";
    }
}
