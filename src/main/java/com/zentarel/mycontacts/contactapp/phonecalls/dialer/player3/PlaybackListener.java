/*
 * Callbacks a player raises for lifecycle, buffering, progress, size and errors. Each passes the
 * PlayerState, so the receiver can read flags, duration and position at the moment of the event.
 * Every method must be implemented, as the interface has no defaults.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads2.ErrorResult;

public interface PlaybackListener {

    void onStart(PlayerState playerState);

    void onPause(PlayerState playerState);

    void onSeek(PlayerState playerState, long ms);

    void onLoadingChanged(PlayerState playerState, boolean isBuffering);

    void onComplete(PlayerState playerState);

    void onPrepared(PlayerState playerState);

    void onError(PlayerState playerState, int what);

    void onTimeUpdate(PlayerState playerState, long time, long duration);

    void onRelease(PlayerState playerState);

    void onProgress(PlayerState playerState, int progress);

    void onBufferUpdate(PlayerState playerState, int position, int duration);

    void onVideoSize(PlayerState playerState, int videoWidth, int videoHeight, int videoYaw);

    void setActionListener(PlayerState playerState, ErrorResult errorResult);
}
