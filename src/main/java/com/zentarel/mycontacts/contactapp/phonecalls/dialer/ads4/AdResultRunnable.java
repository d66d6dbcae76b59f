/*
 * Runs on a handler once an ad image fetch finishes. It first cancels the pending timeout task,
 * then acts only if the activity is still alive. A non-null bitmap is put in the shared LruCache
 * from AdSettings, the progress bar is hidden and the image shown. A null bitmap counts as
 * failure: the dialog in dialogHolder is dismissed and AdSettings.enabled is cleared.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Ref;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.timeout.AdTimeoutRunnable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;

public final class AdResultRunnable implements Runnable {
    public final Handler handler;
    public final AdTimeoutRunnable task;
    public final Activity activity;
    public final Bitmap bitmap;
    public final ProgressBar progressBar;
    public final ImageView adImage;
    public final ImageView placeholderImage;
    /**
     * A Ref is used so the dialog can be set after this runnable is built; it is read when run
     * executes.
     */
    public final Ref.ObjectRef dialogHolder;

    public AdResultRunnable(
            Handler handler,
            AdTimeoutRunnable task,
            Activity activity,
            Bitmap bitmap,
            ProgressBar progressBar,
            ImageView adImage,
            ImageView placeholderImage,
            AdConfig3 adConfig,
            Ref.ObjectRef dialogHolder
    ) {
        this.handler = handler;
        this.task = task;
        this.activity = activity;
        this.bitmap = bitmap;
        this.progressBar = progressBar;
        this.adImage = adImage;
        this.placeholderImage = placeholderImage;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void run() {
        // Cancels the timeout first, so it is removed even when the activity is gone and no UI
        // work follows.
        handler.removeCallbacks(task);
        // Skips view updates for a destroyed or finishing activity, whose window may no longer
        // accept them.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            Bitmap finalBitmap = bitmap;
            if (finalBitmap != null) {
                // Add to cache
                ((LruCache) AdSettings.sharedCache.getValue()).put(
                        "https://images.unsplash.com/photo-1518770660439-4636190af475",
                        finalBitmap
                );
                progressBar.setVisibility(View.GONE);
                adImage.setImageBitmap(finalBitmap);
                placeholderImage.setVisibility(View.VISIBLE);
            } else {
                Dialog dialog = (Dialog) dialogHolder.element;
                if (dialog != null) {
                    // Exceptions from dismiss are swallowed, so a detached dialog cannot stop the
                    // failure path from logging and disabling ads.
                    try {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                }
                Log.e("AdsFailed", "AdsFailed");
                // Sets the same flag the dismiss listener clears, so a failed load leaves ads off.
                AdSettings.enabled = false;
            }
        }
    }
}
