package com.zentarel.mycontacts.contactapp.phonecalls.dialer.shortcut;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.List;

/**
 * Launcher-shortcut calls used by blocking2.AppShortcuts: one builder per shortcut (its id is the
 * "isShortcut" value the shortcut's intent carries) and the publishing of the list.
 */
public final class ShortcutApi {

    private ShortcutApi() {
    }

    // ShortcutInfo.Builder exists from API 25.
    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < 25) {
            throw new UnsupportedOperationException("Shortcuts need API 25");
        }
    }

    public static ShortcutInfo.Builder contactBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "create_contact");
    }

    public static ShortcutInfo.Builder favouriteBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "favourite");
    }

    public static ShortcutInfo.Builder historyBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "recent_history");
    }

    public static void publishShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> shortcuts) {
        shortcutManager.setDynamicShortcuts(shortcuts);
    }
}
