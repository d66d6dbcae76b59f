/*
 * Holds the main screen's views: a toolbar with logo and title and subtitle texts, a header row,
 * and a RecyclerView with a custom contact scroll bar. It also holds an empty-state text, a
 * Shimmer placeholder layout, a bottom bar and several images. The class itself performs no lookup
 * or inflation; whoever builds it supplies views already found in the tree.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MainScreenBinding2 {
   private final ConstraintLayout rootView;
   public final ConstraintLayout container;
   public final ImageView iconImage;
   public final CustomContactScrollBar scrollBar;
   public final ConstraintLayout contentLayout;
   public final View divider;
   public final ImageView badge;
   public final LinearLayout header;
   public final TextView emptyText;
   public final ImageView arrow;
   public final RecyclerView recyclerView;
   public final ConstraintLayout toolbar;
   public final ImageView logo;
   public final ConstraintLayout bottomBar;
   /**
    * ShimmerFrameLayout is the Facebook Shimmer container that draws an animated shimmer over its
    * children once started.
    */
   public final ShimmerFrameLayout shimmerLayout;
   public final FrameLayout frameLayout;
   public final TextView titleText;
   public final TextView subtitleText;

   /**
    * The eighteen arguments are positional and many share a type: five ConstraintLayout, four
    * ImageView and three TextView. Swapping two of the same type compiles but binds the wrong
    * view.
    */
   public MainScreenBinding2(ConstraintLayout rootView, ConstraintLayout container, ImageView iconImage, CustomContactScrollBar scrollBar, ConstraintLayout contentLayout, View divider, ImageView badge, LinearLayout header, TextView emptyText, ImageView arrow, RecyclerView recyclerView, ConstraintLayout toolbar, ImageView logo, ConstraintLayout bottomBar, ShimmerFrameLayout shimmerLayout, FrameLayout frameLayout, TextView titleText, TextView subtitleText) {
      this.rootView = rootView;
      this.container = container;
      this.iconImage = iconImage;
      this.scrollBar = scrollBar;
      this.contentLayout = contentLayout;
      this.divider = divider;
      this.badge = badge;
      this.header = header;
      this.emptyText = emptyText;
      this.arrow = arrow;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.logo = logo;
      this.bottomBar = bottomBar;
      this.shimmerLayout = shimmerLayout;
      this.frameLayout = frameLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

    public ConstraintLayout getRootView() {
      return this.rootView;
   }
}
