package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity;

/**
 * Hilt's AfterCallActivity_GeneratedInjector: the activity component injects AfterCallActivity through it.
 */
public interface AdapterHost {
  void injectAfterCallActivity(AfterCallActivity afterCallActivity);
}
