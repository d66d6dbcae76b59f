/*
 * Keeps final references to a root ConstraintLayout plus five image views and five linear layouts.
 * All of them are handed in through the constructor and exposed as public fields, with the root
 * reached through getRoot.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconRowBinding2 {
  private final ConstraintLayout rootView;

  public final ImageView imageFive;

  public final ImageView imageFour;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutTwo;

  /**
   * Parameters run in alphabetical order of the number words, not numeric order: imageFive is the
   * second argument and imageTwo the sixth, and the layouts follow the same pattern. Arguments
   * must be passed accordingly.
   */
  public IconRowBinding2(ConstraintLayout rootView, ImageView imageFive, ImageView imageFour,
      ImageView imageOne, ImageView imageThree, ImageView imageTwo, LinearLayout layoutFive,
      LinearLayout layoutFour, LinearLayout layoutOne, LinearLayout layoutThree,
      LinearLayout layoutTwo) {
    this.rootView = rootView;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
  }

  /**
   * Returns the root given to the constructor.
   */
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
