package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Ref;
import com.squareup.picasso.Callback;

/**
 * Picasso callback that hides the loading placeholder once an image request ends. Types 0 and 2
 * hide mediaViewLoading; every other value hides iconLoading. holder.element must be a View, and a
 * missing id is skipped by the null checks.
 */
public final class ShimmerHideCallback implements Callback {
  public final int type; // 0 and 2 = media loading callback, others = icon loading callback
  public final Ref.ObjectRef holder;

  public ShimmerHideCallback(int type, Ref.ObjectRef holder) {
    this.type = type;
    this.holder = holder;
  }

  @Override
  public void onSuccess() {
    switch (type) {
      case 0:
        View media0 = ((View) (holder.element)).findViewById(R.id.mediaViewLoading);
        if (media0 != null) media0.setVisibility(View.GONE);
        break;
      case 1:
        View icon0 = ((View) (holder.element)).findViewById(R.id.iconLoading);
        if (icon0 != null) icon0.setVisibility(View.GONE);
        break;
      case 2:
        media0 = ((View) (holder.element)).findViewById(R.id.mediaViewLoading);
        if (media0 != null) media0.setVisibility(View.GONE);
        break;
      default:
        icon0 = ((View) (holder.element)).findViewById(R.id.iconLoading);
        if (icon0 != null) icon0.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onError(Exception e) {
    switch (type) {
      case 0:
        View media0 = ((View) (holder.element)).findViewById(R.id.mediaViewLoading);
        if (media0 != null) media0.setVisibility(View.GONE);
        break;
      case 1:
        View icon0 = ((View) (holder.element)).findViewById(R.id.iconLoading);
        if (icon0 != null) icon0.setVisibility(View.GONE);
        break;
      case 2:
        media0 = ((View) (holder.element)).findViewById(R.id.mediaViewLoading);
        if (media0 != null) media0.setVisibility(View.GONE);
        break;
      default:
        icon0 = ((View) (holder.element)).findViewById(R.id.iconLoading);
        if (icon0 != null) icon0.setVisibility(View.GONE);
        break;
    }
  }
}
