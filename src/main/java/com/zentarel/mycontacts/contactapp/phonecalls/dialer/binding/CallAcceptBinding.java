/*
 * Holds the accept and reject controls of the incoming-call layout, bound by bind() from an
 * already-inflated root. bind() checks each required child id in order and throws a
 * NullPointerException naming the first one not found. ivCallAccept and ivCallReject must exist
 * but are not kept. The root itself is cast to ConstraintLayout and stored twice, as rootView and
 * callActionsLayout. colReject is looked up again inside the constructor rather than passed in.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class CallAcceptBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout colAccept;

  // The root again, under the name the buttons controller shows it by.
  @NonNull
  public final ConstraintLayout callActionsLayout;

  // colReject, which bind() checks but the constructor does not take.
  public final ConstraintLayout colReject;

  @NonNull
  public final FrameLayout flCallAccept;

  @NonNull
  public final FrameLayout flCallReject;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LottieAnimationView lavCallAccept;

  @NonNull
  public final LottieAnimationView lavCallReject;

  /**
   * Takes the root first and colAccept second; bind() passes the cast root and the found colAccept
   * child in that order, and both are ConstraintLayout, so swapping them still compiles.
   */
  public CallAcceptBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout colAccept,
      @NonNull FrameLayout flCallAccept, @NonNull FrameLayout flCallReject,
      @NonNull Flow flow, @NonNull LottieAnimationView lavCallAccept,
      @NonNull LottieAnimationView lavCallReject) {
    this.rootView = rootView;
    this.colAccept = colAccept;
    this.callActionsLayout = rootView;
    // findViewById searches the root and its descendants; a direct constructor call on a root
    // without colReject leaves this field null, whereas bind() has already made sure it exists.
    this.colReject = rootView.findViewById(R.id.colReject);
    this.flCallAccept = flCallAccept;
    this.flCallReject = flCallReject;
    this.flow = flow;
    this.lavCallAccept = lavCallAccept;
    this.lavCallReject = lavCallReject;
  }

  @NonNull
  public static CallAcceptBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing view so its ID can be reported.
    missingId: {
      id = R.id.colAccept;
      ConstraintLayout colAccept = ViewBindings.findChildViewById(rootView, id);
      if (colAccept == null) {
        break missingId;
      }

      // Cast only after colAccept is found, so a missing colAccept is reported before a root that
      // is not a ConstraintLayout would throw ClassCastException.
      ConstraintLayout colAccept1 = (ConstraintLayout) rootView;

      id = R.id.colReject;
      ConstraintLayout colReject = ViewBindings.findChildViewById(rootView, id);
      if (colReject == null) {
        break missingId;
      }

      id = R.id.flCallAccept;
      FrameLayout flCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (flCallAccept == null) {
        break missingId;
      }

      id = R.id.flCallReject;
      FrameLayout flCallReject = ViewBindings.findChildViewById(rootView, id);
      if (flCallReject == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // Both icons are checked only so that the bind fails without them; the constructor receives
      // neither.
      id = R.id.ivCallAccept;
      ImageView ivCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAccept == null) {
        break missingId;
      }

      id = R.id.ivCallReject;
      ImageView ivCallReject = ViewBindings.findChildViewById(rootView, id);
      if (ivCallReject == null) {
        break missingId;
      }

      id = R.id.lavCallAccept;
      LottieAnimationView lavCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (lavCallAccept == null) {
        break missingId;
      }

      id = R.id.lavCallReject;
      LottieAnimationView lavCallReject = ViewBindings.findChildViewById(rootView, id);
      if (lavCallReject == null) {
        break missingId;
      }

      return new CallAcceptBinding(colAccept1, colAccept, flCallAccept,
          flCallReject, flow, lavCallAccept, lavCallReject);
    }
    // Reached only via break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
