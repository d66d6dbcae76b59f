// Stand-in for the Firebase measurement SDK's internal zzh (measurement is not in the build: the served
// play-services-measurement 22.1.0 has another zzh): called members only.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Checks that the operation called name got exactly count arguments. */
    public static void zza(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(
                    name + " takes " + count + " arguments, got " + args.size());
        }
    }
}
