/*
 * Tells a ListAdapter's DiffUtil how to match and compare entries for three list types, chosen by
 * kind. Kind 0 is blocked contacts, kind 1 is contact-list entries and any other value is
 * speed-dial items. Identity and content are judged separately for each. Every cast assumes the
 * list holds only the type that kind implies; any other type makes a cast fail.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.HeaderItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem;
import androidx.recyclerview.widget.DiffUtil;

public final class BlockedDiffCallback extends DiffUtil.ItemCallback {
    // 0: blocked contacts, 1: contact list entries, otherwise speed dial items
    public final int kind;

    public BlockedDiffCallback(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Blocked entries are never treated as the same item.
                return false;
            case 1:
                // Identity for contact-list entries is full equals. Two entries that differ in any
                // field count as different items.
                return ((ContactListEntry) obj).equals((ContactListEntry) obj2);
            default:
                // Speed-dial items also use full equals for identity.
                return ((SpeedDialItem) obj).equals((SpeedDialItem) obj2);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The raw ids are compared null-safely, so two null ids count as equal.
                return Intrinsics.areEqual(((BlockDisplayModel) obj).getRawId(), ((BlockDisplayModel) obj2).getRawId());
            case 1:
                // When both entries are headers, their titles are compared. Otherwise both must be
                // ContactItems with equal raw contact ids. A header compared with a ContactItem,
                // for example, gives false.
                if (!(obj instanceof HeaderItem) || !(obj2 instanceof HeaderItem)) {
                    return (obj instanceof ContactItem) && (obj2 instanceof ContactItem) && Intrinsics.areEqual(((ContactItem) obj).getContact().getRawContactId(), ((ContactItem) obj2).getContact().getRawContactId());
                }
                return Intrinsics.areEqual(((HeaderItem) obj).getTitle(), ((HeaderItem) obj2).getTitle());
            default:
                // Speed-dial contents match when both speed-dial numbers are equal, including when
                // both are null.
                return Intrinsics.areEqual(((SpeedDialItem) obj).getSpeedDialNumber(), ((SpeedDialItem) obj2).getSpeedDialNumber());
        }
    }
}
