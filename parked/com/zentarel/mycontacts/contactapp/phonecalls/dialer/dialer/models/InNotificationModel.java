/*
 * Holds the caller's image, number, name and call model for the incoming-call notification.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.models;

import android.graphics.Bitmap;

public class InNotificationModel {
    public Bitmap imageOfUserCall ;
    public String phoneNumberOfCall;
    public String nameFromCall;
    public CallModel callModel;
}
