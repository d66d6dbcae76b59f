package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ContactItemBinding;

/** One track of a group, with the renderer it goes to, its options and its support flags (callbacks.Dispatcher.buildItems). */
public final class TrackItem {
    public final int rendererIndex;
    public final ContactItemBinding group;
    public final int trackIndex;
    public final TrackOptions options;
    public final int support;

    public TrackItem(int rendererIndex, ContactItemBinding group, int trackIndex, TrackOptions options, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.options = options;
        this.support = support;
    }
}
