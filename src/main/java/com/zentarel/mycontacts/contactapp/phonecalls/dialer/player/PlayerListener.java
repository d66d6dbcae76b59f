/*
 * Adapts MediaPlayer's seven callback interfaces to the PlayerBase notify methods of one
 * PlayerEngine. It holds the engine weakly, so registering this object on the MediaPlayer does not
 * by itself keep the engine reachable. Once the engine is collected, every callback does nothing.
 * Each callback swallows exceptions, and the boolean ones return false when the engine is gone or
 * notifying fails.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class PlayerListener implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Set once in the constructor. get() returns null after the engine has been collected.
     */
    private final WeakReference<PlayerEngine> playerRef;

    public PlayerListener(PlayerEngine player) {
        playerRef = new WeakReference<PlayerEngine>(player);
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        try {
            PlayerBase player = playerRef.get();
            if (null != player) {
                player.notifyBufferingUpdate(percent);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        try {
            PlayerBase player = playerRef.get();
            if (null != player) {
                player.notifyCompletion();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            PlayerBase player = playerRef.get();
            if (null != player) {
                // A false result, which also comes back when no error listener is set, lets
                // MediaPlayer go on to its completion callback, per the MediaPlayer contract.
                return player.notifyError(what, extra);
            }
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            PlayerBase player = playerRef.get();
            if (null != player) {
                return player.notifyInfo(what, extra);
            }
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            PlayerBase player = playerRef.get();
            if (null != player) {
                player.notifyPrepared();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        try {
            PlayerBase player = playerRef.get();
            if (null != player) {
                player.notifySeekComplete();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        try {
            PlayerBase player = playerRef.get();
            if (null != player) {
                // Only width and height are forwarded. PlayerBase supplies the fixed 1 and 1 for
                // the ratio terms.
                player.notifyVideoSize(width, height);
            }
        } catch (Throwable e) {
        }
    }
}
