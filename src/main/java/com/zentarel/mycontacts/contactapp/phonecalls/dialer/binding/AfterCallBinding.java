/*
 * Holds the views of the after-call screen, built by inflate() from activity_after_call. inflate()
 * looks up the required children by id one at a time in a fixed order. It leaves at the first
 * child not found and throws a NullPointerException naming that resource. Only when every lookup
 * succeeds does it cast the root to LinearLayout and pass a subset of the found views to the
 * constructor. Several views are looked up only so that their absence fails the inflate, and they
 * are not kept. The ltNativeSmall child is wrapped in an AdLayoutBinding, so the ad views are
 * reached through nativeSmall.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class AfterCallBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView buttonApp;

  @NonNull
  public final FrameLayout bottomAds;

  @NonNull
  public final TextView callInfoText;

  @NonNull
  public final TextView callStatusText;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final AdLayoutBinding nativeSmall;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in a different order from the fields, and four TextViews sit side by side, so
   * a swapped argument still compiles; inflate() passes txt_app_name, txt_call_status,
   * txt_calli_info and txt_time in that order.
   */
  public AfterCallBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView buttonApp,
      @NonNull LinearLayout llDuration, @NonNull FrameLayout bottomAds,
      @NonNull AdLayoutBinding nativeSmall, @NonNull ShapeableImageView profileImage,
      @NonNull TabLayout tabLayout, @NonNull TextView appNameText,
      @NonNull TextView callStatusText, @NonNull TextView callInfoText,
      @NonNull TextView timeText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonApp = buttonApp;
    this.llDuration = llDuration;
    this.bottomAds = bottomAds;
    this.nativeSmall = nativeSmall;
    this.profileImage = profileImage;
    this.tabLayout = tabLayout;
    this.appNameText = appNameText;
    this.callStatusText = callStatusText;
    this.callInfoText = callInfoText;
    this.timeText = timeText;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root comes back detached, and
    // layout_* attributes on its root element have no parent to resolve against.
    View rootView = inflater.inflate(R.layout.activity_after_call, null, false);
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Leaves the block at the first missing view so its ID can be reported.
    missingId: {
      id = R.id.buttonApp;
      ShapeableImageView buttonApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonApp == null) {
        break missingId;
      }

      // This view and cl_top_layout_1, cl_user_profile, durationLayout, make_call and
      // profileLayout are found only to be checked: each must exist or inflate() throws, but none
      // is passed to the constructor.
      id = R.id.cl_top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout_1;
      RelativeLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_user_profile;
      ConstraintLayout clUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (clUserProfile == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ltBottomAds;
      FrameLayout bottomAds = ViewBindings.findChildViewById(rootView, id);
      if (bottomAds == null) {
        break missingId;
      }

      id = R.id.ltNativeSmall;
      View ltNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (ltNativeSmall == null) {
        break missingId;
      }
      // Wraps the found view, so the ad's own children are reached through this binding rather
      // than through fields here.
      AdLayoutBinding nativeSmall = AdLayoutBinding.bind(ltNativeSmall);

      id = R.id.make_call;
      ImageView makeCall = ViewBindings.findChildViewById(rootView, id);
      if (makeCall == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_call_status;
      TextView txtCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCallStatus == null) {
        break missingId;
      }

      id = R.id.txt_calli_info;
      TextView txtCalliInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCalliInfo == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new AfterCallBinding((LinearLayout) rootView, buttonApp, llDuration, bottomAds,
          nativeSmall, profileImage, tabLayout, txtAppName, txtCallStatus, txtCalliInfo, txtTime,
          viewPager);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
