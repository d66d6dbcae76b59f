/*
 * Holds whether an activity is in multi-window mode, with an optional Configuration. Only the mode
 * flag can be read back, and the configuration stays null when the one-argument constructor is
 * used.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import android.content.res.Configuration;

public final class MultiWindowState
{
    private Configuration newConfiguration;
    private final boolean isInMultiWindowMode;
    
    public MultiWindowState(final boolean isInMultiWindowMode) {
        this.isInMultiWindowMode = isInMultiWindowMode;
    }
    
    public final boolean isInMultiWindowMode() {
        return this.isInMultiWindowMode;
    }
    
    public MultiWindowState(final boolean isInMultiWindowMode, final Configuration configuration) {
        this(isInMultiWindowMode);
        this.newConfiguration = configuration;
    }
}
