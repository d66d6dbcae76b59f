/*
 * Builds three launcher shortcuts (new contact, call history and favourites) and publishes them as
 * dynamic shortcuts. Each builder method starts from a base builder supplied by ShortcutApi, then
 * sets the label, the icon and an intent to SplashActivity. That intent carries an "isShortcut"
 * extra naming the screen to open. pinShortcuts is the entry point that calls all three builders.
 * It publishes only on devices that support pinned shortcuts and only while the app has no dynamic
 * shortcuts, and it prints and swallows any exception.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.collections.CollectionsKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.shortcut.ShortcutApi;

import java.util.List;

public final class AppShortcuts {
    /**
     * Supplies string and drawable resources and is the package context for every intent and
     * builder made here.
     */
    private final Context context;

    public AppShortcuts(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The short and long labels use the same string resource, so launchers show the same text
     * whichever label they choose.
     */
    public final ShortcutInfo contactShortcut() {
        ShortcutApi.ensureSupported();
        ShortcutInfo.Builder longLabel = ShortcutApi.contactBuilder(this.context)
                .setShortLabel(this.context.getString(R.string.new_contact))
                .setLongLabel(this.context.getString(R.string.new_contact))
                .setIcon(Icon.createWithResource(this.context, R.drawable.ic_add_contact_img));
        // All three shortcuts open SplashActivity. Only the "isShortcut" value differs
        // ("create_contact", "favourite", "recent_history"), so whatever reads that extra must
        // match these exact strings.
        Intent intent = new Intent(this.context, SplashActivity.class);
        intent.putExtra("isShortcut", "create_contact");
        // ShortcutInfo.Builder.build rejects a shortcut intent with no action, so the VIEW action
        // has to be set before build is called.
        intent.setAction("android.intent.action.VIEW");
        ShortcutInfo build = longLabel.setIntent(intent).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public final ShortcutInfo favouriteShortcut() {
        ShortcutApi.ensureSupported();
        ShortcutInfo.Builder longLabel = ShortcutApi.favouriteBuilder(this.context)
                .setShortLabel(this.context.getString(R.string.new_favourites))
                .setLongLabel(this.context.getString(R.string.new_favourites))
                .setIcon(Icon.createWithResource(this.context, R.drawable.ic_fav_img));
        Intent intent = new Intent(this.context, SplashActivity.class);
        intent.putExtra("isShortcut", "favourite");
        intent.setAction("android.intent.action.VIEW");
        ShortcutInfo build = longLabel.setIntent(intent).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public final ShortcutInfo historyShortcut() {
        ShortcutApi.ensureSupported();
        ShortcutInfo.Builder longLabel = ShortcutApi.historyBuilder(this.context)
                .setShortLabel(this.context.getString(R.string.call_history))
                .setLongLabel(this.context.getString(R.string.call_history))
                .setIcon(Icon.createWithResource(this.context, R.drawable.ic_recent_history_img));
        Intent intent = new Intent(this.context, SplashActivity.class);
        intent.putExtra("isShortcut", "recent_history");
        intent.setAction("android.intent.action.VIEW");
        ShortcutInfo build = longLabel.setIntent(intent).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public final void pinShortcuts() {
        try {
            // ShortcutManager first appeared in API 25, but isRequestPinShortcutSupported needs
            // API 26, so the check uses 26.
            if (Build.VERSION.SDK_INT >= 26) {
                ShortcutManager shortcutManager = this.context.getSystemService(ShortcutManager.class);
                if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                    List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
                    // Publishing only when the dynamic list is empty keeps repeated calls from
                    // adding the shortcuts again. The list goes out in the order contact, history,
                    // favourite.
                    if (dynamicShortcuts.isEmpty()) {
                        ShortcutApi.publishShortcuts(shortcutManager, CollectionsKt.listOf(new ShortcutInfo[]{contactShortcut(), historyShortcut(), favouriteShortcut()}));
                    }
                }
            }
        } catch (Exception exception) {
            // Failures from the builders, ShortcutApi or the manager end here, and the caller gets
            // no sign that publishing failed.
            exception.printStackTrace();
        }
    }
}
