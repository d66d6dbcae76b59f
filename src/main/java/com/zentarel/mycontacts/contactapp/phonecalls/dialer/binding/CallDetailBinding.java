/*
 * Groups the views of a call-detail layout: the profile and duration sections, two ad views, the
 * wrapped small native ad, a profile icon, and the app name and call info texts. Its constructor
 * only stores the references it is given, and getRoot returns the root unchanged; nothing here
 * inflates or checks views.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class CallDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adsView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView callInfo;

  @NonNull
  public final ConstraintLayout durationLayout;

  @NonNull
  public final View nativeAdView;

  @NonNull
  public final AdLayoutBinding nativeSmall;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ImageView profileIcon;

  /**
   * Parameter order differs from field order, and adsView and nativeAdView are both plain View, so
   * passing them swapped compiles and silently exchanges the two.
   */
  public CallDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileLayout, @NonNull ConstraintLayout durationLayout,
      @NonNull View adsView, @NonNull View nativeAdView, @NonNull ImageView profileIcon,
      @NonNull AdLayoutBinding nativeSmall, @NonNull TextView appName,
      @NonNull TextView callInfo) {
    this.rootView = rootView;
    this.profileLayout = profileLayout;
    this.durationLayout = durationLayout;
    this.adsView = adsView;
    this.nativeAdView = nativeAdView;
    this.profileIcon = profileIcon;
    this.nativeSmall = nativeSmall;
    this.appName = appName;
    this.callInfo = callInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
