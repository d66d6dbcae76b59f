/*
 * Static pass-throughs to platform window-inset APIs that set insets on a builder, choose
 * transient system-bar behaviour, construct inset animations and their bounds, and read an SDK
 * extension version.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

/** Helper for <code>WindowInsets</code>. */
public abstract class WindowInsetsHelper {
  public static void noOp() {
  }

  public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
    builder.setInsets(typeMask, insets);
  }

  public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
    // Once hidden, system bars reappear only temporarily when the user swipes, then hide again.
    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
  }

  public static WindowInsetsAnimation newInsetsAnimation(int typeMask,
      Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }

  public static int getSdkExtensionVersion() {
    // Returns the SDK extension level for the R extension, which is separate from the device API
    // level.
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }
}
