/*
 * Holds the paging state for a contact list: the current page, a fixed page size of 50, whether
 * more pages remain, whether a load is running, the active query and source, and the contacts
 * loaded so far. It has no logic of its own. Callers read and set each field, and they must keep
 * the fields consistent with each other.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;

public final class ContactListViewModel {
    private int currentPage;
    private final int pageSize;
    private boolean hasMore;
    private boolean isLoading;
    private String query;
    private String source;
    private final List<ContactEntity> loadedContacts;

    public ContactListViewModel() {
        ArrayList<ContactEntity> list = new ArrayList<>();
        // The state starts at page 0 with no query and no source, and null stands for "not set".
        this.currentPage = 0;
        this.pageSize = 50;
        this.hasMore = true;
        this.isLoading = false;
        this.query = null;
        this.source = null;
        this.loadedContacts = list;
    }

    public final String getQuery() {
        return this.query;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that appends a page changes the
     * state held here.
     */
    public final List getLoadedContacts() {
        return this.loadedContacts;
    }
}
