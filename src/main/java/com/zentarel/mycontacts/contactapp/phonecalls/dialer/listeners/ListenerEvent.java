package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners;

/**
 * One event handed to each registered listener (the media player's listener-set event; the player
 * library is not in this build). Merged callbacks implement it by kind.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
