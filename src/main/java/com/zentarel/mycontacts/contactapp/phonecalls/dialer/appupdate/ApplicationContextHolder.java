package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

import android.content.Context;

/**
 * Holds the {@link Context} used to initialize the {@link AppUpdateManagerImpl} component.
 */
public final class ApplicationContextHolder {
    private final Context context;

    /**
     * Stores the context as given, so the caller decides between application and activity context.
     */
    public ApplicationContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
