package com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An indexed merged callback; the tree builds it only as kind 12, the Mobile Ads initialisation
 * callback that SplashActivity.onCreate passes to AdInitializer.init. It only notes that ad
 * initialisation is done: the splash goes on through its consent step (SplashStartAction), and
 * AdInitializer keeps the initialised state itself.
 */
public final class InitListener implements Function0 {
    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Log.d("InitListener", "ads initialised (" + kind + ")");
        return Unit.INSTANCE;
    }
}
