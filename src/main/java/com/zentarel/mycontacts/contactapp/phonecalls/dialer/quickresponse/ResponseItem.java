/*
 * Mutable row of the quick response list. It holds a text, a delete flag that marks custom
 * responses, a section and a default key, which is empty for custom rows. Text is replaced through
 * withText or setResponse, and the section through setSection or setSectionType, which write the
 * same field. equals and hashCode cover all four fields, so a row's hash changes when it is
 * mutated.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseItem extends ListItem {
    private String text;
    /**
     * Doubles as the custom flag: isDeleted and isCustom both read it, and LoadResponsesJob relies
     * on it to find custom quick rows.
     */
    private boolean isDelete;
    private ResponseKind section;
    private String defaultKey;

    public ResponseItem(String text, boolean isDelete, ResponseKind section, String defaultKey) {

        this.text = text;
        this.isDelete = isDelete;
        this.section = section;
        this.defaultKey = defaultKey;

    }

    /**
     * Row built by the quick response screen from its key, its text and its section. A row without
     * a key is a custom response, so it gets the delete flag.
     */
    public ResponseItem(String defaultKey, String response, ResponseKind sectionType) {
        this(response, defaultKey.isEmpty(), sectionType, defaultKey);
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isDeleted() {
        return this.isDelete;
    }

    public final ResponseKind getSection() {
        return this.section;
    }

    public final String getDefaultKey() {
        return this.defaultKey;
    }

    public final void setSection(ResponseKind responseKind) {
        this.section = responseKind;
    }

    /**
     * getResponse and setResponse read and write the same text field as getText.
     */
    public final String getResponse() {
        return this.text;
    }

    public final void setResponse(String response) {
        this.text = response;
    }

    public final ResponseKind getSectionType() {
        return this.section;
    }

    public final void setSectionType(ResponseKind responseKind) {
        this.section = responseKind;
    }

    /** Custom responses carry the delete flag: they can be edited and deleted. */
    public final boolean isCustom() {
        return this.isDelete;
    }

    /**
     * Sets the flag to true; no method here clears it again.
     */
    public final void markDeleted() {
        this.isDelete = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseItem)) {
            return false;
        }
        ResponseItem responseItem = (ResponseItem) other;
        if (!Intrinsics.areEqual(this.text, responseItem.text)) {
            return false;
        }
        if (this.isDelete != responseItem.isDelete) {
            return false;
        }
        if (this.section != responseItem.section) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultKey, responseItem.defaultKey)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a new item and leaves the original unchanged; UpdateResponseJob puts the copy back
     * into the list.
     */
    public static ResponseItem withText(ResponseItem responseItem, String newText) {
        boolean isDelete = responseItem.isDelete;
        ResponseKind currentSection = responseItem.section;
        String currentDefaultKey = responseItem.defaultKey;

        return new ResponseItem(newText, isDelete, currentSection, currentDefaultKey);
    }

    @Override
    public final int hashCode() {
        // Combines the text, flag, section and key hashes in the same order that equals checks
        // them.
        return this.defaultKey.hashCode() + (((this.section.hashCode() + CommonUtils.hashWithBoolean(this.text.hashCode() * 31, 31, this.isDelete)) * 31));
    }

    @Override
    public final String toString() {
        String textValue = this.text;
        boolean deleteFlag = this.isDelete;
        ResponseKind responseKindSection = this.section;
        String defaultKeyValue = this.defaultKey;
        // Prints as "Item(...)", not under the class name.
        return "Item(text=" + textValue + ", isDelete=" + deleteFlag + ", section=" + responseKindSection
                + ", defaultKey=" + defaultKeyValue + ")";
    }
}
