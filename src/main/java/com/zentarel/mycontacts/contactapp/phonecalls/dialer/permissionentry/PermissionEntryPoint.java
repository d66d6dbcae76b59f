package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity;

/**
 * Hilt's PermissionActivity_GeneratedInjector: the activity component injects PermissionActivity through it.
 */
public interface PermissionEntryPoint {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
