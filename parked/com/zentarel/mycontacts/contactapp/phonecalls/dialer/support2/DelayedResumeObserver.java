/*
 * Runs a DeleteContactAction once, on the main thread, half a second after the observed lifecycle
 * first reaches the resumed state. It then stops listening.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class DelayedResumeObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    public DelayedResumeObserver(EmojiCompatInitializer emojiCompatInitializer,
                                 Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * On API 28 and later the main-looper handler comes from AsyncHandlers.create; on older
     * versions a plain Handler is used. Both post the action with a 500 ms delay.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(
                Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new DeleteContactAction(), 500L);
        // Removing itself here means later resumes post nothing more.
        this.lifecycle.removeObserver(this);
    }
}
