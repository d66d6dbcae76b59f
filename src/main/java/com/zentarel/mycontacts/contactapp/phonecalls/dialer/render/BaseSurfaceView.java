/*
 * Abstract SurfaceView base adding nothing beyond the single-Context constructor that
 * VideoSurfaceView calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.render;

import android.content.Context;
import android.view.SurfaceView;

public abstract class BaseSurfaceView extends SurfaceView {
    public BaseSurfaceView(Context context) {
        super(context);

    }
}
