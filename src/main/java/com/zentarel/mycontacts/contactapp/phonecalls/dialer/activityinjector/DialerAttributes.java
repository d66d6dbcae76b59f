/*
 * Holds one static array of theme attribute resource ids taken from the generated R.attr class,
 * listed alphabetically by attribute name.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

/**
 * Attribute resource ids, in ascending order.
 */
public abstract class DialerAttributes {
    /**
     * Position i holds the i-th attribute written here, so inserting an entry shifts the index of
     * every later one.
     */
    public static final int[] attributeIds = {
            R.attr.accent,
            R.attr.accentRipple,
            R.attr.actionMenuFavIcon,
            R.attr.actionMenuRemoveColor,
            R.attr.alphabeticalDividerTextColor,
            R.attr.blockColor,
            R.attr.contactsBackgroundColor,
            R.attr.dialogTextColor,
            R.attr.fastScrollBubbleTextColor,
            R.attr.fastScrollHandleColor,
            R.attr.itemIcon,
            R.attr.itemIconLeft,
            R.attr.itemIconRight,
            R.attr.itemName,
            R.attr.itemNameLeft,
            R.attr.itemNameRight,
            R.attr.selectedTabFourIcon,
            R.attr.selectedTabLogoOne,
            R.attr.selectedTabOneIcon,
            R.attr.selectedTabThreeIcon,
            R.attr.selectedTabTwoIcon,
    };

}
