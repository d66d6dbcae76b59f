/*
 * Receives a Bitmap from a background loader as a Kotlin Function1 and forwards it, together with
 * every view and object needed to show it, to an AdResultRunnable posted on the stored Handler.
 * Views may only be touched on the Handler's thread, which AdDialogRunnable creates on the main
 * looper, so this class does no view work itself. It returns Unit because the caller expects a
 * Kotlin function value, and the timeout runnable travels along with the views.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.timeout.AdTimeoutRunnable;
import kotlin.Unit;

public final class BitmapCallback implements Function1 {
    public final Handler handler;
    public final AdTimeoutRunnable dismissRunnable;
    public final Activity activity;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final ImageView closeButton;
    public final AdConfig3 callback;
    public final Ref.ObjectRef dialogHolder;

    public BitmapCallback(Handler handler, AdTimeoutRunnable dismissRunnable, Activity activity, ProgressBar progressBar, ImageView imageView, ImageView closeButton, AdConfig3 callback, Ref.ObjectRef dialogHolder) {
        this.handler = handler;
        this.dismissRunnable = dismissRunnable;
        this.activity = activity;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.callback = callback;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Bitmap without a check; a null value is passed on to
        // AdResultRunnable as is.
        Bitmap bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        AdTimeoutRunnable dismissRunnable = this.dismissRunnable;
        Activity activity = this.activity;
        ProgressBar progressBar = this.progressBar;
        ImageView imageView = this.imageView;
        ImageView closeButton = this.closeButton;
        Ref.ObjectRef dialogHolder = this.dialogHolder;
        AdConfig3 callback = this.callback;
        // Hand the loaded bitmap back to the main thread
        handler.post(new AdResultRunnable(handler, dismissRunnable, activity, bitmap, progressBar, imageView, closeButton, callback, dialogHolder));
        return Unit.INSTANCE;
    }
}
