/*
 * Subclasses the video lifecycle callbacks without overriding any event handler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {}
