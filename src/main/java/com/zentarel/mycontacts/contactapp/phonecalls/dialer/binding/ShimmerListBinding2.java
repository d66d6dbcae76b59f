/*
 * Binds a list screen that pairs a RecyclerView with a ShimmerFrameLayout from the shimmer
 * library. It also holds a header layout, a content layout, and title and subtitle texts, all set
 * once by the constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding2 {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public ShimmerListBinding2(ConstraintLayout rootView, ConstraintLayout contentLayout,
      LinearLayout headerLayout, TextView titleText, RecyclerView recyclerView,
      TextView subtitleText, ShimmerFrameLayout shimmerLayout) {
    // The argument order is contentLayout, headerLayout, titleText, recyclerView, subtitleText,
    // then shimmerLayout. The two texts are not adjacent, so a swapped argument still compiles but
    // binds the wrong view.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.shimmerLayout = shimmerLayout;
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
