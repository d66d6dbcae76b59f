/*
 * Shows video on a SurfaceView and relays its surface lifecycle to a listener through weak
 * references in both directions. The holder gets a WeakSurfaceCallback wrapper rather than the
 * view. The wrapper forwards to the view, and the view forwards to the listener. Surface events
 * reach the listener only after setPlayerCallback has run.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.render;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.pv.gfp.yqt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class VideoSurfaceView extends BaseSurfaceView implements SurfaceHolder.Callback, VideoDisplay {

    /**
     * Shared by every instance: each constructor adds one wrapper, and an entry leaves only when a
     * later setPlayerCallback finds its view collected.
     */
    private static final ArrayList<WeakSurfaceCallback> callbacks = new ArrayList<>();
    private WeakSurfaceCallback callbackWrapper;
    private WindowListener windowListener;
    /**
     * Held weakly, so the caller must keep the listener alive or events stop silently.
     */
    private WeakReference<SurfaceEventListener> listenerRef;

    public VideoSurfaceView(Context context) {
        super(context);
        callbackWrapper = new WeakSurfaceCallback(this);
        callbacks.add(callbackWrapper);
    }

    @Override
    public final void setPlayerCallback(yqt lp) {
        listenerRef = new WeakReference<>(lp);
        SurfaceHolder holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        final ArrayList<WeakSurfaceCallback> callbackWrappers = callbacks;
        final Iterator<WeakSurfaceCallback> iterator = callbackWrappers.iterator();
        // Drop wrappers whose view has been garbage collected
        while (iterator.hasNext()) {
            WeakSurfaceCallback wrapper = iterator.next();
            if (wrapper != null) {
                if (wrapper.getCallback() == null) {
                    // Unregister the dead wrapper from this holder before dropping it from the
                    // list.
                    holder.removeCallback(wrapper);
                    iterator.remove();
                }
            }
        }
        // Registers the wrapper, not the view, so the holder cannot keep this view from being
        // collected.
        holder.addCallback(callbackWrapper);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // Events are dropped while no listener is set or after it has been collected.
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onSurfaceChanged(surfaceHolder, i, i2, i3);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onSurfaceCreated(surfaceHolder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onSurfaceDestroyed(surfaceHolder);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
    }


    @Override
    public final void setSize(int i, int i2) {
        // Needs layout params already present, as from being added to a parent; the values go in
        // unchanged, so -1 means match-parent.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = i2;
        layoutParams.width = i;
        setLayoutParams(layoutParams);
    }

    public void setWindowVisibilityChangedListener(WindowListener windowListener) {

    }
}
