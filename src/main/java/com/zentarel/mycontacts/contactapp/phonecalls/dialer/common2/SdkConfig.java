/*
 * Holds three static settings: enable sets enabled true and level 3, disable sets it false and
 * level 7, and initVersion fills version; level starts at 4.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common2;

public abstract class SdkConfig {
    private static int level = 4;

    private static boolean enabled = false;
    private static String version = "";

    public static void disable() {
        enabled = false;
        level = 7;
    }

    public static void initVersion() {
        version = "PangleSDK-7604";
    }

    public static void enable() {
        enabled = true;
        level = 3;
    }
}
