// Stand-in for the Firebase measurement SDK's internal zzic (measurement is not in the build: the served
// play-services-measurement 22.1.0 has another zzic): called members only; its log records nothing.
package com.google.android.gms.measurement.internal;

public class zzic {
    private final Log log = new Log();

    /** The measurement log. */
    public Log zzaV() {
        return this.log;
    }

    public static final class Log {
        private final Level level = new Level();

        public Level zzb() {
            return this.level;
        }

        public Level zze() {
            return this.level;
        }
    }

    public static final class Level {
        public void zza(String message) {
        }
    }
}
