package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.window.OnBackInvokedCallback;

/** A back callback registered with overlay priority (compat.BackDispatcherHelper.registerPriorityCallback). */
public interface BackCallback extends OnBackInvokedCallback {
}
