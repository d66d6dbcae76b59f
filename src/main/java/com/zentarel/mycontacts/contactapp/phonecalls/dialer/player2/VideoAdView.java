/*
 * View side of a video ad: it is also a VisibilityListener, exposes its Android View, takes a
 * background and a mute flag, binds a target through a WeakReference, and offers prepare and play.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player2;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listener.VisibilityListener;

public interface VideoAdView extends VisibilityListener {
  void setBackground(Drawable backgroundDrawable);

  void setMuted(boolean muted);

  void bindTarget(Object target, WeakReference viewBinder, boolean dynamic);

  View getView();

  void play();

  void prepare();
}
