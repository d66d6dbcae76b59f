/*
 * An event that carries a new sort-order flag, where true means first name first. Two events
 * compare equal when their flags match.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

public final class SortOrderChanged extends ContactListEvent {
    private final boolean sortOrderChange;

    public SortOrderChanged(boolean z) {
        this.sortOrderChange = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOrderChanged)) {
            return false;
        }
        return this.sortOrderChange == ((SortOrderChanged) obj).sortOrderChange;
    }

    /** The new sort order (true: first name first), as ContactStateCollector reads it. */
    public final boolean getSortOrder() {
        return getSortOrderChange();
    }

    /**
     * This returns the same value as getSortOrder, which simply forwards to it.
     */
    public final boolean getSortOrderChange() {
        return this.sortOrderChange;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals.
        return Boolean.hashCode(this.sortOrderChange);
    }

    @Override
    public final String toString() {
        // The text uses the label SortOrderChange rather than the class name.
        return "SortOrderChange(sortOrderChange=" + this.sortOrderChange + ")";
    }
}
