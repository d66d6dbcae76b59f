package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;

/**
 * Declares one method, injectAfterCallLockActivity, which an implementing component calls with an
 * AfterCallLockActivity instance.
 */
public interface AfterCallLockActivityComponent {
  void injectAfterCallLockActivity(AfterCallLockActivity afterCallLockActivity);
}
