/*
 * Empty marker type for the selection listener that RecentCallViewHolder casts to AnimationTarget.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

public interface SelectionListener {}
