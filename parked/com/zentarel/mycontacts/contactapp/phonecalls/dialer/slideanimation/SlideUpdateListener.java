/*
 * Forwards each ValueAnimator frame to one of ten static SlideToActView handlers, chosen by the
 * mode given at construction. One instance is built per animated property, and each instance
 * updates only that property.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.slideanimation;

import android.animation.ValueAnimator;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility.slidetoact.SlideToActView;

public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Values 0 to 8 pick specific handlers. Any other value, including negatives, falls through to
     * the outer colour handler.
     */
    public final int mode;
    public final SlideToActView slideView;

    public SlideUpdateListener(SlideToActView slideToActView,int i) {
        this.mode = i;
        this.slideView = slideToActView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Example: with mode 3, every frame calls onTickMarginUpdate with the animator, and the
        // handler reads the current animated value from it.
        switch (mode) {
            case 0:
                SlideToActView.onPositionUpdate(this.slideView,valueAnimator);
                break;
            case 1:
                SlideToActView.onMarginUpdate(this.slideView,valueAnimator);
                break;
            case 2:
                SlideToActView.onAreaWidthUpdate(this.slideView,valueAnimator);
                break;
            case 3:
                SlideToActView.onTickMarginUpdate(this.slideView,valueAnimator);
                break;
            case 4:
                SlideToActView.onArrowAngleUpdate(this.slideView,valueAnimator);
                break;
            case 5:
                SlideToActView.onTextAlphaUpdate(this.slideView,valueAnimator);
                break;
            case 6:
                SlideToActView.onIconMarginUpdate(this.slideView,valueAnimator);
                break;
            case 7:
                SlideToActView.onBumpUpdate(this.slideView,valueAnimator);
                break;
            case 8:
                SlideToActView.onResetPositionUpdate(this.slideView,valueAnimator);
                break;
            default:
                // The default branch catches every mode not listed above, not only 9.
                SlideToActView.onOuterColorUpdate(this.slideView,valueAnimator);
                break;
        }
    }
}
