/*
 * PlayableAdLoader that can also play the ad inside a given Context, keeping the same canPlayAd
 * and load contracts.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import android.content.Context;

public interface AdPlayer extends PlayableAdLoader {
    @Override
    Boolean canPlayAd();

    @Override
    void load(String str);

    void play(Context context);
}
