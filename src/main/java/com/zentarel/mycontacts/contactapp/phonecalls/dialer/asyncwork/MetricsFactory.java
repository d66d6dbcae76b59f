/*
 * Static one-line helpers around the platform media metrics builders and window insets. Each
 * setter writes to the builder passed in, and the with-prefixed methods also return that builder
 * for chaining. The two create methods return fresh builders.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class MetricsFactory {
    /**
     * Stamps a fixed player name string on the metrics builder.
     */
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static RoundedCorner getBottomLeftRoundedCorner(WindowInsets windowInsets) {
        // 3 is the platform's RoundedCorner.POSITION_BOTTOM_LEFT. The result is null when the
        // display reports no rounded corner at that position.
        return windowInsets.getRoundedCorner(3);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void markTrackOff(TrackChangeEvent.Builder builder) {
        // 0 is TrackChangeEvent.TRACK_STATE_OFF, the opposite of the 1 that markTrackOn writes.
        builder.setTrackState(0);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        // Stamps a fixed version string alongside the player name set by withPlayerName.
        return builder.setPlayerVersion("1.4.1");
    }

    public static void markTrackOn(TrackChangeEvent.Builder builder) {
        // 1 is TrackChangeEvent.TRACK_STATE_ON.
        builder.setTrackState(1);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    /**
     * Returns a new empty builder on each call, so no state is shared between events built from
     * separate calls.
     */
    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
