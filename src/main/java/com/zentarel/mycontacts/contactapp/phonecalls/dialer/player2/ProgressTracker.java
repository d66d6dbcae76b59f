/*
 * Receives progress and position ticks plus prepared, playing, paused and completed notifications.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player2;

public interface ProgressTracker {

  void onTick(long playProgress, long position);

  void onPlaying();

  void onPaused();

  void onCompleted();

  void onPrepared();
}
