package com.zentarel.mycontacts.contactapp.phonecalls.dialer.util;

import java.util.HashSet;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;

public final class SafeHashSets {
    public static final SafeHashSets INSTANCE = new SafeHashSets();

    private SafeHashSets() {
    }

    /**
     * Both methods are static synchronized, so they share one class-wide lock. A copy never
     * overlaps an add made through addToSet.
     */
    public static final synchronized void addToSet(HashSet<String> hashSet, String value) {
        OooO0o0.OoooO00(hashSet, "hashset");
        OooO0o0.OoooO00(value, "set");
        hashSet.add(value);
    }

    /**
     * Callers get a copy they can iterate while other threads keep adding to the original.
     */
    public static final synchronized HashSet<String> getNewHashSet(HashSet<String> hashSet) {
        return new HashSet<>(hashSet);
    }
}
