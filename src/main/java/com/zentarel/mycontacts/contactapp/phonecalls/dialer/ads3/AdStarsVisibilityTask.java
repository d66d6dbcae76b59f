/*
 * Shows or hides the adStars rating bar found under the view held in a Ref.ObjectRef, based on how
 * many lines a text view currently takes. getLineCount returns 0 before the text has been laid
 * out, so running this before layout leaves the stars visible.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Ref;

public final class AdStarsVisibilityTask implements Runnable {
    /**
     * element is read only when run executes, so it can be set after this task is built, but by
     * then it must hold a View.
     */
    public final Ref.ObjectRef host;
    public final int variant;
    public final TextView textView;

    public AdStarsVisibilityTask(Ref.ObjectRef adHost, TextView textView2, int i) {
        this.variant = i;
        this.host = adHost;
        this.textView = textView2;
    }

    // Shows the rating stars only while the text fits on a single line.
    @Override // java.lang.Runnable
    public final void run() {
        // Both branches do the same thing; the variant does not change the result.
        switch (this.variant) {
            case 0:
                RatingBar ratingBar = (RatingBar) ((View) this.host.element).findViewById(R.id.adStars);
                // If the host view has no adStars child, the task does nothing.
                if (ratingBar != null) {
                    TextView textView2 = this.textView;
                    // For example, a two-line text gives 2 > 1 and hides the stars with GONE (8),
                    // which frees their space; a single line gives VISIBLE (0).
                    if (textView2.getLineCount() > 1) {
                        ratingBar.setVisibility(8);
                        return;
                    } else {
                        ratingBar.setVisibility(0);
                        return;
                    }
                }
                return;
            default:
                RatingBar ratingBar2 = (RatingBar) ((View) this.host.element).findViewById(R.id.adStars);
                if (ratingBar2 != null) {
                    TextView lineText = this.textView;
                    if (lineText.getLineCount() > 1) {
                        ratingBar2.setVisibility(8);
                        return;
                    } else {
                        ratingBar2.setVisibility(0);
                        return;
                    }
                }
                return;
        }
    }
}
