/*
 * Forwards SurfaceHolder callbacks to a VideoSurfaceView through a weak reference, so a holder
 * that keeps the wrapper does not keep the view. Once the view is collected, every event is
 * dropped and getCallback returns null, which VideoSurfaceView uses to prune stale wrappers.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.render;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {

    private final WeakReference<SurfaceHolder.Callback> callbackRef;

    public WeakSurfaceCallback(VideoSurfaceView videoSurfaceView) {
        callbackRef = new WeakReference<>(videoSurfaceView);
    }

    public final SurfaceHolder.Callback getCallback() {
        return callbackRef.get();
    }


    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // Read once into a local so the null check and the call see the same object.
        final SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceChanged(surfaceHolder, i, i2, i3);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        final SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceCreated(surfaceHolder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        final SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(surfaceHolder);
        }
    }
}
