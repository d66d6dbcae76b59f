package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * The in-app update manager of the splash and main screens: asks Play for an update and starts
 * Play's update flow when one is available. The listener gets the available version code when the
 * flow starts, and 0 ("no update") otherwise: without the Play Store (as under Robolectric), when
 * Play reports no update, or when asking fails, so that the splash goes on.
 */
public final class AdLoader2 {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";
    private static final int UPDATE_REQUEST_CODE = 530;
    private static AdLoader2 instance;

    private final Activity activity;
    private int updateType = AppUpdateType.IMMEDIATE;
    private IntResultCallback listener;
    private OnFailureListener errorHandler;

    public AdLoader2(Activity activity) {
        this.activity = activity;
    }

    public static AdLoader2 getInstance() {
        return instance;
    }

    public static void setInstance(AdLoader2 adLoader) {
        instance = adLoader;
    }

    /** The update type the app asks for (the splash and main screens call it by two names). */
    public static int getDefaultAdId() {
        return AppUpdateType.IMMEDIATE;
    }

    public static int getAdUnitId() {
        return getDefaultAdId();
    }

    public void setAdId(int updateType) {
        this.updateType = updateType;
    }

    public void setAdUnitId(int updateType) {
        setAdId(updateType);
    }

    public void setListener(IntResultCallback listener) {
        this.listener = listener;
    }

    public void setErrorHandler(OnFailureListener errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static void load(AdLoader2 adLoader) {
        adLoader.start();
    }

    public void load() {
        start();
    }

    public void start() {
        try {
            activity.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            report(0);
            return;
        }
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        manager.getAppUpdateInfo()
                .addOnSuccessListener(info -> onUpdateInfo(manager, info))
                .addOnFailureListener(e -> {
                    if (errorHandler != null) {
                        errorHandler.onFailure(e);
                    }
                    report(0);
                });
    }

    private void onUpdateInfo(AppUpdateManager manager, AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(updateType)) {
            try {
                manager.startUpdateFlowForResult(
                        info, activity, AppUpdateOptions.defaultOptions(updateType), UPDATE_REQUEST_CODE);
                report(info.availableVersionCode());
                return;
            } catch (Exception e) {
                if (errorHandler != null) {
                    errorHandler.onFailure(e);
                }
            }
        }
        report(0);
    }

    private void report(int versionCode) {
        if (listener != null) {
            listener.onResult(versionCode);
        }
    }
}
