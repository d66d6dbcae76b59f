/*
 * Action asking to set one contact's favorite flag, with the contact identified by its long id;
 * two actions are equal when both id and flag match.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.ContactDetailAction;

public final class UpdateFavorite extends ContactDetailAction {
    private final long id;
    private final boolean isFavorite;

    public UpdateFavorite(long j, boolean z) {
        this.id = j;
        this.isFavorite = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFavorite)) {
            return false;
        }
        UpdateFavorite updateFavorite = (UpdateFavorite) obj;
        return this.id == updateFavorite.id && this.isFavorite == updateFavorite.isFavorite;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * For example, id 5 with isFavorite true gives 5 * 31 + 1231 = 1386, since
     * Boolean.hashCode(true) is 1231; the multiply wraps on overflow like any int arithmetic.
     */
    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isFavorite) + (Long.hashCode(this.id) * 31);
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    @Override
    public String toString() {
        return "UpdateFavorite(id=" + this.id + ", isFavorite=" + this.isFavorite + ")";
    }
}
