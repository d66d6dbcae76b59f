package com.zentarel.mycontacts.contactapp.phonecalls.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.LanguagePrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowRoleManager;

/** The phone the tests run on: what a user grants, the dialer role, a validated network, the served remote config. */
public final class Phone {
    private Phone() {}

    /** Grants the manifest's permissions, holds the dialer role, goes online and serves the ad config's defaults. */
    public static Application ready() {
        Application app = ApplicationProvider.getApplicationContext();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(app).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        FirebaseRemoteConfig.getInstance().setServerValuesForTest(Collections.singletonMap("ads_config", "{}"));
        return app;
    }

    /** The main screen as the splash leaves it: the ad config the splash fetched, then MainActivity set up. */
    public static ActivityController<MainActivity> main() {
        new LanguagePrefs(ready()).markLanguageShown(); // a later start: the first run's language question is behind
        AdApplication.Companion.setCachedMyAdModel(new Gson().fromJson("{}", AdConfig2.class));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        return controller;
    }

    /** The item at the position in the first list the screen shows, scrolled into view. */
    public static View listItem(Activity screen, int position) {
        RecyclerView list = list(screen.getWindow().getDecorView());
        list.scrollToPosition(position);
        idle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits in real time, up to 30 s, for background work to make the condition true, running the main looper meanwhile. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError(what);
    }

    /** Lets background work run for about a second of real time, running the main looper meanwhile. */
    public static void settle() {
        for (int i = 0; i < 12; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(100);
        }
    }

    /** Runs the main looper's tasks for the given time, letting background work post back. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
