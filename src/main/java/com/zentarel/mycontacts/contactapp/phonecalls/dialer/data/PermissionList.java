package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data;

/**
 * The runtime permissions the setup screen (PermissionActivity.refreshToggles) checks, by the index
 * it passes to helper.ContactUtils.hasPermission. Only the indices it uses are filled: 1 and 2 are
 * the storage pair it drops from API 33 (READ_MEDIA_IMAGES is checked by name there), 26 and 27 are
 * checked from 33 and 28 from 34; the others at every level. The contact, call-log and phone
 * entries are the ones AppHelpers.getRequiredPermissions requests.
 */
public final class PermissionList {
    public static final String[] permissions = new String[29];

    static {
        permissions[1] = "android.permission.READ_EXTERNAL_STORAGE";
        permissions[2] = "android.permission.WRITE_EXTERNAL_STORAGE";
        permissions[5] = "android.permission.READ_CONTACTS";
        permissions[6] = "android.permission.WRITE_CONTACTS";
        permissions[9] = "android.permission.CALL_PHONE";
        permissions[10] = "android.permission.READ_CALL_LOG";
        permissions[11] = "android.permission.WRITE_CALL_LOG";
        permissions[12] = "android.permission.GET_ACCOUNTS";
        permissions[15] = "android.permission.READ_PHONE_STATE";
        permissions[24] = "android.permission.SEND_SMS";
        permissions[26] = "android.permission.POST_NOTIFICATIONS";
        permissions[27] = "android.permission.ANSWER_PHONE_CALLS";
        permissions[28] = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
    }

    private PermissionList() {
    }
}
