/*
 * Shows a full-screen image dialog in two steps selected by mode. Mode 0 takes a process-wide busy
 * flag in AdSettings under a class lock, checks that the activity is still alive and the image
 * address is not blank, then posts a mode 1 instance to the UI thread. Mode 1 builds the dialog
 * with an image, a centered spinner and a hidden close button, arms a ten-second timeout, and
 * shows the image either from the shared LruCache or after a background load delivered through
 * BitmapCallback. Every failure path in this class clears the busy flag so a later request is not
 * blocked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ActionClickListener;
import kotlin.jvm.internal.Ref;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.TaskRunnable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import kotlin.text.StringsKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.timeout.AdTimeoutRunnable;

public final class AdDialogRunnable implements Runnable {
    /**
     * 0 selects the checking step and any other value builds and shows the dialog; only 0 and 1
     * are created here.
     */
    public final int mode;
    public final Activity activity;
    public final AdConfig3 callback;

    public AdDialogRunnable(Activity activity, AdConfig3 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                AdConfig3 callback = this.callback;
                // Only one ad dialog may be in progress at a time
                synchronized (AdSettings.class) {
                    // Testing and setting the flag inside one lock means two threads cannot both
                    // see false and both go on.
                    if (AdSettings.enabled) {
                        Log.e("AdsFailed", "AdsFailed");
                        return;
                    }
                    AdSettings.enabled = true;
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    // A dialog cannot be attached to a finishing or destroyed activity, so the
                    // flag is released and the request dropped.
                    AdSettings.enabled = false;
                    Log.e("AdsFailed", "AdsFailed");
                } else if (StringsKt.isBlank("https://images.unsplash.com/photo-1518770660439-4636190af475")) {
                    AdSettings.enabled = false;
                    Log.e("AdsFailed", "AdsFailed");
                } else {
                    // Dialog views must be built on the main thread, so the second step is handed
                    // to runOnUiThread instead of running inline.
                    activity.runOnUiThread(new AdDialogRunnable(activity, callback, 1));
                }
                return;
            default:
                AdConfig3 callback2 = this.callback;
                Activity activity2 = this.activity;
                // The dialog sits in a shared reference so the timeout, the close click, the image
                // click and the bitmap callback all reach the same instance.
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                Handler handler = new Handler(Looper.getMainLooper());
                try {
                    Dialog dialog = new Dialog(activity2, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    // Feature 1 removes the title bar; it has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    dialogHolder.element = dialog;
                    FrameLayout frameLayout = new FrameLayout(activity2);
                    ImageView imageView = new ImageView(activity2);
                    // -1 is MATCH_PARENT and -2 WRAP_CONTENT, so the image fills the frame while
                    // the spinner keeps its own size; gravity 17 centers the spinner.
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ProgressBar progressBar = new ProgressBar(activity2);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams.gravity = 17;
                    progressBar.setLayoutParams(layoutParams);
                    ImageView imageView2 = new ImageView(activity2);
                    imageView2.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(100, 100);
                    // 8388661 is top plus end, placing the 100-pixel close button in the top
                    // corner on the end side, 60 down and 30 in.
                    layoutParams2.gravity = 8388661;
                    layoutParams2.topMargin = 60;
                    layoutParams2.rightMargin = 30;
                    imageView2.setLayoutParams(layoutParams2);
                    // 8 is GONE; the close button stays hidden until an image is displayed.
                    imageView2.setVisibility(8);
                    frameLayout.addView(imageView);
                    frameLayout.addView(progressBar);
                    frameLayout.addView(imageView2);
                    ((Dialog) dialogHolder.element).setContentView(frameLayout);
                    // The timeout fires after 10000 ms, and the same runnable instance is passed
                    // to BitmapCallback and the dismiss listener.
                    AdTimeoutRunnable timeoutRunnable = new AdTimeoutRunnable(28, dialogHolder, callback2);
                    handler.postDelayed(timeoutRunnable, 10000L);
                    // A cache hit skips the loader thread: the spinner is hidden, the image set
                    // and the close button shown at once.
                    Bitmap bitmap = (Bitmap) ((LruCache) AdSettings.sharedCache.getValue()).get("https://images.unsplash.com/photo-1518770660439-4636190af475");
                    if (bitmap != null) {
                        progressBar.setVisibility(8);
                        imageView.setImageBitmap(bitmap);
                        imageView2.setVisibility(0);
                    } else {
                        new Thread(new TaskRunnable(activity2, new BitmapCallback(handler, timeoutRunnable, activity2, progressBar, imageView, imageView2, callback2, dialogHolder))).start();
                    }
                    imageView2.setOnClickListener(new ActionClickListener(dialogHolder, 25));
                    ((Dialog) dialogHolder.element).setOnDismissListener(new AdDismissListener(handler, timeoutRunnable, callback2));
                    imageView.setOnClickListener(new ClickDispatcher(activity2, callback2, dialogHolder));
                    ((Dialog) dialogHolder.element).show();
                    Window window = ((Dialog) dialogHolder.element).getWindow();
                    if (window != null) {
                        window.setLayout(-1, -1);
                        window.setBackgroundDrawable(new ColorDrawable(-16777216));
                        window.setFlags(1024, 1024);
                        return;
                    }
                    return;
                } catch (OutOfMemoryError unused) {
                    AdSettings.enabled = false;
                    Log.e("AdsFailed", "AdsFailed");
                    return;
                } catch (Exception e) {
                    AdSettings.enabled = false;
                    e.getMessage();
                    Log.e("AdsFailed", "AdsFailed");
                    return;
                }
        }
    }
}
