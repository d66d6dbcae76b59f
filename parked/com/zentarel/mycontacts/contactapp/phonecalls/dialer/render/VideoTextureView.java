/*
 * Shows video on a TextureView and forwards only texture availability and destruction to a
 * strongly held listener. setPlayerCallback installs that listener and registers the view as its
 * own texture listener. Size changes and frame updates of the texture are received but not passed
 * on.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.pv.gfp.yqt;

public final class VideoTextureView extends TextureView implements
    TextureView.SurfaceTextureListener, VideoDisplay {

    private WindowListener windowListener;
    /**
     * Held strongly, unlike the surface view's weak reference, so this view keeps the listener
     * alive.
     */
    private SurfaceEventListener surfaceListener;

    /**
     * Two-argument constructor, so the view can be inflated from a layout.
     */
    public VideoTextureView(Context context,
        AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public SurfaceHolder getHolder() {
        // No SurfaceHolder backs this view; surface events arrive through the texture listener
        // instead.
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void setPlayerCallback(yqt lp) {
        this.surfaceListener = lp;
        setSurfaceTextureListener(this);
    }

    public void setWindowVisibilityChangedListener(WindowListener windowListener) {

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any Throwable raised during the framework's detach is caught and dropped.
        try {
            super.onDetachedFromWindow();
        } catch (Throwable th) {

        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
    }

    @Override
    public final void onSurfaceTextureAvailable(
        SurfaceTexture surfaceTexture, int i, int i2) {
        final SurfaceEventListener listener = surfaceListener;
        if (listener != null) {
            listener.onTextureAvailable(surfaceTexture, i, i2);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        final SurfaceEventListener listener = surfaceListener;
        if (listener != null) {
            // The framework reads this result: true lets it release the texture, false leaves
            // release to the listener; with no listener, false is returned.
            return listener.onTextureDestroyed(surfaceTexture);
        }
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {

    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
    }

    @Override
    public final void setSize(int i, int i2) {
        // Same precondition as the surface view: layout params must already exist.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = i2;
        layoutParams.width = i;
        setLayoutParams(layoutParams);
    }
}
