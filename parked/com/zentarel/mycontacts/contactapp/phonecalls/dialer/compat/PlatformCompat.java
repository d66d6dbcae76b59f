/*
 * Static helpers for Android's typed overloads: PackageInfoFlags built from zero flags, and a
 * class-checked read of the lpTelemetryControlInfo extra as Ya, which yields null when the extra
 * is absent.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.inmobi.media.Ya;

public abstract class PlatformCompat {
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static Object getTelemetryInfo(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", Ya.class);
    }
}
