/*
 * Single callback that pairs a VideoAdView with an Android View.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player2;

import android.view.View;

public interface ViewBinder {
  void bindView(VideoAdView videoAdView, View view);
}
