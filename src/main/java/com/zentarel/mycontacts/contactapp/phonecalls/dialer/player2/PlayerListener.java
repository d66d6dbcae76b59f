/*
 * Callbacks for seek, start, buffering and play-range events, each carrying its numeric position
 * values.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player2;

public interface PlayerListener {
  void onSeek(long progress, int second);

  void onStart();

  void onBuffer(long bufferedMs, int progress);

  void onPlayRange(long start, long end);
}
