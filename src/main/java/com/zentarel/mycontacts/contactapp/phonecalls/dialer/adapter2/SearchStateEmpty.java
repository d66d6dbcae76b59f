/*
 * State for a search with no matches, holding one int. Equality and hash use only that int.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;


public final class SearchStateEmpty extends SearchState {
    private final int data;

    public SearchStateEmpty(int data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof SearchStateEmpty) && this.data == ((SearchStateEmpty) other).data) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so Empty(5) hashes to 5.
        return Integer.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Prints a short "Empty" label, not the class name.
        return "Empty(data=" + this.data + ")";
    }
}
