package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.PermissionList;

/** Permission checks of the setup screen, by PermissionList index. */
public final class ContactUtils {
    private ContactUtils() {
    }

    /** True when the permission at this PermissionList index is granted. */
    public static boolean hasPermission(Context context, int index) {
        return ContextCompat.checkSelfPermission(context, PermissionList.permissions[index]) == 0;
    }
}
