/*
 * An empty-history HistoryAction whose only state is a delete-button flag that the constructor
 * always sets to false. Equality and hash use just that flag, so every EmptyState equals every
 * other; toString labels it ShowEmptyState.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

public final class EmptyState extends HistoryAction {
    private final boolean shouldShowDeleteButton;

    public EmptyState() {
        this.shouldShowDeleteButton = false;
    }

    /**
     * Always false, so the empty state never asks for a delete button.
     */
    public final boolean getShouldShowDeleteButton() {
        return this.shouldShowDeleteButton;
    }

    @Override 
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmptyState)) {
            return false;
        }
        EmptyState emptyState = (EmptyState) object;
        return this.shouldShowDeleteButton == emptyState.shouldShowDeleteButton;
    }

    @Override 
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowDeleteButton);
    }

    @Override 
    public final String toString() {
        return "ShowEmptyState(shouldShowDeleteButton=" + this.shouldShowDeleteButton + ")";
    }
}
