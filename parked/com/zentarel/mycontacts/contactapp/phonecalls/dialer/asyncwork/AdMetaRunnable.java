/*
 * Defers a call on a W1 target with an ad metadata object until run() is executed. The kind code
 * fixed at construction chooses which of two static W1 methods receives both values.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W1;

public final class AdMetaRunnable implements Runnable {
    public final AdMetaInfo adMetaInfo;
    public final int kind;
    public final W1 target;

    public AdMetaRunnable(W1 w1, AdMetaInfo adMetaInfo, int i) {
        this.kind = i;
        this.target = w1;
        this.adMetaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls W1.b. Every other value, including negative ones, falls through to W1.a.
        switch (this.kind) {
            case 0:
                W1.b(this.target, this.adMetaInfo);
                return;
            default:
                W1.a(this.target, this.adMetaInfo);
                return;
        }
    }
}
