package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appbar;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Removing itself inside onLayoutChange ties this listener's lifetime to the behavior: once its
 * view reference clears, later layouts of v no longer call here.
 */
public final class BottomAppBarLayoutListener implements View.OnLayoutChangeListener {

  public final BottomAppBar.Behavior behavior;

  public BottomAppBarLayoutListener(BottomAppBar.Behavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // Detaches itself once the behavior no longer references a view.
    if (((java.lang.ref.WeakReference) com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.LibraryAccess.field(behavior, BottomAppBar.Behavior.class, "viewRef")).get() == null) {
      v.removeOnLayoutChangeListener(this);
      return;
    }
    // As in the library: a view other than a FloatingActionButton detaches it; a
    // FloatingActionButton gets the behavior's own fab layout handling (cutout and margins).
    if (!(v instanceof FloatingActionButton)) {
      v.removeOnLayoutChangeListener(this);
      return;
    }
    ((View.OnLayoutChangeListener) com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.LibraryAccess.field(behavior, BottomAppBar.Behavior.class, "fabLayoutListener"))
        .onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }
}
