/*
 * Registers a broadcast receiver, passing a flags argument only when zan.zaa() reports true.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.permission.PermissionChecker;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends PermissionChecker {
    public zao() {
    }

    @Deprecated
    @ResultIgnorabilityUnspecified
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (zan.zaa()) {
            // 2 is Context.RECEIVER_EXPORTED
            return context.registerReceiver(receiver, filter, zan.zaa() ? 2 : 0);
        }
        // Without the flag check, the two-argument overload is used and no flags are passed.
        return context.registerReceiver(receiver, filter);
    }
}
