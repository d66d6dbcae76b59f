/*
 * UI event that reports delete progress as a current count out of a total. Two events are equal
 * only when both counts match, and toString prints both.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public final class DeleteProgress extends UiEvent {
    /**
     * The constructor does no range check, so a current above total, or negative values, pass
     * through unchanged.
     */
    private final int current;
    private final int total;
    public DeleteProgress(int current, int total) {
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteProgress)) {
            return false;
        }
        DeleteProgress deleteProgress = (DeleteProgress) other;
        if (this.current != deleteProgress.current) {
            return false;
        }
        return this.total == deleteProgress.total;
    }

    @Override
    public int hashCode() {
        // Combines the two counts with the usual 31 multiplier. For current=2 and total=5 the
        // result is 2*31+5=67, because Integer.hashCode returns the value itself.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.current) * 31);
    }

    public String toString() {
        int current = this.current;
        int total = this.total;
        StringBuilder sb = new StringBuilder("DeleteProgress(current=");
        sb.append(current);
        sb.append(", total=");
        sb.append(total);
        sb.append(")");
        return sb.toString();
    }
}
