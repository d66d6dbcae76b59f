/*
 * Inflates the suggested-item layout and gathers its views into one object whose public fields the
 * caller reads. Construction normally goes through inflate, which finds each child by ID and
 * throws when one is absent. getRootView returns the inflated root, which the caller attaches to
 * its own parent.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

public final class SuggestedItemBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView btnCall;
   @NonNull
   public final ShapeableImageView ivMain;
   @NonNull
   public final ImageView ivSelected;
   @NonNull
   public final LinearLayout llMain;
   @NonNull
   public final TextView txtSubTitle;
   @NonNull
   public final TextView txtTitle;

   /**
    * Takes views that were already found. cvInfo and ivUser are not among them, so inflate
    * requires them to exist but does not keep them.
    */
   public SuggestedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCall, @NonNull ShapeableImageView ivMain, @NonNull ImageView ivSelected, @NonNull LinearLayout llMain, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
      this.rootView = rootView;
      this.btnCall = btnCall;
      this.ivMain = ivMain;
      this.ivSelected = ivSelected;
      this.llMain = llMain;
      this.txtSubTitle = txtSubTitle;
      this.txtTitle = txtTitle;
   }

   @NonNull
   public ConstraintLayout getRootView() {
      return this.rootView;
   }

   @NonNull
   public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // attachToRoot is false, so parent only supplies layout parameters and the caller must add
      // the root itself.
      View root = inflater.inflate(R.layout.view_suggested, parent, false);
      // id is updated before each lookup, so when a lookup returns null it still holds the ID that
      // failed. For example, if ivUser is absent, the first four lookups pass, id is R.id.ivUser,
      // and the exception names that view.
      int id = R.id.btnCall;
      ImageView btnCall = (ImageView)ViewBindings.findChildViewById(root, id);
      if (btnCall != null) {
         id = R.id.cvInfo;
         ConstraintLayout cvInfo = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
         if (cvInfo != null) {
            id = R.id.ivMain;
            ShapeableImageView ivMain = (ShapeableImageView)ViewBindings.findChildViewById(root, id);
            if (ivMain != null) {
               id = R.id.ivSelected;
               ImageView ivSelected = (ImageView)ViewBindings.findChildViewById(root, id);
               if (ivSelected != null) {
                  id = R.id.ivUser;
                  ShapeableImageView ivUser = (ShapeableImageView)ViewBindings.findChildViewById(root, id);
                  if (ivUser != null) {
                     id = R.id.llMain;
                     LinearLayout llMain = (LinearLayout)ViewBindings.findChildViewById(root, id);
                     if (llMain != null) {
                        id = R.id.txtSubTitle;
                        TextView txtSubTitle = (TextView)ViewBindings.findChildViewById(root, id);
                        if (txtSubTitle != null) {
                           id = R.id.txtTitle;
                           TextView txtTitle = (TextView)ViewBindings.findChildViewById(root, id);
                           if (txtTitle != null) {
                              // The root is cast to ConstraintLayout, so the layout's top element
                              // must be one.
                              return new SuggestedItemBinding((ConstraintLayout)root, btnCall, ivMain, ivSelected, llMain, txtSubTitle, txtTitle);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing ID into its package:type/entry name for the exception
      // message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
