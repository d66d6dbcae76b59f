/*
 * Serves as two unrelated callbacks, and which one applies depends on the object stored in target.
 * As a ValueConsumer it appends each received integer to a StringBuilder, putting a comma and
 * space before every entry after the first. As a window insets listener it reads two inset sets,
 * reports the top inset to a BottomSheetBehavior, rewrites the view's padding and margins
 * according to flags queried from that behavior, and may ask the behavior to update itself. The
 * matching object must be placed in target before either callback runs, since each one casts it
 * without a check.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.view.View;
import android.view.ViewGroup;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.WindowInsets2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.elements.Element;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.elements.ValueConsumer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.graphics.Insets2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.insets.Spacing;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.insets.WindowInsetsListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class InsetsAdjuster implements WindowInsetsListener, ValueConsumer {
    /**
     * In accept, true means nothing has been written yet and is cleared after the first append; in
     * onApplyWindowInsets, true passes the bottom of the second inset set to the behavior and
     * forces the final update call.
     */
    public boolean firstItem;
    public static InsetsAdjuster instance;
    // Either a StringBuilder or a BottomSheetBehavior, depending on the use
    public Object target;

    @Override
    public final void accept(Element element, int attributeNameResource) {
        // Example: with firstItem true and calls passing 3 then 7, the builder ends with "3, 7".
        boolean z = this.firstItem;
        StringBuilder sb = (StringBuilder) this.target;
        if (z) {
            this.firstItem = false;
        } else {
            sb.append(", ");
        }
        sb.append(attributeNameResource);
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(View v, WindowInsets2 windowInsetsCompat, Spacing initialPadding) {
        Insets2 insets = windowInsetsCompat.getInsets(519);
        Insets2 insets2 = windowInsetsCompat.getInsets(32);
        int i = insets.top;
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        BottomSheetBehavior.OooOo0(bottomSheetBehavior, i);
        // Layout direction 1 is right-to-left, where start and end swap sides, so the left padding
        // is then built from the end value.
        boolean z = v.getLayoutDirection() == 1;
        int paddingBottom = v.getPaddingBottom();
        int paddingLeft = v.getPaddingLeft();
        int paddingRight = v.getPaddingRight();
        if (BottomSheetBehavior.OooOo0O(bottomSheetBehavior)) {
            BottomSheetBehavior.OooOo(bottomSheetBehavior, windowInsetsCompat.getBottomInset());
            // Bottom padding becomes the initial bottom plus a value read back from the behavior
            // after the bottom inset was stored there; an initial 16 and a read-back 48 give 64.
            paddingBottom = initialPadding.bottom + BottomSheetBehavior.OooOo0o(bottomSheetBehavior);
        }
        if (BottomSheetBehavior.OooOoO0(bottomSheetBehavior)) {
            // Example: left-to-right, start padding 8 and a left inset of 24 give a left padding
            // of 32.
            paddingLeft = (z ? initialPadding.end : initialPadding.start) + insets.left;
        }
        if (BottomSheetBehavior.OooOoO(bottomSheetBehavior)) {
            paddingRight = (z ? initialPadding.start : initialPadding.end) + insets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // z2 records whether any margin really changed, so setLayoutParams, which requests a new
        // layout, runs only when needed.
        boolean z2 = false;
        if (BottomSheetBehavior.OooOoOO(bottomSheetBehavior) && marginLayoutParams.leftMargin != insets.left) {
            marginLayoutParams.leftMargin = insets.left;
            z2 = true;
        }
        if (BottomSheetBehavior.OooOoo0(bottomSheetBehavior) && marginLayoutParams.rightMargin != insets.right) {
            marginLayoutParams.rightMargin = insets.right;
            z2 = true;
        }
        if (BottomSheetBehavior.OooOOO0(bottomSheetBehavior) && marginLayoutParams.topMargin != insets.top) {
            marginLayoutParams.topMargin = insets.top;
            z2 = true;
        }
        if (z2) {
            v.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept; each other side takes the computed value or, when its flag is off,
        // stays at its current padding.
        v.setPadding(paddingLeft, v.getPaddingTop(), paddingRight, paddingBottom);
        boolean z3 = this.firstItem;
        if (z3) {
            BottomSheetBehavior.OooOOO(bottomSheetBehavior, insets2.bottom);
        }
        // The final behavior call happens only when the bottom flag or firstItem is set; either
        // way the incoming insets object is returned unchanged.
        if (!BottomSheetBehavior.OooOo0O(bottomSheetBehavior) && !z3) {
            return windowInsetsCompat;
        }
        bottomSheetBehavior.OoooOo0();
        return windowInsetsCompat;
    }
}
