package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

import java.util.List;

public abstract class DuplicateState {

    // ---- The states of the duplicate lists (by number: DuplicateNumberListViewModel, which
    // imports this class as DuplicateNumberContactState; by name: DuplicateNameViewModel) ----

    public static final DuplicateState Idle = new DuplicateState() {
    };

    public static final DuplicateState Loading = new DuplicateState() {
    };

    public static final DuplicateState Empty = new DuplicateState() {
    };

    public static final class Error extends DuplicateState {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    /** Accounts with duplicate names; the list's items are DuplicateContactItem. */
    public static final class NameSuccess extends DuplicateState {
        private final List list;

        public NameSuccess(List list) {
            this.list = list;
        }

        public final List<com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem> getList() {
            return this.list;
        }
    }

    /** Accounts with duplicate numbers; the list's items are DuplicateContactItem. */
    public static final class NumberSuccess extends DuplicateState {
        private final List list;

        public NumberSuccess(List list) {
            this.list = list;
        }

        public final List<com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem> getList() {
            return this.list;
        }
    }
}
