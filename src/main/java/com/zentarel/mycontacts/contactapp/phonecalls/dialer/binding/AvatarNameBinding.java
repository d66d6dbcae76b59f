/*
 * Holds an avatar image and a name label with their ConstraintLayout root; every field is final
 * and set only by the constructor, so the references never change afterwards.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AvatarNameBinding {
   private final ConstraintLayout rootView;
   public final ImageView avatar;
   public final TextView name;

   public AvatarNameBinding(ConstraintLayout rootView, ImageView avatar, TextView name) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.name = name;
   }

    public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
