/*
 * Wraps an inflated answer-slide layout so callers reach its slide control and decline label
 * through typed fields. bind checks that each required child exists, in a fixed order. It fails
 * with the resource name of the first missing child.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;
import com.ncorti.slidetoact.SlideToActView;

public final class AnswerSlideBinding {
   private final ConstraintLayout rootView;
   public final ConstraintLayout answerRoot;
   public final SlideToActView slideToAnswer;
   public final TextView declineText;

   public AnswerSlideBinding(ConstraintLayout rootView, ConstraintLayout answerRoot, SlideToActView slideToAnswer, TextView declineText) {
      this.rootView = rootView;
      this.answerRoot = answerRoot;
      this.slideToAnswer = slideToAnswer;
      this.declineText = declineText;
   }

   /**
    * The root is cast first, so a root that is not a ConstraintLayout fails with
    * ClassCastException before any child is checked. answerRoot and the private rootView both
    * receive that same root.
    */
   public static AnswerSlideBinding bind(View rootView) {
      ConstraintLayout root = (ConstraintLayout)rootView;
      int id = R.id.slide_to_answer;
      SlideToActView slideView = (SlideToActView)ViewBindings.findChildViewById(rootView, R.id.slide_to_answer);
      if (slideView != null) {
         id = R.id.tvDecline;
         TextView tvDecline = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvDecline);
         if (tvDecline != null) {
            return new AnswerSlideBinding(root, root, slideView, tvDecline);
         }
      }

      // id always holds the lookup that just failed because it is reassigned before each search;
      // for example, with the slide view absent it still names slide_to_answer.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
