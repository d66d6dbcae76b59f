/*
 * Holds direct references to the views of a contacts screen so callers can reach them without
 * looking each one up by ID. Every reference comes in once through the constructor and is stored
 * in a final field, so the binding never changes after it is built. Callers read the public fields
 * and use getRoot as the view to attach or set as content.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ContactsScreenBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView contactList;

  public final ConstraintLayout contentLayout;

  public final FrameLayout contentFrame;

  public final View emptyView;

  public final TextView footerText;

  public final RelativeLayout headerLayout;

  public final ImageView iconFour;

  public final ImageView iconOne;

  public final ImageView iconThree;

  public final ImageView iconTwo;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  /**
   * Typed as the app's own scroll bar class rather than a platform view, so callers get that
   * class's API without a cast.
   */
  public final CustomContactScrollBar scrollBar;

  /**
   * A ShimmerFrameLayout from the shimmer library.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final ImageView backIcon;

  // secondaryText is not kept
  public ContactsScreenBinding(ConstraintLayout rootView, RelativeLayout headerLayout,
      ImageView backIcon, TextView titleText, CustomContactScrollBar scrollBar,
      FrameLayout contentFrame, View emptyView, ImageView iconFour, ImageView iconOne,
      ImageView iconThree, ImageView iconTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      RecyclerView contactList, ConstraintLayout contentLayout,
      ShimmerFrameLayout shimmerLayout, TextView secondaryText, TextView footerText) {
    // Each final field is assigned exactly once here. The constructor's parameter order differs
    // from the field declaration order, so callers must follow the signature, not the field list.
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.scrollBar = scrollBar;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.iconOne = iconFour;
    this.iconTwo = iconOne;
    this.iconThree = iconThree;
    this.iconFour = iconTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.contactList = contactList;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.footerText = footerText;
  }

  /**
   * Returns the same root passed to the constructor; no view is created or looked up here.
   */
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
