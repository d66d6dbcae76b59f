/*
 * Pairs a root ConstraintLayout with one status text view; both accessors return the same root set
 * in the constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CallInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusText;

  public CallInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusText = statusText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  /** The root view, under the name the view holders use. */
  public ConstraintLayout getRootView() {
    // Delegates instead of storing a second reference, so it can never disagree with getRoot().
    return getRoot();
  }
}
