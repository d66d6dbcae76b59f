/*
 * Wraps one DAO marker for the merge screens, maps free-text account labels to a ContactType, and
 * starts the two duplicate searches. The duplicate methods hand this holder to GroupSummaryBuilder
 * or GroupedCountsLambda, which reach the DAO back through its accessors, so the marker given at
 * construction is the one every such query uses.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DaoMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.ContactType;
import kotlin.text.StringsKt;

public final class ContactDaoHolder {

    private final DaoMarker contactDao;

    public ContactDaoHolder(DaoMarker marker) {
        contactDao = marker;
    }

    public static ContactType resolveContactType(String typeLabel) {

        if (StringsKt.contains(typeLabel, "@", false)) {
            return ContactType.EMAIL;
        }

        if (typeLabel.equalsIgnoreCase("Phone")) {
            return ContactType.PHONE;
        }

        if (StringsKt.contains(typeLabel, "Google", true)) {
            return ContactType.GOOGLE;
        }

        if (StringsKt.contains(typeLabel, "SIM", true)) {
            return ContactType.SIM;
        }

        return ContactType.PHONE;
    }

    public static final DaoMarker getContactDao(ContactDaoHolder dao) {
        return dao.contactDao;
    }

    // ---- Members the merge screens (DuplicateNumberListViewModel, DuplicateNameViewModel,
    // GroupSummaryBuilder, GroupedCountsLambda) call ----

    public final DaoMarker getDao() {
        return this.contactDao;
    }

    /** The contacts DAO (the marker stands for ContactDaoImpl), for the duplicate queries. */
    public final ContactDaoImpl getContactDao() {
        // The cast assumes the marker is a ContactDaoImpl; any other DaoMarker makes this throw
        // ClassCastException.
        return (ContactDaoImpl) this.contactDao;
    }

    public static ContactType getContactType(String typeLabel) {
        return resolveContactType(typeLabel);
    }

    /** The accounts holding contacts with duplicate numbers, most duplicates first (suspends). */
    public final Object findDuplicateNumbers(kotlin.coroutines.Continuation<? super java.util.List<com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem>> continuation) {
        // Returns either the finished list or the coroutine-suspended marker, as any suspend call
        // made through a Continuation does.
        return new GroupSummaryBuilder(this).build(continuation);
    }

    /** The accounts holding contacts with duplicate names, most duplicates first (suspends). */
    public final Object findDuplicateNames(kotlin.coroutines.Continuation<? super java.util.List<com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem>> continuation) {
        return GroupedCountsLambda.INSTANCE.getGroupedDuplicateCounts(this, continuation);
    }
}
