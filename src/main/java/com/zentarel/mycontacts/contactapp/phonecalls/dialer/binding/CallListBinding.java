package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

/**
 * Holds the call list views. Instances come only from this constructor.
 */
public final class CallListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final RecyclerView callList;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AdLayoutBinding nativeSmall;

  /**
   * Argument order differs from field order. avatar and callIcon are both ImageView, so passing
   * them swapped compiles but stores the wrong views.
   */
  public CallListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView avatar, @NonNull AdLayoutBinding nativeSmall,
      @NonNull RecyclerView callList, @NonNull ImageView callIcon,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callIcon = callIcon;
    this.callList = callList;
    this.adContainer = adContainer;
    this.divider = divider;
    this.nativeSmall = nativeSmall;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
