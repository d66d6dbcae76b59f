package com.miretix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.SwitchRunnable;

/**
 * Opened by a tap on a news notification: hands the notification's link to the app
 * (SwitchRunnable task 1) and finishes.
 */
public class TargetActivity extends Activity {
    /** The last link opened while the app was shown. */
    public static String lastLandingUrl;
    /** Set once a deep link was handled. */
    public static boolean deepLinkHandled;
    /** The notification's extra data. */
    public static String notificationData;
    public Context context;
    public String landingUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        landingUrl = getIntent().getStringExtra("landingURL");
        notificationData = getIntent().getStringExtra("data");
        new SwitchRunnable(1, this, PreferenceUtil.getInstance(this)).run();
        if (!isFinishing()) {
            finish();
        }
    }

    /** Whether the app has a launcher screen to open. */
    public static boolean hasLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()) != null;
    }

    /** Opens the app's launcher screen. */
    public static void openLauncher(Context context) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
