/*
 * Keeps the root ConstraintLayout, three EditText inputs and an error TextView of a form layout as
 * final fields set once by the constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactFormBinding {
   public final TextView errorText;
   public final EditText firstInput;
   public final EditText secondInput;
   public final EditText thirdInput;
   private final ConstraintLayout rootView;

   /**
    * Arguments are stored without null checks; the root comes first and is reachable only through
    * getRootView.
    */
   public ContactFormBinding(ConstraintLayout rootView, ConstraintLayout container, EditText firstInput, EditText secondInput, EditText thirdInput, TextView errorText, ImageView icon) {
      this.rootView = rootView;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.errorText = errorText;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }
}
