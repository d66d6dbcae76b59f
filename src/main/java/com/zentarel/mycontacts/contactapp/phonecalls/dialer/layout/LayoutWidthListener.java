/*
 * Global-layout listener that passes its ViewGroup to a callback each time a new positive measured
 * width appears, and detaches itself once a layout pass reports the same width again.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.layout;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewGroup group;
    public final Lambda action;
    private Integer lastWidth;

    public LayoutWidthListener(ViewGroup viewGroup, Function1 function) {
        this.group = viewGroup;
        this.action = (Lambda) function;
    }

    @Override
    public final void onGlobalLayout() {
        Integer previousWidth = this.lastWidth;
        ViewGroup viewGroup = this.group;
        // A repeated width means layout has settled, so the listener unregisters; widths 0, 300,
        // 300 give one call, then removal on the second 300.
        if (previousWidth != null && previousWidth.intValue() == viewGroup.getMeasuredWidth()) {
            viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        // Zero-sized passes are skipped without storing a width, so the listener keeps waiting.
        if (viewGroup.getMeasuredWidth() <= 0 || viewGroup.getMeasuredHeight() <= 0) {
            return;
        }
        Integer storedWidth = this.lastWidth;
        int measuredWidth = viewGroup.getMeasuredWidth();
        if (storedWidth == null || storedWidth.intValue() != measuredWidth) {
            this.lastWidth = Integer.valueOf(viewGroup.getMeasuredWidth());
            ((Function1) this.action).invoke(viewGroup);
        }
    }
}
