/*
 * Holds a contact row rooted in a LinearLayout: subtitle, number and duration texts, an icon, a
 * separator and a ShapeableImageView avatar, the Material image view that can clip its content to
 * a shape. The root is a LinearLayout, so getRootView returns that type rather than
 * ConstraintLayout.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ContactRowBinding {
   private final LinearLayout rootView;
   public final TextView subtitle;
   public final ImageView icon;
   public final View separator;
   public final TextView duration;
   public final ShapeableImageView avatar;
   public final TextView number;

   public ContactRowBinding(LinearLayout rootView, TextView subtitle, ImageView icon, View separator, TextView duration, ShapeableImageView avatar, TextView number) {
      this.rootView = rootView;
      this.subtitle = subtitle;
      this.icon = icon;
      this.separator = separator;
      this.duration = duration;
      this.avatar = avatar;
      this.number = number;
   }

    public LinearLayout getRootView() {
      return this.rootView;
   }
}
