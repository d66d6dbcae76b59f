/*
 * Static table, built once when the class loads, that maps each BannerSizeType ordinal to switch
 * case 1 to 4.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

// Switch index for each banner size, looked up by ordinal.
public abstract class AdSizeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index, and
        // any constant not listed below keeps the default 0.
        int[] mapping = new int[BannerSizeType.values().length];
        mapping[BannerSizeType.BANNER.ordinal()] = 1;
        mapping[BannerSizeType.BANNER_SHORT.ordinal()] = 2;
        mapping[BannerSizeType.BANNER_LEADERBOARD.ordinal()] = 3;
        mapping[BannerSizeType.VUNGLE_MREC.ordinal()] = 4;
        $EnumSwitchMapping$0 = mapping;
    }
}
