/*
 * Static helpers that add to or copy a HashSet<String> while holding the class lock, so these
 * helper calls never overlap.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.util;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;


public final class SafeHashSets {
    public static final SafeHashSets INSTANCE = new SafeHashSets();

    private SafeHashSets() {
    }

    public static final synchronized void addToSet(HashSet<String> hashSet, String value) {
        Intrinsics.checkNotNullParameter(hashSet, "hashset");
        Intrinsics.checkNotNullParameter(value, "set");
        hashSet.add(value);
    }

    /**
     * A copy lets callers iterate outside the lock; a null argument throws NullPointerException.
     */
    public static final synchronized HashSet<String> getNewHashSet(HashSet<String> hashSet) {
        return new HashSet<>(hashSet);
    }
}
