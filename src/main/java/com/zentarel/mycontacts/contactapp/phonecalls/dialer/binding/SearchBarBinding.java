/*
 * Holds a search bar's views: an EditText for input, five image views, two linear layouts and two
 * text views. All are passed to the constructor and kept as public final fields, with the
 * LinearLayout root behind getRoot.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SearchBarBinding {
  private final LinearLayout rootView;

  public final ImageView iconFive;

  public final ImageView iconFour;

  public final ImageView iconOne;

  public final ImageView iconThree;

  public final ImageView iconTwo;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final EditText searchInput;

  public final TextView textOne;

  public final TextView textTwo;

  public SearchBarBinding(LinearLayout rootView, EditText searchInput, ImageView iconFive,
      ImageView iconFour, ImageView iconOne, ImageView iconThree, ImageView iconTwo,
      LinearLayout layoutOne, LinearLayout layoutTwo, TextView textOne, TextView textTwo) {
    // searchInput is the second argument, ahead of the icons. The icons then follow in
    // alphabetical order of their number words: Five, Four, One, Three, Two.
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public LinearLayout getRoot() {
    return this.rootView;
  }

}
