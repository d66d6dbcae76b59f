/*
 * A HistoryAction reporting how many history entries were deleted; equality, hash and toString
 * depend only on that count, so two reports of the same count are equal.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;


public final class HistoryDeleted extends HistoryAction {
    private final int count;

    public HistoryDeleted(int count) {
        this.count = count;
    }

    @Override 
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HistoryDeleted)) {
            return false;
        }
        HistoryDeleted historyDeleted = (HistoryDeleted) object;
        return this.count == historyDeleted.count;
    }

    @Override 
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash equals count.
        return Integer.hashCode(this.count);
    }

    @Override 
    public final String toString() {
        return "HistoryDeleted(count=" + this.count + ")";
    }
}
