// Stand-in for Google Mobile Ads SDK (play-services-ads, not served by the registry): called members only; ads never fill.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
