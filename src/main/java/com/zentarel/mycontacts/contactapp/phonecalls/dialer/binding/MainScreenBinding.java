/*
 * Holds the views of a main screen: sixteen RelativeLayouts named first to sixteenth, a divider, a
 * title TextView and a footer view. All are supplied by the constructor and stored in public final
 * fields, while the root is reachable only through getRoot.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainScreenBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  /**
   * Fields are declared alphabetically by ordinal word (eighth, eleventh, fifteenth, fifth, first
   * and so on), so the declaration order says nothing about order on screen.
   */
  public final RelativeLayout layoutEighth;

  public final RelativeLayout layoutEleventh;

  public final RelativeLayout layoutFifteenth;

  public final RelativeLayout layoutFifth;

  public final RelativeLayout layoutFirst;

  public final RelativeLayout layoutFourteenth;

  public final RelativeLayout layoutFourth;

  public final RelativeLayout layoutNinth;

  public final RelativeLayout layoutSecond;

  public final RelativeLayout layoutSeventh;

  public final RelativeLayout layoutSixteenth;

  public final RelativeLayout layoutSixth;

  public final RelativeLayout layoutTenth;

  public final RelativeLayout layoutThird;

  public final RelativeLayout layoutThirteenth;

  public final RelativeLayout layoutTwelfth;

  public final TextView titleText;

  /**
   * Typed as a plain View, so any view type can fill this slot.
   */
  public final View footerView;

  public MainScreenBinding(ConstraintLayout rootView, View divider, RelativeLayout layoutFirst,
      RelativeLayout layoutSecond, RelativeLayout layoutThird, RelativeLayout layoutFourth,
      RelativeLayout layoutFifth, RelativeLayout layoutSixth, RelativeLayout layoutSeventh,
      RelativeLayout layoutEighth, RelativeLayout layoutNinth, RelativeLayout layoutTenth,
      RelativeLayout layoutEleventh, RelativeLayout layoutTwelfth, RelativeLayout layoutThirteenth,
      RelativeLayout layoutFourteenth, RelativeLayout layoutFifteenth,
      RelativeLayout layoutSixteenth, TextView titleText, View footerView) {
    // Arguments run root, divider, then first through sixteenth in numeric order, with titleText
    // and footerView last.
    this.rootView = rootView;
    this.divider = divider;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.layoutNinth = layoutNinth;
    this.layoutTenth = layoutTenth;
    this.layoutEleventh = layoutEleventh;
    this.layoutTwelfth = layoutTwelfth;
    this.layoutThirteenth = layoutThirteenth;
    this.layoutFourteenth = layoutFourteenth;
    this.layoutFifteenth = layoutFifteenth;
    this.layoutSixteenth = layoutSixteenth;
    this.titleText = titleText;
    this.footerView = footerView;
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
