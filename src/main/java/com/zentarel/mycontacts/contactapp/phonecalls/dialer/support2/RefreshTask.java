package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

/** Something support.DispatchRunnable case 2 refreshes. */
public interface RefreshTask {
    void refresh();
}
