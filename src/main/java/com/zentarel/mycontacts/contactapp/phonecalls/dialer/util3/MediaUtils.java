/*
 * Static helpers for player UI: a clamped progress percentage, a minutes:seconds label and
 * toggling full-screen system UI.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.util3;

import android.os.Build;
import android.view.View;

public abstract class MediaUtils {
    /**
     * Read once at class load; chooses the flag set in setImmersiveMode.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    public static int percentOf(long currentPlayTime, long totalTime) {
        final int percent;
        if (totalTime > 0) {
            percent = (int) ((currentPlayTime * 1.0 / totalTime) * 100);
        } else {
            percent = 0;
        }
        // Clamps into 0..100 and truncates: 1 of 3 gives 33, 150 of 100 gives 100, and a zero or
        // negative total gives 0.
        return Math.min(Math.max(0, percent), 100);
    }


    public static String formatTime(long millis) {
        StringBuilder stringBuilder = new StringBuilder();
        long temp = millis % 3600000L;
        // Minutes are total minutes, not wrapped at an hour: 3,725,000 ms gives 62 minutes and 5
        // seconds, shown as 62:05.
        long minute = millis / 60000L;
        long second = temp % 60000L / 1000L;
        // Values under 10 get a leading zero, and zero becomes 00, so 65,000 ms shows as 01:05.
        if (minute >= 10) {
            stringBuilder.append(minute);
        } else if (minute > 0) {
            stringBuilder.append(0).append(minute);
        } else {
            stringBuilder.append("00");
        }
        stringBuilder.append(":");
        if (second >= 10) {
            stringBuilder.append(second);
        } else if (second > 0) {
            stringBuilder.append(0).append(second);
        } else {
            stringBuilder.append("00");
        }
        return stringBuilder.toString();
    }

    public static void setImmersiveMode(View view, boolean showSystemUi) {
        if (view == null) {
            return;
        }
        // True clears every flag, bringing status and navigation bars back.
        if (showSystemUi) {
            view.setSystemUiVisibility(0);
        } else {
            if (sdkVersion >= 19) {
                view.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (sdkVersion >= 16) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }
}
