package com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.PeriodId;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.source.SourceInfo;

/** Tells its listener that a source's period was created (support2.TaskRunner kind 19). */
public class PlaybackDispatcher {
    /** Receives the created periods. */
    public interface Listener {
        void onPeriodCreated(SourceInfo source, PeriodId period);
    }

    public final Listener listener;

    public PlaybackDispatcher(Listener listener) {
        this.listener = listener;
    }

    public static void deliver(PlaybackDispatcher dispatcher, SourceInfo source, PeriodId period) {
        dispatcher.listener.onPeriodCreated(source, period);
    }
}
