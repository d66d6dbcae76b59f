/*
 * Playback contract for a video ad: bindInfo takes a BaseAdInfo and returns a boolean. start,
 * pause, resume, seekTo, stop and release control playback. Getters report position, duration,
 * buffered position, video size, mute state and PlayerState, and setVolume also returns a boolean.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3.PlayerState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads2.BaseAdInfo;

public interface VideoPlayer {

  VideoAdView getAdView();

  boolean bindInfo(BaseAdInfo baseAdInfo);

  void setListener(PlayerListener listener);

  boolean isLoading();

  long getPosition();

  long getDuration();

  long getBufferedPosition();

  boolean isMuted();

  void release();

  void stop();

  boolean isPlaying();

  void resume();

  int getVideoWidth();

  int getVideoHeight();

  void start();

  void pause();

  PlayerState getPlayerState();

  void seekTo(long position);

  boolean setVolume(float volume);

  void notifyResult(boolean ret, String micsInfo);
}
