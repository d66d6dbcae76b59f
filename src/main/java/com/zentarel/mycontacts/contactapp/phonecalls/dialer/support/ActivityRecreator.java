package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import android.app.Activity;

/**
 * The pre-API-28 shortcut of recreating an activity through the main thread (DispatchRunnable
 * case 0, as androidx.core's ActivityCompat.recreate posts it). It is not taken here: false means
 * the caller recreates the activity itself, which is what API 28 and up always do.
 */
final class ActivityRecreator {
    private ActivityRecreator() {
    }

    static boolean tryRecreate(Activity activity) {
        return false;
    }
}
