/*
 * Positions a FrameLayout once, after a layout pass in which both it and mainLayout have measured
 * sizes. It unregisters itself first so later layouts do not move the view again. Both modes set
 * the vertical position from the center of mainLayout, raising the view further for texts shorter
 * than 20 characters, and a null text counts as long. A mode other than 0 also places the view
 * against the right edge.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

public final class ViewPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final FrameLayout target;
    public final View parentView;
    public final String text;

    public ViewPositionListener(FrameLayout frameLayout, View parentView, String str, int mode) {
        this.mode = mode;
        this.target = frameLayout;
        this.parentView = parentView;
        this.text = str;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                View view = this.target;
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout mainLayout = (RelativeLayout) this.parentView.findViewById(R.id.mainLayout);
                // Example: a container 1000 high and a view 100 high give y = 500 - 140 = 360 for
                // long text, or 500 - 190 = 310 for short text.
                int measuredHeight = view.getMeasuredHeight();
                int measuredHeight2 = mainLayout.getMeasuredHeight();
                String str = this.text;
                // Short texts sit a bit higher above the vertical center
                if (str == null || str.length() >= 20) {
                    view.setY((measuredHeight2 / 2.0f) - (measuredHeight * 1.4f));
                    break;
                } else {
                    view.setY((measuredHeight2 / 2.0f) - (measuredHeight * 1.9f));
                    return;
                }
            default:
                View view2 = this.target;
                view2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout mainLayout2 = (RelativeLayout) this.parentView.findViewById(R.id.mainLayout);
                int measuredHeight3 = view2.getMeasuredHeight();
                int measuredWidth = mainLayout2.getMeasuredWidth();
                int measuredHeight4 = mainLayout2.getMeasuredHeight();
                // X is the container width minus the view's height, not its width; for a width of
                // 1080 and a height of 100 the left edge lands at 980.
                view2.setX(measuredWidth - measuredHeight3);
                String str2 = this.text;
                if (str2 == null || str2.length() >= 20) {
                    view2.setY((measuredHeight4 / 2.0f) - (measuredHeight3 * 1.4f));
                    break;
                } else {
                    view2.setY((measuredHeight4 / 2.0f) - (measuredHeight3 * 1.9f));
                    return;
                }
        }
    }
}
