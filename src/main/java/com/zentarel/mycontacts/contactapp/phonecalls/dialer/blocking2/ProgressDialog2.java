/*
 * Shows a dialog with a title, a "current/total" count, a percentage and a progress bar, anchored
 * full-width near the bottom of the screen. The constructor inflates the layout into a padded
 * FrameLayout, caches the views and sizes the window. Callers then call updateProgress and
 * setTitleText as often as needed. The dialog cannot be cancelled by the user, so the caller must
 * dismiss it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialog2 extends Dialog {
    /**
     * Each field stays null if the layout lacks its id. Both update methods check for that and
     * skip the view.
     */
    private TextView progressText;
    private TextView percentageText;
    private ProgressBar progressBar;
    private TextView titleTextView;

    public ProgressDialog2(@NonNull Context context) {
        super(context, R.style.CustomDialogTheme);
        Intrinsics.checkNotNullParameter(context,"context");
        // Inflating with a null parent drops the root element's layout_* attributes. The
        // FrameLayout wrapper supplies the layout instead.
        View inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.custom_progress_dialog,null);
        FrameLayout frameLayout = new FrameLayout(getContext());
        // The text size dimension is reused as horizontal padding.
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.slidetoact_default_text_size);
        frameLayout.setPadding(padding, 0, padding, 0);
        frameLayout.addView(inflatedView);
        setContentView(frameLayout);
        // Neither the back key nor a tap outside dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        progressText = (TextView) findViewById(R.id.progressText);
        percentageText = (TextView) findViewById(R.id.percentageText);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        titleTextView = (TextView) findViewById(R.id.titleTextView);
        setCancelable(false);
        Window dialogWindow = getWindow();
        if (dialogWindow!=null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying keeps the window's existing attributes and overrides only size, gravity and
            // offset.
            layoutParams.copyFrom(dialogWindow.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;  // Take up full width
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // Adjust height to fit content
            layoutParams.gravity = Gravity.BOTTOM;  // you can use Gravity.TOP if needed
            // With bottom gravity, y lifts the dialog 50 pixels up from the bottom edge.
            layoutParams.y = 50;  // optional y offset
            dialogWindow.setAttributes(layoutParams);
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            int padding2;
                // Screens at least 600dp wide get the larger side inset.
                if (getContext().getResources().getConfiguration().screenWidthDp >= 600) {
                    padding2 = getContext().getResources().getDimensionPixelSize(R.dimen._40sdp);
                } else {
                    padding2 = getContext().getResources().getDimensionPixelSize(R.dimen._15sdp);
                }
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Decor view padding keeps the full-width dialog away from the screen's side
                // edges.
                dialogWindow.getDecorView().setPadding(padding2, 0, padding2, 0);
        }
    }

    public final void updateProgress(int current, int total) {
        TextView textView = this.progressText;
        if (textView!=null) {
            String text = current+"/"+total;
            textView.setText(text);
        }
        // The cast to float avoids integer division. Example: 3 of 8 gives 37.5, truncated to 37.
        // A total of 0 gives 0 for 0/0 and Integer.MAX_VALUE for a positive current.
        int calculatedProgress = (int) (((float) current / total)*100);
        TextView textView2 = this.percentageText;
        if (textView2!=null) {
            String text2 = calculatedProgress+"%";
            textView2.setText(text2);
        }
        ProgressBar progressBar2 = this.progressBar;
        if (progressBar2!=null) {
            // The bar counts raw items rather than percent. The max is set before the progress so
            // the new value is not clamped to the old max.
            progressBar2.setMax(total);
        }
        ProgressBar progressBar3 = this.progressBar;
        if (progressBar3!=null) {
            progressBar3.setProgress(current);
        }
    }

    public final void setTitleText(String titletext) {
        TextView textView = this.titleTextView;
        if (textView!=null) {
            textView.setText(titletext);
        }
    }
}
