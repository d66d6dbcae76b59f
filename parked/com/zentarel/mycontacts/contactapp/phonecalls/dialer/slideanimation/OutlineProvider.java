/*
 * Builds a view outline in one of two ways, chosen by the mode given at construction. Mode 0 gives
 * the slide view a rounded rectangle inset by its margin. Any other mode copies a chip's outline
 * from the object its static accessor returns, or hides the outline when that object is null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.slideanimation;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility.slidetoact.SlideToActView;
import com.google.android.material.chip.Chip;

public final class OutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final View view;

    public OutlineProvider(int selector,View v) {
        this.mode = selector;
        this.view = v;
    }

    @Override
    public final void getOutline(View view,Outline outline) {
        switch (mode) {
            case 0:
                // Mode 0 leaves the outline untouched when either argument is null.
                if (view!=null&&outline!=null) {
                    // Casts the stored view, not the parameter, so in mode 0 the stored view must
                    // be a SlideToActView or this throws ClassCastException.
                    SlideToActView slideView = (SlideToActView) this.view;
                    // Example: margin 10, area width 300, height 60 gives a rectangle from x 10 to
                    // 290 and y 0 to 60, with the view's corner radius.
                    outline.setRoundRect(SlideToActView.getAreaMargin(slideView),0,SlideToActView.getAreaWidth(slideView)-SlideToActView.getAreaMargin(slideView),SlideToActView.getAreaHeight(slideView),SlideToActView.getCornerRadius(slideView));
                }
                break;
            default:
                Chip chip = (Chip) this.view;
                if (Chip.Wja3o2vx62(chip)!=null) {
                    Chip.Wja3o2vx62(chip).getOutline(outline);
                } else {
                    // A zero-alpha outline casts no visible shadow.
                    outline.setAlpha(0.0f);
                }
                break;
        }
    }
}
