/*
 * Groups the views of one call-list entry under a ConstraintLayout root: avatar, divider, info
 * RelativeLayout and time text. The constructor performs no lookups or checks, so each field is
 * exactly the argument passed, and getRootView is the only way to reach the private root.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CallListItemBinding {
   private final ConstraintLayout rootView;
   public final ImageView avatar;
   public final View divider;
   public final RelativeLayout infoLayout;
   public final TextView timeText;

   public CallListItemBinding(ConstraintLayout rootView, ImageView avatar, View divider, RelativeLayout infoLayout, TextView timeText) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.divider = divider;
      this.infoLayout = infoLayout;
      this.timeText = timeText;
   }

    public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
