/*
 * Receives relayed render events: the first three come from a surface view's SurfaceHolder
 * callbacks, the last two from a texture view's SurfaceTexture listener.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.render;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceEventListener {

    void onSurfaceCreated(SurfaceHolder holder);

    void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(SurfaceHolder holder);

    void onTextureAvailable(SurfaceTexture texture, int i, int i2);

    boolean onTextureDestroyed(SurfaceTexture texture);

}
