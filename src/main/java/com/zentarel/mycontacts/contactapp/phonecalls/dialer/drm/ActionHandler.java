package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * An indexed merged class: kind picks the role, and the callers pass only the kind.
 * <ul>
 * <li>16 (BaseActivity, decor view), 18 (DisplayOptionActivity, R.id.main), 21 (SplashActivity,
 * decor view): the window-insets listener; the system-bar insets become the view's padding.</li>
 * <li>10 (SplashActivity) and 15 (MainActivity): the in-app update check's error handler
 * (AdLoader2.setErrorHandler). The failure is only logged: AdLoader2 then reports "no update" to
 * its listener, which goes on to the next screen.</li>
 * <li>12 (MyApplication): the news hub's notification-received handler (mireTix.Builder); the hub
 * calls no member on it.</li>
 * </ul>
 */
public final class ActionHandler implements OnApplyWindowInsetsListener, OnFailureListener {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("ActionHandler", "update check failed (" + kind + "): " + e);
    }
}
