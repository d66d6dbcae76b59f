package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view with a content layout, a bottom layout and a label. The constructor takes
 * recyclerView before bottomLayout, unlike the field order.
 */
public final class RecyclerPanelBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final LinearLayout bottomLayout;

  public final RecyclerView recyclerView;

  public final TextView label;

  public RecyclerPanelBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      RecyclerView recyclerView, LinearLayout bottomLayout, TextView label) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.label = label;
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
