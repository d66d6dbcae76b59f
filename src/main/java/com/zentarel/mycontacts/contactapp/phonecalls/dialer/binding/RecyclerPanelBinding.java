/*
 * Binds a panel with a content layout, a RecyclerView, a bottom layout and a label, either by
 * inflating its layout or by binding to an already-inflated root. inflate always inflates
 * detached, adds the root to parent only on request, then hands off to bind. bind looks up the
 * four views in order and throws an exception naming the first one that is missing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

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

  /** Inflates R.layout.fragment_favorite_call (the favourite calls panel) and binds it. */
  public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view as the layout's own root
    // rather than the parent, and bind needs that for its cast.
    View root = inflater.inflate(R.layout.fragment_favorite_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerPanelBinding bind(View rootView) {
    // id tracks the view being looked up. For example, if recyclerView is absent, id still holds
    // R.id.recyclerView when the checks fall through, and the exception names it.
    int id = R.id.contentLayout;
    // No cast is needed: the generic findChildViewById takes its return type from the assignment
    // target.
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.bottomLayout;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout != null) {
          id = R.id.label;
          TextView label = ViewBindings.findChildViewById(rootView, id);
          if (label != null) {
            // rootView is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException here.
            return new RecyclerPanelBinding((ConstraintLayout) rootView, contentLayout, recyclerView, bottomLayout, label);
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }

}
