/*
 * Binds the activity_color_call_list layout: inflate() inflates it and calls bind(), which looks
 * up nine ids in array order and throws a NullPointerException naming the first one missing. The
 * first six found views go to the constructor by position. The last three are assigned afterwards
 * to the non-final public fields, so those are filled only when the binding comes from bind().
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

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

  /** The swap-buttons toggle image, its clickable row and the button enabled once the themes are listed (set by bind). */
  public ImageView swColor;

  public View switchContainer;

  public View enableButton;

  @NonNull
  public static CallListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root without attaching it; attaching
    // is done by addView below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_color_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds activity_color_call_list; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static CallListBinding bind(@NonNull View rootView) {
    // Array positions carry meaning: index 0 (divider) through 5 (adContainer) feed the
    // constructor and 6 to 8 the late fields, and each cast below assumes the view at that index
    // has the matching type.
    int[] ids = {R.id.divider, R.id.avatar, R.id.nativeSmall, R.id.callList, R.id.callIcon, R.id.adContainer,
        R.id.swColor, R.id.switchContainer, R.id.enableButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // views[2], the nativeSmall view, is wrapped by AdLayoutBinding.bind rather than cast.
    CallListBinding binding = new CallListBinding((ConstraintLayout) rootView, views[0], (ImageView) views[1],
        AdLayoutBinding.bind(views[2]), (RecyclerView) views[3], (ImageView) views[4], (FrameLayout) views[5]);
    binding.swColor = (ImageView) views[6];
    binding.switchContainer = views[7];
    binding.enableButton = views[8];
    return binding;
  }

}
