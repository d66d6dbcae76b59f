/*
 * Holds the views of a call timer layout; endCallView and muteButton are @Nullable and may be
 * absent, every other field is @NonNull, and the constructor only stores what it is given.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class CallTimerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @Nullable
  public final View endCallView;

  @NonNull
  public final View header;

  @Nullable
  public final View muteButton;

  @NonNull
  public final TextView timerText;

  /**
   * Arguments run header, content, animation, then timerText before durationText; the two
   * TextViews are adjacent and of the same type, so a swap compiles and shows each text in the
   * other view.
   */
  public CallTimerBinding(@NonNull ConstraintLayout rootView, @NonNull View header,
      @NonNull ConstraintLayout content, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView timerText, @NonNull TextView durationText, @Nullable View endCallView,
      @Nullable View muteButton) {
    this.rootView = rootView;
    this.content = content;
    this.durationText = durationText;
    this.loadingAnimation = loadingAnimation;
    this.endCallView = endCallView;
    this.header = header;
    this.muteButton = muteButton;
    this.timerText = timerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
