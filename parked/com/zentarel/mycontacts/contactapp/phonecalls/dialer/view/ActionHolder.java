/*
 * Immutable bundle that pairs a dispatcher and a channel event source with an integer position;
 * all three are set once by the constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.view;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.Dispatcher;

public final class ActionHolder {

    public final Dispatcher first;
    public final ChannelEventSource second;
    public final int position;

    public ActionHolder(Dispatcher presenter, ChannelEventSource viewHolder, int position) {
        this.first = presenter;
        this.second = viewHolder;
        this.position = position;
    }
}
