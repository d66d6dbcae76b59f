/*
 * Successful search state holding an int, a page number, the page's results and the contacts to
 * display. equals, hashCode and toString cover all four fields. The collector treats an empty
 * results list on page 1 as "nothing found", while any other page or non-empty result shows the
 * contacts.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchStateSuccess extends SearchState {
    private final int data;
    private final List<ContactEntity> contacts;
    private final int page;
    private final List<ContactEntity> results;

    /**
     * Parameter order differs from field order: results, contacts, data, page.
     */
    public SearchStateSuccess(List<ContactEntity> results, List<ContactEntity> contacts, int data, int page) {
        super();
        this.data = data;
        this.page = page;
        this.results = results;
        this.contacts = contacts;
    }

    public final List<ContactEntity> getContacts() {
        return this.contacts;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchStateSuccess)) {
            return false;
        }
        SearchStateSuccess searchStateSuccess = (SearchStateSuccess) other;
        // Both lists are compared with their own equals, so two states with equal contents in the
        // same order are equal.
        if (this.data == searchStateSuccess.data && this.page == searchStateSuccess.page && Intrinsics.areEqual(this.results, searchStateSuccess.results) && Intrinsics.areEqual(this.contacts, searchStateSuccess.contacts)) {
            return true;
        }
        return false;
    }

    public final List<ContactEntity> getResults() {
        return this.results;
    }

    @Override
    public final int hashCode() {
        // Folds data, then page through CommonUtils.hashWithInt, then results and contacts,
        // multiplying by 31 at each step. Both lists must be non-null.
        return this.contacts.hashCode() + ((this.results.hashCode() + CommonUtils.hashWithInt(this.page, Integer.hashCode(this.data) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        int data = this.data;
        int page = this.page;
        List<ContactEntity> results = this.results;
        List<ContactEntity> contacts = this.contacts;
        // Uses the short "Success" label, matching the other states' labels.
        StringBuilder append = new StringBuilder("Success(data=").append(data).append(", page=").append(page).append(", results=").append(results);
        append.append(", contacts=");
        append.append(contacts);
        append.append(")");
        return append.toString();
    }
}
