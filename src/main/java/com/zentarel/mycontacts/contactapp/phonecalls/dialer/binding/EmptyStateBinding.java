/*
 * Wraps only the root ConstraintLayout of an empty-state screen and exposes it through getRoot,
 * with no child view references.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinding {
  private final ConstraintLayout rootView;

  public EmptyStateBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }

}
