/*
 * Runnable that calls one of two static e2 methods with the stored owner and AdMetaInfo, so either
 * call can be queued anywhere a Runnable is accepted.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.e2;

public final class AdMetaTask implements Runnable {
    public final int caseIndex;
    public final e2 owner;
    public final AdMetaInfo metaInfo;

    public AdMetaTask(e2 owner, AdMetaInfo metaInfo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.metaInfo = metaInfo;
    }


    @Override
    public void run() {
        // Index 0 selects e2.a, and every other value, negative ones included, selects e2.b.
        switch (caseIndex) {
            case 0:
                e2.a(this.owner, this.metaInfo);
                break;

            default:
                e2.b(this.owner, this.metaInfo);
                break;

        }
    }
}
