/*
 * Static helpers that each forward a single call to an Android window, person or audio API.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate;

import android.app.Person;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DeviceUtils {
    public static void checkSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static Person.Builder createPersonBuilder() {
        return new Person.Builder();
    }

    public static int getMinStreamVolume(AudioManager audioManager) {
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }




}
