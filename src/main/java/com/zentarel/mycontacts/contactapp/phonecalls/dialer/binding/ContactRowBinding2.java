/*
 * Holds the views of one contact row: a root layout, an icon and three text lines. The caller
 * passes them in ready-made, since the class inflates nothing and looks up no IDs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactRowBinding2 {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView detail;

   /**
    * Fields are set straight from the arguments, so the caller must already have found each view
    * inside rootView.
    */
   public ContactRowBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView detail) {
      this.rootView = rootView;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.detail = detail;
   }

   @NonNull
   public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
