/*
 * Binds a list screen made of four image views, a RecyclerView and a nested CardEditBinding. The
 * nested binding means that layout's own views are reached through contentView's fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageFour;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final RecyclerView recyclerView;

  /**
   * Holds another binding rather than a view.
   */
  public final CardEditBinding contentView;

  public ListScreenBinding(ConstraintLayout rootView, ImageView imageFour,
                           CardEditBinding contentView, ImageView imageOne, ImageView imageThree,
                           RecyclerView recyclerView, ImageView imageTwo) {
    // The argument order is not the field order: contentView is third, between imageFour and
    // imageOne, and recyclerView is sixth, before imageTwo.
    this.rootView = rootView;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.contentView = contentView;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
