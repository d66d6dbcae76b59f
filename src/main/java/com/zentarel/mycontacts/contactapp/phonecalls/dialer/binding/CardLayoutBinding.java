/*
 * Keeps a card's left and right ConstraintLayout panels and the divider between them alongside the
 * card root.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardLayoutBinding {
   private final ConstraintLayout rootView;
   public final ConstraintLayout leftPanel;
   public final ConstraintLayout rightPanel;
   public final View divider;

   public CardLayoutBinding(ConstraintLayout rootView, ConstraintLayout leftPanel, ConstraintLayout rightPanel, View divider) {
      this.rootView = rootView;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.divider = divider;
   }

    /**
     * Exposes the private root; the panels are separate fields and are not derived from it.
     */
    public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
