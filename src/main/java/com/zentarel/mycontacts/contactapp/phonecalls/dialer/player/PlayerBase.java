/*
 * Holds one optional application listener per player event and fans events out through the notify
 * methods, which PlayerListener calls from MediaPlayer callbacks. A notify call does nothing when
 * no listener is set, and it swallows anything the listener throws. The boolean notify methods
 * return false in both of those cases. Setting a listener replaces the previous one, and
 * clearListeners drops all seven at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public abstract class PlayerBase implements PlaybackTarget {
    /**
     * Public flag read by PlayerEngine.setDisplay: while it is false, attaching a display is
     * ignored. VolumeTask writes it.
     */
    public boolean displayReady;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnVideoSizeChangedListener videoSizeListener;
    private OnPreparedListener preparedListener;
    private OnBufferingUpdateListener bufferingListener;
    private OnSeekCompleteListener seekListener;
    private OnInfoListener infoListener;

    public final void notifyVideoSize(int width, int height) {
        try {
            if (null != videoSizeListener) {
                // The aspect terms are fixed at 1 and 1, so listeners see a 1:1 ratio whatever the
                // video is.
                videoSizeListener.onVideoSizeChanged(this, width, height, 1, 1);
            }
        } catch (Throwable t) {
        }
    }

    public final void notifyBufferingUpdate(int percent) {
        try {
            if (null != bufferingListener) {
                bufferingListener.onBufferingUpdate(this, percent);
            }
        } catch (Throwable t) {
        }
    }

    public final boolean notifyInfo(int what, int extra) {
        try {
            if (null != infoListener) {
                // The listener's answer goes back to MediaPlayer through PlayerListener.onInfo.
                return infoListener.onInfo(this, what, extra);
            }
        } catch (Throwable t) {
        }
        return false;
    }

    public final void setErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public final void setVideoSizeListener(OnVideoSizeChangedListener listener) {
        videoSizeListener = listener;
    }

    public final void setPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public final boolean notifyError(int what, int extra) {
        try {
            if (null != errorListener) {
                // A false result here makes PlayerListener.onError return false, and per the
                // MediaPlayer contract the player then fires its completion callback, which
                // reaches notifyCompletion.
                return errorListener.onError(this, what, extra);
            }
        } catch (Throwable t) {
        }
        return false;
    }

    public final void notifyCompletion() {
        try {
            if (null != completionListener) {
                completionListener.onCompletion(this);
            }
        } catch (Throwable t) {
        }
    }

    public final void notifySeekComplete() {
        try {
            if (null != seekListener) {
                seekListener.onSeekComplete(this);
            }
        } catch (Throwable t) {
        }
    }

    public final void setInfoListener(OnInfoListener l) {
        infoListener = l;
    }

    public final void setCompletionListener(OnCompletionListener l) {
        completionListener = l;
    }

    public final void setBufferingListener(OnBufferingUpdateListener l) {
        bufferingListener = l;
    }

    public final void notifyPrepared() {
        try {
            if (null != preparedListener) {
                preparedListener.onPrepared(this);
            }
        } catch (Throwable t) {
        }
    }

    public final void setSeekListener(OnSeekCompleteListener l) {
        seekListener = l;
    }

    /**
     * PlayerEngine.reset and release call this, so callers must set their listeners again before
     * reusing the engine.
     */
    public final void clearListeners() {
        preparedListener = null;
        infoListener = null;
        videoSizeListener = null;
        bufferingListener = null;
        completionListener = null;
        errorListener = null;
        seekListener = null;
    }
}
