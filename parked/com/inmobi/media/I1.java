/*
 * A property delegate that returns a cached value held in c. It can start a background refresh
 * through a coroutine running H1 on A9.c, either at construction or when the value is read. An
 * AtomicBoolean guards the launch, so overlapping calls start at most one coroutine while it is
 * set.
 */
package com.inmobi.media;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.delegates.ValueDelegate;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0O0O.OooO00o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class I1 implements ValueDelegate {

    public final HISPj7KHQ7 a;
    public final boolean b;
    /**
     * Volatile so that a value written on another thread is seen by getValue.
     */
    public volatile Object c;
    public boolean e;
    public final AtomicBoolean d;

    // Bit 4 of the flags turns off refreshing on every access
    public I1(Integer source, HISPj7KHQ7 refreshLogic, int flags) {
        // Never refreshes at construction. For example, flags 4 gives refreshOnAccess false and
        // flags 0 gives true.
        this(source, refreshLogic, (flags & 4) == 0, false);
    }

    public I1(Object source, HISPj7KHQ7 refreshLogic, boolean refreshOnAccess, boolean refreshOnCreation) {
        OooO0o0.OoooO00(refreshLogic, "refreshLogic");
        this.a = refreshLogic;
        this.b = refreshOnAccess;
        this.c = source;
        this.d = new AtomicBoolean(false);
        if (refreshOnCreation) {
            a();
        }
    }

    /**
     * compareAndSet succeeds only while d is false, so only the first caller launches H1. It also
     * sets e, which marks that a refresh was requested at least once.
     */
    public final void a() {
        if (this.d.compareAndSet(false, true)) {
            this.e = true;
            CoroutineLauncher.launch(A9.c, null, null, new H1(this, null), 3);
        }
    }

    @Override
    public final Object getValue(Object thisRef, OooO00o property) {
        OooO0o0.OoooO00(property, "property");
        // With refreshOnAccess off, only the first read triggers a refresh. The read returns c at
        // once and does not wait for the coroutine.
        if (this.b || !this.e) {
            a();
        }
        return this.c;
    }
}
