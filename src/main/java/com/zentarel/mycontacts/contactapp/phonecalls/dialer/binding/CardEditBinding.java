/*
 * Holds final references to the views of a card whose root is a CardView: twelve RelativeLayout
 * rows, two ImageViews, two divider Views and one EditText. The constructor copies each argument
 * into its field without checks, and getRootView returns the card.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

public final class CardEditBinding {
   public final RelativeLayout rowEighth;
   public final RelativeLayout rowEleventh;
   public final RelativeLayout rowFifth;
   public final RelativeLayout rowFirst;
   public final RelativeLayout rowFourth;
   public final RelativeLayout rowNinth;
   public final RelativeLayout rowSecond;
   public final RelativeLayout rowSeventh;
   public final RelativeLayout rowSixth;
   public final RelativeLayout rowTenth;
   public final RelativeLayout rowThird;
   public final RelativeLayout rowTwelfth;
   public final ImageView iconOne;
   public final ImageView iconTwo;
   /**
    * Typed as plain View, so the dividers offer only View methods such as visibility changes.
    */
   public final View dividerOne;
   public final View dividerTwo;
   public final EditText searchInput;
   private final CardView rootView;

   /**
    * Parameter order differs from field declaration order: iconOne and iconTwo come between
    * rowNinth and rowTenth, so callers must follow this signature; swapping two rows or the two
    * icons still compiles and binds the wrong view.
    */
   public CardEditBinding(CardView rootView, RelativeLayout rowFirst, RelativeLayout rowSecond, RelativeLayout rowThird, RelativeLayout rowFourth, RelativeLayout rowFifth, RelativeLayout rowSixth, RelativeLayout rowSeventh, RelativeLayout rowEighth, RelativeLayout rowNinth, ImageView iconOne, ImageView iconTwo, RelativeLayout rowTenth, RelativeLayout rowEleventh, RelativeLayout rowTwelfth, View dividerOne, View dividerTwo, EditText searchInput) {
      this.rootView = rootView;
      this.rowFirst = rowFirst;
      this.rowSecond = rowSecond;
      this.rowThird = rowThird;
      this.rowFourth = rowFourth;
      this.rowFifth = rowFifth;
      this.rowSixth = rowSixth;
      this.rowSeventh = rowSeventh;
      this.rowEighth = rowEighth;
      this.rowNinth = rowNinth;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.rowTenth = rowTenth;
      this.rowEleventh = rowEleventh;
      this.rowTwelfth = rowTwelfth;
      this.dividerOne = dividerOne;
      this.dividerTwo = dividerTwo;
      this.searchInput = searchInput;
   }

   public final CardView getRootView() {
      return this.rootView;
   }
}
