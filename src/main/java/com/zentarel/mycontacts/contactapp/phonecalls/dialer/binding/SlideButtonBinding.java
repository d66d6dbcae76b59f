/*
 * Binds a slide-button layout: left and right cards, the slide button container and its icon. bind
 * checks six children in order and throws with the name of the first missing one. The root is
 * stored both as rootView and as slideContainer.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class SlideButtonBinding {
   private final ConstraintLayout rootView;
   public final ConstraintLayout slideContainer;
   public final ConstraintLayout leftCard;
   public final ConstraintLayout rightCard;
   public final ConstraintLayout slideButton;
   public final ImageView slideButtonIcon;

   /**
    * Among the images, only slideButtonIcon is kept, since the constructor takes no side-icon
    * arguments.
    */
   public SlideButtonBinding(ConstraintLayout rootView, ConstraintLayout slideContainer, ConstraintLayout leftCard, ConstraintLayout rightCard, ConstraintLayout slideButton, ImageView slideButtonIcon) {
      this.rootView = rootView;
      this.slideContainer = slideContainer;
      this.leftCard = leftCard;
      this.rightCard = rightCard;
      this.slideButton = slideButton;
      this.slideButtonIcon = slideButtonIcon;
   }

   /**
    * The root is cast before any lookup, so a non-ConstraintLayout root fails with
    * ClassCastException ahead of the missing-view checks.
    */
   public static SlideButtonBinding bind(View rootView) {
      ConstraintLayout root = (ConstraintLayout)rootView;
      int id = R.id.cvLeft;
      ConstraintLayout cvLeft = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cvLeft);
      if (cvLeft != null) {
         id = R.id.cvRight;
         ConstraintLayout cvRight = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cvRight);
         if (cvRight != null) {
            id = R.id.cvslideButton;
            ConstraintLayout cvSlideButton = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cvslideButton);
            if (cvSlideButton != null) {
               // bind still requires iconSlideLeft and iconSlideRight; if either is absent it
               // throws naming that id, though neither view is stored in a field.
               id = R.id.iconSlideLeft;
               ImageView iconSlideLeft = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iconSlideLeft);
               if (iconSlideLeft != null) {
                  id = R.id.iconSlideRight;
                  ImageView iconSlideRight = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iconSlideRight);
                  if (iconSlideRight != null) {
                     id = R.id.slide_button_icon;
                     ImageView buttonIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.slide_button_icon);
                     if (buttonIcon != null) {
                        return new SlideButtonBinding(root, root, cvLeft, cvRight, cvSlideButton, buttonIcon);
                     }
                  }
               }
            }
         }
      }

      // For example, with cvLeft and cvRight present but cvslideButton absent, id was last set to
      // R.id.cvslideButton, so the message ends with that resource's name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
