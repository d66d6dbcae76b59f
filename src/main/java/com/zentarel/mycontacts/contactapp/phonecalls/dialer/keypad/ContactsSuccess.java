/*
 * Represents a successful contact search as a value: one page of contacts, the loading-more flag,
 * whether further pages exist and the page number. Equality, hashing and the text form all cover
 * those four fields. Two results built separately therefore compare equal when their lists, flags
 * and page match.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;

import java.util.List;

public final class ContactsSuccess extends SearchResult {
    private final List<ContactEntity> contacts;
    private final boolean isLoadingMore;
    private final boolean hasMore;
    private final int currentPage;

    public ContactsSuccess(List contacts, boolean isLoadingMore, boolean hasMore, int currentPage) {
        // A null list is rejected here with an exception, so getContacts never returns null.
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.currentPage = currentPage;
    }

    public final List getContacts() {
        return this.contacts;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactsSuccess)) return false;
        ContactsSuccess other = (ContactsSuccess) o;
        // areEqual is a null-safe equals, so the two lists are compared element by element through
        // List.equals.
        if (!Intrinsics.areEqual(this.contacts, other.contacts)) return false;
        if (this.isLoadingMore != other.isLoadingMore) return false;
        if (this.hasMore != other.hasMore) return false;
        return this.currentPage == other.currentPage;
    }

    @Override
    public final int hashCode() {
        // The contacts hash times 31 is folded with each flag in turn through combineHash, and the
        // page number is then added.
        int result = CommonUtils.combineHash(CommonUtils.combineHash(this.contacts.hashCode() * 31, 31, this.isLoadingMore), 31, this.hasMore);
        return Integer.hashCode(this.currentPage) + result;
    }

    @Override
    public final String toString() {
        List contacts = this.contacts;
        boolean isLoadingMore = this.isLoadingMore;
        boolean hasMore = this.hasMore;
        int currentPage = this.currentPage;
        return "Success(contacts=" + contacts + ", isLoadingMore=" + isLoadingMore + ", hasMore=" + hasMore + ", currentPage=" + currentPage + ")";
    }
}
