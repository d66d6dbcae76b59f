/*
 * Receives the completion callback of an Android PixelCopy request and forwards it, together with
 * the Face and qg it was built with, to a static qg method.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.view.PixelCopy;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.internal.Face;
import com.inmobi.media.qg;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Face window;
    public final qg bitmap;

    public PixelCopyListener(Face face, qg bitmap) {
        this.window = face;
        this.bitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        // The int is PixelCopy's result code, and it is passed on unchanged.
        qg.a(this.window, this.bitmap, i);
    }
}
