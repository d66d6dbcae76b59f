/*
 * A ViewPager page-change listener shared by two after-call screens, with caseId choosing between
 * them. When caseId is 0 the held activity is cast to AfterCallActivity; any other value casts it
 * to AfterCallLockActivity. Only onPageSelected does any work. It first hides the soft keyboard,
 * then logs a click action named after page positions 0 to 3 through BlockedContactsUtil.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import androidx.viewpager.widget.ViewPager;

public final class AfterCallTabListener implements ViewPager.OnPageChangeListener {

    /**
     * A value of 0 pairs with AfterCallActivity and any other value with AfterCallLockActivity;
     * passing the wrong activity type makes onPageSelected throw ClassCastException.
     */
    public final int caseId;
    /**
     * The activity is stored as BaseActivity and only narrowed to a concrete screen inside
     * onPageSelected.
     */
    public final BaseActivity activity;

    public AfterCallTabListener(BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.activity = baseActivity;
    }

    private final void updateTabIndex(final int index) {
    }

    private final void onTabOffset(final int index) {
    }

    private final void setOffset(final float offset, final int index) {
    }

    private final void applyOffset(final float offset, final int index) {
    }

    /**
     * Scrolling and scroll-state changes do nothing for either caseId.
     */
    @Override
    public final void onPageScrolled(int position, float f, int i) {
        int type = this.caseId;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        int type = this.caseId;
    }

    @Override
    public final void onPageSelected(int i) {
        InputMethodManager inputMethodManager;
        switch (this.caseId) {
            case 0:
                BaseActivity baseActivity = this.activity;
                int i2 = AfterCallActivity.DEFAULT_FLAG;
                AfterCallActivity afterCallActivity = (AfterCallActivity) baseActivity;
                // Hide the soft keyboard before switching tabs
                try {
                    // "input_method" is the input method service name, and the instanceof check
                    // turns any other kind of result into null so that the hide call is skipped.
                    Object systemService = afterCallActivity.getSystemService("input_method");
                    inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    View currentFocus = afterCallActivity.getCurrentFocus();
                    if (currentFocus == null) {
                        // When no view has focus, the decor view's root still supplies a window
                        // token, so the keyboard can be hidden either way.
                        currentFocus = afterCallActivity.getWindow().getDecorView().getRootView();
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    // A failure while hiding the keyboard is only printed, and tab logging below
                    // still runs.
                    e.printStackTrace();
                }
                // Positions map to labels as 0 "recent", 1 "contacts", 2 "message", 3 "info"; for
                // example, selecting page 2 logs "message", and positions beyond 3 log nothing.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                afterCallActivity.getTracker();
                                BlockedContactsUtil.logClickAction(afterCallActivity, "info");
                            }
                        } else {
                            afterCallActivity.getTracker();
                            BlockedContactsUtil.logClickAction(afterCallActivity, "message");
                        }
                    } else {
                        afterCallActivity.getTracker();
                        BlockedContactsUtil.logClickAction(afterCallActivity, "contacts");
                    }
                } else {
                    afterCallActivity.getTracker();
                    BlockedContactsUtil.logClickAction(afterCallActivity, "recent");
                }
                break;
            default:
                BaseActivity baseActivity2 = this.activity;
                int i3 = AfterCallLockActivity.DEFAULT_FLAG2;
                // This branch mirrors case 0 for the lock screen, with the same keyboard handling
                // and labels, but it calls getConstant where case 0 calls getTracker.
                AfterCallLockActivity afterCallLockActivity = (AfterCallLockActivity) baseActivity2;
                try {
                    Object systemService2 = afterCallLockActivity.getSystemService("input_method");
                    inputMethodManager = systemService2 instanceof InputMethodManager ? (InputMethodManager) systemService2 : null;
                    View currentFocus2 = afterCallLockActivity.getCurrentFocus();
                    if (currentFocus2 == null) {
                        currentFocus2 = afterCallLockActivity.getWindow().getDecorView().getRootView();
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Uses the same position-to-label mapping as the AfterCallActivity branch, so the
                // two screens report identical action names.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                afterCallLockActivity.getConstant();
                                BlockedContactsUtil.logClickAction(afterCallLockActivity, "info");
                            }
                        } else {
                            afterCallLockActivity.getConstant();
                            BlockedContactsUtil.logClickAction(afterCallLockActivity, "message");
                        }
                    } else {
                        afterCallLockActivity.getConstant();
                        BlockedContactsUtil.logClickAction(afterCallLockActivity, "contacts");
                    }
                } else {
                    afterCallLockActivity.getConstant();
                    BlockedContactsUtil.logClickAction(afterCallLockActivity, "recent");
                }
                break;
        }
    }
}
