/*
 * Gives the call-preview screen typed access to its views, so the screen needs no lookups of its
 * own. inflate builds the view tree with no parent and hands it to bind. bind finds each required
 * child by id, stops at the first one absent, and wraps each included theme layout and the ad
 * include in their own bindings before calling the private constructor. The fields are set once
 * here and never reassigned.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AnswerSlideBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallAcceptBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallActionsBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.IncomingCallBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SlideButtonBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

/**
 * Binding of activity_call_preview (CallPreviewActivity): the back arrow, the set button, one included
 * call screen for each colour call theme, typed as its controller takes it, and the small native ad.
 */
public final class ActivityCallPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final View dkSetCallButton;

  @NonNull
  public final IncomingCallBinding includedTheme1;

  @NonNull
  public final SlideButtonBinding includedTheme2;

  @NonNull
  public final CallActionsBinding includedTheme3;

  @NonNull
  public final CallAcceptBinding includedTheme4;

  @NonNull
  public final AnswerSlideBinding includedTheme5;

  @NonNull
  public final AdLayoutBinding ltNativeSmall;

  private ActivityCallPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageview,
      @NonNull View dkSetCallButton, @NonNull IncomingCallBinding includedTheme1,
      @NonNull SlideButtonBinding includedTheme2, @NonNull CallActionsBinding includedTheme3,
      @NonNull CallAcceptBinding includedTheme4, @NonNull AnswerSlideBinding includedTheme5,
      @NonNull AdLayoutBinding ltNativeSmall) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.dkSetCallButton = dkSetCallButton;
    this.includedTheme1 = includedTheme1;
    this.includedTheme2 = includedTheme2;
    this.includedTheme3 = includedTheme3;
    this.includedTheme4 = includedTheme4;
    this.includedTheme5 = includedTheme5;
    this.ltNativeSmall = ltNativeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the layout parameters declared on the root element, so
    // whatever container later receives getRoot() decides its size.
    return bind(inflater.inflate(R.layout.activity_call_preview, null, false));
  }

  /** A missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityCallPreviewBinding bind(@NonNull View rootView) {
    // Each id's position is the contract with the constructor call below: views[0] must be the
    // back arrow, views[1] the set button, views[2] to views[6] the five theme includes and
    // views[7] the ad. Reordering ids without changing those indices hands the wrong view to a
    // binding.
    int[] ids = {R.id.backImageview, R.id.dkSetCallButton, R.id.includedTheme1, R.id.includedTheme2,
        R.id.includedTheme3, R.id.includedTheme4, R.id.includedTheme5, R.id.ltNativeSmall};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches only below the root, so an id placed on the root element itself
      // is not found here.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The casts assume the layout's element types: a root that is not a ConstraintLayout, or a
    // back arrow that is not an ImageView, throws ClassCastException. Each included view goes to
    // its own binding's bind, which looks up that include's children in turn.
    return new ActivityCallPreviewBinding((ConstraintLayout) rootView, (ImageView) views[0], views[1],
        IncomingCallBinding.bind(views[2]), SlideButtonBinding.bind(views[3]), CallActionsBinding.bind(views[4]),
        CallAcceptBinding.bind(views[5]), AnswerSlideBinding.bind(views[6]), AdLayoutBinding.bind(views[7]));
  }
}
