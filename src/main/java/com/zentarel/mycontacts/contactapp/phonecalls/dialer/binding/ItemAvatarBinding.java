/*
 * Holds one avatar row's views under a LinearLayout root: a ShapeableImageView avatar, a name
 * TextView, a separator View and an action ImageView, all final and set once by the constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAvatarBinding {
   public final ImageView actionIcon;
   public final ShapeableImageView avatar;
   public final TextView nameText;
   public final View separator;
   private final LinearLayout rootView;

   /**
    * Takes arguments in the order avatar, name, separator, action icon, and stores them without
    * null checks.
    */
   public ItemAvatarBinding(LinearLayout rootView, ShapeableImageView avatar, TextView nameText, View separator, ImageView actionIcon) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.nameText = nameText;
      this.separator = separator;
      this.actionIcon = actionIcon;
   }

   public final LinearLayout getRootView() {
      return this.rootView;
   }
}
