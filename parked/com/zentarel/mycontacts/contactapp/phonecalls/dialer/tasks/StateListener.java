/*
 * Declares onStart and onStop callbacks and one shared, implicitly static final constant.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media3.MediaCodecSupport;

public interface StateListener {
    MediaCodecSupport defaultCode = new MediaCodecSupport(11);

    void onStart();

    void onStop();
}
