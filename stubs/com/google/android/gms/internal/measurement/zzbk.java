// Stand-in for the Firebase measurement SDK's internal zzbk, an operation enum (measurement is not in the build:
// the served play-services-measurement 22.1.0 has other classes under these names): called members only
// (name(), from Enum).
package com.google.android.gms.internal.measurement;

public enum zzbk {
}
