/*
 * Pairs a LinearLayout root with a single TextView.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderBinding {
   private final LinearLayout rootView;
   public final TextView tvText; // tvText: the row's text (quick-response rows)

   /**
    * The text view arrives as sectionTitle and is stored as tvText; no other field holds it.
    */
   public HeaderBinding(LinearLayout rootView, TextView sectionTitle) {
      this.rootView = rootView;
      this.tvText = sectionTitle;
   }

    public LinearLayout getRootView() {
      return this.rootView;
   }
}
