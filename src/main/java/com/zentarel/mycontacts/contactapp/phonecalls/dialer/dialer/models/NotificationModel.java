/*
 * Title, description and optional bitmap for a notification; the bitmap starts as null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.models;

import android.graphics.Bitmap;

public class NotificationModel {
    public String titleName;
    public String desc;
    public Bitmap bitmap = null;
}
