package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers.LazyHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork.ComponentProvider;

public abstract class AdSettings {
    /**
     * Process-wide switch, off until some caller sets it.
     */
    public static boolean enabled = false;
    /**
     * Built lazily on first access and shared by all users.
     */
    public static final com.zentarel.mycontacts.contactapp.phonecalls.dialer.values.LazyValue sharedCache = LazyHelper.lazyOf(new ComponentProvider(5));

}
