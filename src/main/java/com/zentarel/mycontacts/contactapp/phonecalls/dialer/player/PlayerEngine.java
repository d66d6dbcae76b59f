/*
 * Wraps a single android.media.MediaPlayer and routes its seven callbacks through a PlayerListener
 * into the PlayerBase notify methods. It also tracks the Surface and MediaDataSource it owns. The
 * constructor creates the player, tries to attach a subtitle controller on API levels below 28,
 * and registers the bridge. Both reset and release close the data source and drop the application
 * listeners. Release runs at most once under the lock and also frees the surface. setDisplay acts
 * only after displayReady is set and before release.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PlayerEngine extends PlayerBase {
    private final MediaPlayer mediaPlayer;
    private final PlayerListener listener;
    /**
     * Guards construction of the player, release and setDisplay, so a display cannot be attached
     * while release is running.
     */
    private final Object lock = new Object();
    /**
     * Set true by release and never reset. It turns later release calls into no-ops and blocks
     * setDisplay.
     */
    private volatile boolean released;
    /**
     * Closed and cleared by both reset and release. A failure while closing is ignored.
     */
    private android.media.MediaDataSource dataSource;
    /**
     * The last surface given to setSurface. The engine releases it when it is replaced, on
     * release, and in finalize.
     */
    private Surface surface;

    public PlayerEngine() {
        displayReady = false;
        synchronized (lock) {
            mediaPlayer = new MediaPlayer();
        }
        // Before API 28, attach a subtitle controller with its own handler through reflection
        subtitleSetup:
        if (Build.VERSION.SDK_INT < 28) {
            // Any reflection failure, such as a missing hidden class, constructor or method, is
            // caught, and the subtitle setup is skipped.
            try {
                Class<?> timeProviderClass = Class.forName("android.media.MediaTimeProvider");
                Class<?> controllerClass = Class.forName("android.media.SubtitleController");
                Class<?> anchorClass = Class.forName("android.media.SubtitleController$Anchor");
                Class<?> controllerListenerClass = Class.forName("android.media.SubtitleController$Listener");
                Constructor<?> constructor = controllerClass.getConstructor(Context.class, timeProviderClass, controllerListenerClass);

                // The controller is built with the app context from MediaConfig, and with a null
                // time provider and a null listener.
                Object controller = constructor.newInstance(
                        com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3.MediaConfig.getContext(), null, null);
                Field field = controllerClass.getDeclaredField("mHandler");
                field.setAccessible(true);

                try {
                    // new Handler() binds to the constructing thread's looper and throws if that
                    // thread has none. In that case the labeled break skips the anchor step.
                    field.set(controller, new Handler());
                } catch (Throwable e) {
                    field.setAccessible(false);
                    break subtitleSetup;
                }
                field.setAccessible(false);
                // setSubtitleAnchor is looked up by name at run time and invoked with a null
                // anchor.
                Method method = mediaPlayer.getClass().getMethod("setSubtitleAnchor", controllerClass, anchorClass);
                method.invoke(mediaPlayer, controller, null);
            } catch (Throwable e) {
            }
        }
        try {
            // Stream type 3 is set in its own try, so a failure here does not stop the listener
            // setup that follows.
            mediaPlayer.setAudioStreamType(3);
        } catch (Throwable e) {

        }
        // The bridge keeps only a weak reference back to this engine.
        listener = new PlayerListener(this);
        setListeners();
    }

    public final int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    /**
     * Points all seven MediaPlayer callbacks at the same bridge. It is called again after reset
     * and release.
     */
    public final void setListeners() {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnSeekCompleteListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
    }

    /**
     * Asks MediaPlayer to keep the screen on while playback runs.
     */
    public final void keepScreenOn() {
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    public final void release() {
        synchronized (lock) {
            // The released flag makes any second call do nothing, so release can be called
            // repeatedly.
            if (!released) {
                // The native player is freed first, then the surface, the data source and the
                // application listeners.
                mediaPlayer.release();
                released = true;
                releaseSurface();
                if (dataSource != null) {
                    try {
                        dataSource.close();
                    } catch (Throwable e) {
                    }
                    dataSource = null;
                }
                // Application listeners are dropped, and then the bridge is re-registered.
                clearListeners();
                setListeners();
            }
        }
    }

    public final void pause() {
        mediaPlayer.pause();
    }

    /**
     * Returns 0 instead of throwing, for example when MediaPlayer is in a state that does not
     * allow the query.
     */
    public final long getCurrentPosition() {
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (Throwable e) {
            return 0;
        }
    }

    public final void start() {
        mediaPlayer.start();
    }

    public final void releaseSurface() {
        try {
            if (null != surface) {
                surface.release();
                surface = null;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Unlike release, reset keeps the surface and leaves released false, so the engine can take a
     * new data source. Listeners set through PlayerBase must be set again afterwards.
     */
    public final void reset() {
        try {
            mediaPlayer.reset();
        } catch (Throwable e) {
        }
        if (null != dataSource) {
            try {
                dataSource.close();
            } catch (Throwable e) {
            }
            dataSource = null;
        }
        clearListeners();
        setListeners();
    }

    public final void seekTo(long pos, int mode) {
        // From API 26, modes 0 to 3 go to the NotificationUtils helpers and any other mode uses
        // the plain seek. Older releases ignore the mode. The position is cast to int, so values
        // above Integer.MAX_VALUE wrap: 3000000000 becomes -1294967296.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            switch (mode) {
                case 0:
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.notify.NotificationUtils.seekToPreviousSync(mediaPlayer, (int) pos);
                    break;
                case 1:
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.notify.NotificationUtils.seekToNextSync(mediaPlayer, (int) pos);
                    break;
                case 2:
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.notify.NotificationUtils.seekToClosest(mediaPlayer, (int) pos);
                    break;
                case 3:
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.notify.NotificationUtils.seekToClosestSync(mediaPlayer, (int) pos);
                    break;
                default:
                    mediaPlayer.seekTo((int) pos);
                    break;
            }
        } else {
            mediaPlayer.seekTo((int) pos);
        }
    }

    public final void setDisplay(SurfaceHolder surfaceHolder) {
        synchronized (lock) {
            try {
                // Silently ignored unless the engine is not released, the holder and its surface
                // exist, and displayReady is true. Exceptions from MediaPlayer are swallowed.
                if (false == released && null != surfaceHolder && null != surfaceHolder.getSurface() && displayReady) {
                    mediaPlayer.setDisplay(surfaceHolder);
                }
            } catch (Throwable e) {
            }
        }
    }

    public final void setSurface(Surface surface) {
        // The previous surface is released before the new one is stored and handed to MediaPlayer,
        // so the engine takes charge of every surface passed in.
        releaseSurface();
        this.surface = surface;
        mediaPlayer.setSurface(surface);
    }

    public final void setPlaybackSpeed(com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3.PlaybackSpeed value) {
        // setSpeed changes the fetched params and returns them, so pitch and the other settings
        // carry over and only the speed changes.
        PlaybackParams params = mediaPlayer.getPlaybackParams().setSpeed(value.getSpeed());
        mediaPlayer.setPlaybackParams(params);
    }

    public final void clearLooping() {
        mediaPlayer.setLooping(false);
    }

    public final void setDataSource(FileDescriptor target)
            throws IOException {
        mediaPlayer.setDataSource(target);
    }

    /**
     * The new proxy source is entered in a shared map under the target's resolved key. A later
     * call with the same key replaces that entry.
     */
    // library copy (Pangle proxy video cache source): not in the build; nothing calls it
/*
    public final synchronized void setDataSource(com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads2.BaseAdInfo target) {
        dataSource = new com.zentarel.mycontacts.contactapp.phonecalls.dialer.datasource.ProxyDataSource(com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3.MediaConfig.getContext(), target);
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.datasource.ProxyDataSource.sources.put(target.getResolvedKey(), dataSource);
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracker.DataSourceTracker.track(target);
        mediaPlayer.setDataSource(dataSource);
    }
*/

    public final void setDataSource(String target)
            throws IOException {
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase(ContentResolver.SCHEME_FILE)) {
            mediaPlayer.setDataSource(uri.getPath());
        } else {
            mediaPlayer.setDataSource(target);
        }
    }

    public final void setMuted(boolean target) {
        MediaPlayer player = mediaPlayer;
        if (null == player) {
            return;
        }
        // Mute sets both channels to 0, and unmute restores both to the full scale of 1.
        if (target) {
            player.setVolume(0, 0);
        } else {
            player.setVolume(1, 1);
        }
    }

    public final long getDuration() {
        try {
            // Falls back to 0 whenever MediaPlayer throws, the same way getCurrentPosition does.
            return mediaPlayer.getDuration();
        } catch (Throwable e) {
            return 0;
        }
    }

    public final void stop() {
        mediaPlayer.stop();
    }

    public final PlaybackParams getPlaybackParams() {
        return mediaPlayer.getPlaybackParams();
    }

    public final void prepareAsync() {
        MediaPlayer player = mediaPlayer;
        if (null != player) {
            player.prepareAsync();
        }
    }

    public final int getVideoHeight() {
        MediaPlayer player = mediaPlayer;
        return null != player ? player.getVideoHeight() : 0;
    }

    @Override
    public final void finalize()
            throws Throwable {
        // Finalization only releases the surface. The MediaPlayer itself is freed only by release.
        super.finalize();
        releaseSurface();
    }
}
