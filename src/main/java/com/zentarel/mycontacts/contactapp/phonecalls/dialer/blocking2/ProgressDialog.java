/*
 * A dialog that cannot be cancelled by the user, pinned near the bottom of the screen, showing a
 * title, a 0–100 progress bar, a percentage and a processed/total count. onCreate inflates the
 * layout, sizes the window and finds the views. Until onCreate runs, the view fields are null, so
 * setTitleText and updateProgress called before the dialog is shown do nothing. The title starts
 * as the contact-deleting text until setTitleText changes it. When a coroutine scope is held, both
 * dismiss and detaching from the window cancel it before the normal handling runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressDialog extends Dialog {
    /**
     * Cancelled on dismiss and on detach; null means there is nothing to cancel.
     */
    private CoroutineScope coroutineScope;
    private TextView percentageText;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView titleTextView;

    public ProgressDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    public final void setTitleText(String title) {
        TextView textView = this.titleTextView;
        if (textView != null) {
            textView.setText(title);
        }
    }

    public final void updateProgress(int progress, int total, int processed) {
        // Integer percentage of progress against total, rounded down, so 3 of 8 gives 37. A total
        // of zero or less shows 0 instead of dividing by zero. The count text uses processed
        // rather than progress, so the two can disagree.
        int percent = total > 0 ? (progress * 100) / total : 0;
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
        TextView textView = this.percentageText;
        if (textView != null) {
            textView.setText(percent + "%");
        }
        textView = this.progressText;
        if (textView != null) {
            textView.setText(processed + "/" + total);
        }
    }

    @Override
    public final void dismiss() {
        // Cancels the scope before the dialog closes, so work tied to it stops along with the
        // dialog.
        CoroutineScope coroutineScope = this.coroutineScope;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
        }
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is the no-title feature, and it has to be requested before setContentView
        // below.
        requestWindowFeature(1);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.custom_progress_dialog, null);
        // Wraps the layout in a FrameLayout whose side padding reuses the
        // slidetoact_default_text_size dimension.
        FrameLayout frameLayout = new FrameLayout(getContext());
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.slidetoact_default_text_size);
        frameLayout.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
        frameLayout.addView(inflate);
        setContentView(frameLayout);
        // Neither back presses nor outside touches close the dialog; only a call to dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        int decorPadding;
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            // Sets full width (-1), wrapped height (-2) and gravity 80 (bottom), lifted 50 pixels
            // from the bottom edge.
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = 80;
            layoutParams.y = 50;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Wider side padding on screens at least 600dp wide
            if (getContext().getResources().getConfiguration().screenWidthDp >= 600) {
                decorPadding = getContext().getResources().getDimensionPixelSize(R.dimen._40sdp);
            } else {
                decorPadding = getContext().getResources().getDimensionPixelSize(R.dimen._15sdp);
            }
            // setLayout repeats the width and height after setAttributes, and the decor view
            // padding then keeps the dialog away from the screen sides.
            window.setLayout(-1, -2);
            window.getDecorView().setPadding(decorPadding, 0, decorPadding, 0);
        }
        this.titleTextView = (TextView) inflate.findViewById(R.id.titleTextView);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        this.percentageText = (TextView) inflate.findViewById(R.id.percentageText);
        this.progressText = (TextView) inflate.findViewById(R.id.progressText);
        TextView textView = this.titleTextView;
        if (textView != null) {
            textView.setText(getContext().getString(R.string.contact_deleting_contacts));
        }
        ProgressBar progressBar = this.progressBar;
        // A max of 100 matches the percentage that updateProgress passes to the bar.
        if (progressBar != null) {
            progressBar.setMax(100);
        }
        progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        textView = this.percentageText;
        if (textView != null) {
            textView.setText("0%");
        }
        textView = this.progressText;
        if (textView != null) {
            textView.setText("0/0");
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels here as well, so the scope stops whenever the window is removed, not only
        // through dismiss.
        CoroutineScope coroutineScope = this.coroutineScope;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
        }
        super.onDetachedFromWindow();
    }
}
