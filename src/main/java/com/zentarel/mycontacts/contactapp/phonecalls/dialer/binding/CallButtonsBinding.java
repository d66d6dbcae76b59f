/*
 * Groups the root layout, an inner container and the accept and reject icons; it finds no views
 * itself, so it does no lookups or null checks, and meeting the @NonNull arguments is the caller's
 * duty.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CallButtonsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptIcon;

  @NonNull
  public final ImageView rejectIcon;

  @NonNull
  public final ConstraintLayout container;

  public CallButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView acceptIcon,
      @NonNull ImageView rejectIcon) {
    this.rootView = rootView;
    this.container = container;
    this.acceptIcon = acceptIcon;
    this.rejectIcon = rejectIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
