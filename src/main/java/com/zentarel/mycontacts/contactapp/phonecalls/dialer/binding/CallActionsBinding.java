/*
 * Gathers the accept and reject controls of the call-actions layout into one object: area
 * backgrounds, circles, selected-state backgrounds, the two button containers and a Flow helper.
 * bind searches for each child in a fixed order and builds the binding only once all nine are
 * found; otherwise it throws, naming the first absent one. The root itself serves as both rootView
 * and actionsContainer, so changes made through actionsContainer apply to the whole layout.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class CallActionsBinding {
   private final ConstraintLayout rootView;
   public final ImageView acceptAreaBg;
   public final ImageView rejectAreaBg;
   public final ImageView acceptCircle;
   public final ImageView rejectCircle;
   public final ImageView selectedAcceptBg;
   public final ImageView rejectSelected;
   public final ConstraintLayout acceptButton;
   public final ConstraintLayout rejectButton;
   public final ConstraintLayout actionsContainer;
   public final Flow flow;

   /**
    * Arguments are positional: six ImageView in a row, then three ConstraintLayout. Swapping two
    * of the same type still compiles but wires the wrong views; bind passes them in lookup order.
    */
   public CallActionsBinding(ConstraintLayout rootView, ImageView acceptAreaBg, ImageView rejectAreaBg, ImageView acceptCircle, ImageView rejectCircle, ImageView selectedAcceptBg, ImageView rejectSelected, ConstraintLayout acceptButton, ConstraintLayout rejectButton, ConstraintLayout actionsContainer, Flow flow) {
      this.rootView = rootView;
      this.acceptAreaBg = acceptAreaBg;
      this.rejectAreaBg = rejectAreaBg;
      this.acceptCircle = acceptCircle;
      this.rejectCircle = rejectCircle;
      this.selectedAcceptBg = selectedAcceptBg;
      this.rejectSelected = rejectSelected;
      this.acceptButton = acceptButton;
      this.rejectButton = rejectButton;
      this.actionsContainer = actionsContainer;
      this.flow = flow;
   }

   public static CallActionsBinding bind(View rootView) {
      // id is reassigned just before each search, so when a lookup returns null the exception
      // below reports that lookup's name. For example, if bgCallAccept is absent, the first two
      // checks pass, id has just become R.id.bgCallAccept, and the message names it.
      int id = R.id.bgAreaCallAccept;
      ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.bgAreaCallAccept);
      if (imageView1 != null) {
         id = R.id.bgAreaCallReject;
         ImageView areaCallReject = (ImageView)ViewBindings.findChildViewById(rootView, R.id.bgAreaCallReject);
         if (areaCallReject != null) {
            id = R.id.bgCallAccept;
            ImageView callAccept = (ImageView)ViewBindings.findChildViewById(rootView, R.id.bgCallAccept);
            if (callAccept != null) {
               id = R.id.bgCallReject;
               ImageView callReject = (ImageView)ViewBindings.findChildViewById(rootView, R.id.bgCallReject);
               if (callReject != null) {
                  id = R.id.bgSelectedAreaCallAccept;
                  ImageView selectedAreaCallAccept = (ImageView)ViewBindings.findChildViewById(rootView, R.id.bgSelectedAreaCallAccept);
                  if (selectedAreaCallAccept != null) {
                     id = R.id.bgSelectedAreaCallReject;
                     ImageView selectedAreaCallReject = (ImageView)ViewBindings.findChildViewById(rootView, R.id.bgSelectedAreaCallReject);
                     if (selectedAreaCallReject != null) {
                        id = R.id.btnCallAccept;
                        ConstraintLayout btnCallAccept = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.btnCallAccept);
                        if (btnCallAccept != null) {
                           id = R.id.btnCallReject;
                           ConstraintLayout btnCallReject = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.btnCallReject);
                           if (btnCallReject != null) {
                              // The cast sits here, after eight children are found, so a root that
                              // is not a ConstraintLayout is noticed only once those lookups
                              // succeed. It then fails with ClassCastException rather than the
                              // missing-view message.
                              ConstraintLayout root = (ConstraintLayout)rootView;
                              id = R.id.flowArea;
                              Flow flowArea = (Flow)ViewBindings.findChildViewById(rootView, R.id.flowArea);
                              if (flowArea != null) {
                                 return new CallActionsBinding(root, imageView1, areaCallReject, callAccept, callReject, selectedAreaCallAccept, selectedAreaCallReject, btnCallAccept, btnCallReject, root, flowArea);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the integer id into its package:type/name form for the message, and
      // throws Resources.NotFoundException if the id is unknown.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
