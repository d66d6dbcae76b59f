/*
 * Binds the incoming-call layout: an icon, the answer and reject labels, and the container views
 * the call controls use. bind finds four children in order and throws with the first missing one's
 * name. Several fields share objects: the root is stored as rootView, callButton and swipeLayout,
 * and the reject label is also hintText, so a change through one alias shows in the others.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class IncomingCallBinding {
   private final ConstraintLayout rootView;
   public final ImageView callIcon;
   public final ConstraintLayout callButton;
   public final ConstraintLayout cardButton;
   public final TextView answerText;
   public final TextView rejectText;
   public final TextView hintText; // textReject again: the swipe controller's second hint
   public final ConstraintLayout swipeLayout; // the root again: the swipe controller shows it

   /**
    * The parameter names differ from what bind passes: bind gives root as callButton and
    * cvCallButton as cardButton. So callButton is the layout root, not the view with id
    * cvCallButton.
    */
   public IncomingCallBinding(ConstraintLayout rootView, ImageView callIcon, ConstraintLayout callButton, ConstraintLayout cardButton, TextView answerText, TextView rejectText) {
      this.rootView = rootView;
      this.callIcon = callIcon;
      this.callButton = callButton;
      this.cardButton = cardButton;
      this.answerText = answerText;
      this.rejectText = rejectText;
      this.hintText = rejectText;
      this.swipeLayout = callButton;
   }

   public static IncomingCallBinding bind(View rootView) {
      int id = R.id.call_button_icon;
      ImageView callButtonIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.call_button_icon);
      if (callButtonIcon != null) {
         // The cast comes after call_button_icon is found. If that icon is missing, the
         // NullPointerException names call_button_icon even when the root is of another type.
         ConstraintLayout root = (ConstraintLayout)rootView;
         id = R.id.cvCallButton;
         ConstraintLayout cvCallButton = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.cvCallButton);
         if (cvCallButton != null) {
            id = R.id.textAnswer;
            TextView textAnswer = (TextView)ViewBindings.findChildViewById(rootView, R.id.textAnswer);
            if (textAnswer != null) {
               id = R.id.textReject;
               TextView textReject = (TextView)ViewBindings.findChildViewById(rootView, R.id.textReject);
               if (textReject != null) {
                  return new IncomingCallBinding(root, callButtonIcon, root, cvCallButton, textAnswer, textReject);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
