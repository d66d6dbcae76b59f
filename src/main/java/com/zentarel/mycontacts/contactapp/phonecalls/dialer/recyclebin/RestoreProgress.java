/*
 * UiEvent carrying restore progress as a current count and a total. Equality, hashing and the
 * string form all use both values.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public final class RestoreProgress extends UiEvent {
    private final int current;
    private final int total;

    public RestoreProgress(int current, int total) {
        this.current = current;
        this.total = total;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreProgress)) {
            return false;
        }
        RestoreProgress restoreProgress = (RestoreProgress) obj;
        // Equal only when both counts match: (2, 5) equals (2, 5) but not (5, 2).
        return this.current == restoreProgress.current && this.total == restoreProgress.total;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times current plus total, so (2, 5) hashes to 67 and (5, 2) to 157.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.current) * 31);
    }

    @Override
    public final String toString() {
        int current = this.current;
        int total = this.total;
        return "RestoreProgress(current=" + current + ", total=" + total + ")";
    }
}
