/*
 * Forwards MediaPlayer video size changes, with the new width and height, to a static handler on
 * either Ud or hc. Kind 0 picks Ud, and any other kind picks hc.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.media.MediaPlayer;

import com.inmobi.media.Ud;
import com.inmobi.media.hc;

public final class VideoSizeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final Object target;

    /**
     * The target is untyped, so one that does not match the kind fails with ClassCastException
     * only when a size change arrives.
     */
    public VideoSizeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            case 0:
                Ud.a((Ud) this.target, mediaPlayer, i, i2);
                return;
            default:
                hc.a((hc) this.target, mediaPlayer, i, i2);
                return;
        }
    }
}
