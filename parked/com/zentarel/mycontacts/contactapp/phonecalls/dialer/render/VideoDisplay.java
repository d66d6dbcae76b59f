/*
 * Common contract for both video views, letting a player attach its callback and size or show
 * either one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.render;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.pv.gfp.yqt;

public interface VideoDisplay {


    void setPlayerCallback(yqt lp);

    SurfaceHolder getHolder();

    View getView();

    void setSize(int i, int i2);

    void setVisibility(int i);
}
