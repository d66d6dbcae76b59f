package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners;

/** A media player's event listener: only the events the app's merged callbacks deliver. */
public interface PlayerListener {
    void onPlayerError(PlayerFailure failure);

    void onRenderedFirstFrame();
}
