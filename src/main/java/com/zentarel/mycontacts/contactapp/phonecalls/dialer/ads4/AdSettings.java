/*
 * Static ad settings: a global enabled flag, false until set, and a cache built lazily from
 * ComponentProvider(5) on first access.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork.ComponentProvider;

public abstract class AdSettings {
    public static boolean enabled = false;
    public static final Lazy sharedCache = LazyKt.lazy(new ComponentProvider(5));

}
