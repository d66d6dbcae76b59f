/*
 * Immutable record of one saved row in the quick section: a default key, a custom flag and a text.
 * LoadResponsesJob reads a list of these to rebuild the quick rows, using the stored text for
 * custom entries and looking up the current text by key for default ones. equals, hashCode and
 * toString cover all three fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QuickItemData {
    private final String defaultKey;
    private final boolean isCustom;
    private final String customText;

    /**
     * Nothing here ties isCustom to the key; callers choose both.
     */
    public QuickItemData(String defaultKey, boolean isCustom, String customText) {
        this.defaultKey = defaultKey;
        this.isCustom = isCustom;
        this.customText = customText;
    }

    /**
     * Saved quick row as the quick response screen writes it: its key (empty for a custom
     * response) and its text.
     */
    public QuickItemData(String defaultKey, String response) {
        this(defaultKey, defaultKey.isEmpty(), response);
    }

    /** The saved text, matched against the current texts when the quick section is rebuilt. */
    public final String getResponse() {
        // Returns the same field as getCustomText.
        return this.customText;
    }

    public final String getDefaultKey() {
        return this.defaultKey;
    }

    public final boolean isCustom() {
        return this.isCustom;
    }

    public final String getCustomText() {
        return this.customText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickItemData)) {
            return false;
        }
        QuickItemData quickItemData = (QuickItemData) other;
        if (!Intrinsics.areEqual(this.defaultKey, quickItemData.defaultKey)) {
            return false;
        }
        if (this.isCustom != quickItemData.isCustom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customText, quickItemData.customText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built only from fields that equals compares, so equal objects get equal hashes.
        return this.customText.hashCode() + CommonUtils.hashWithBoolean(this.defaultKey.hashCode() * 31, 31, this.isCustom);
    }

    @Override
    public final String toString() {
        String defaultKeyValue = this.defaultKey;
        boolean customFlag = this.isCustom;
        String customTextValue = this.customText;
        StringBuilder sb = new StringBuilder();
        sb.append("QuickItemData(defaultKey=");
        sb.append(defaultKeyValue);
        sb.append(", isCustom=");
        sb.append(customFlag);
        sb.append(", customText=");
        return sb.append(customTextValue).append(")").toString();
    }
}
