/*
 * Read-only query of a player's status flags plus its duration and current position as ints.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3;

public interface PlayerState {

    boolean isPrepared();

    boolean isPlaying();

    boolean isPaused();

    boolean isCompleted();

    boolean isError();

    boolean isLoading();

    int getDuration();

    int getPosition();
}
