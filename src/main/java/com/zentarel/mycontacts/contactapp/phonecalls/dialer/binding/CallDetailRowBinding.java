/*
 * Holds the views of a call-detail row under a ConstraintLayout root: a top RelativeLayout, a
 * divider line and a label/value pair of TextViews. The constructor does no lookups or checks and
 * stores whatever it receives, null included.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CallDetailRowBinding {
   private final ConstraintLayout rootView;
   public final RelativeLayout topLayout;
   public final View line;
   public final TextView label;
   public final TextView value;

   public CallDetailRowBinding(ConstraintLayout rootView, RelativeLayout topLayout, View line, TextView label, TextView value) {
      this.rootView = rootView;
      this.topLayout = topLayout;
      this.line = line;
      this.label = label;
      this.value = value;
   }

    public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
