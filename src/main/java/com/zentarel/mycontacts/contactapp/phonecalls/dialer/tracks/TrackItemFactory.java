package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ContactItemBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.ImmutableItemList;

/** Builds one track item per index of a group (callbacks.Dispatcher.buildItems). */
public interface TrackItemFactory {
    ImmutableItemList buildItems(int rendererIndex, ContactItemBinding group, int[] supports);
}
