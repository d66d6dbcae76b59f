/*
 * Drives the permission step. Three toggles show whether the app is the default dialer, may draw
 * overlays and holds its runtime permissions, and each toggle is switched on and locked once its
 * grant is seen. refreshToggles rechecks the dialer and runtime permissions. It runs from
 * onCreate, after a successful default-dialer result, and after a runtime request that did not
 * grant everything. onResume rechecks the overlay grant each time the screen returns.
 * skipPermission, finishFlow and a complete checkPermission all end in moveToNextStep, which
 * records the overlay state and opens MainActivity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission;

import androidx.core.content.ContextCompat;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.PermissionBinding;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

import android.content.Intent;
import android.net.Uri;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.module.ToggleButton;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.PermissionList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helper.ContactUtils;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry.PermissionClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.base.PermissionToggleListener;

/**
 * Hilt fills the injected fields during super.onCreate, so they are ready before any click can
 * reach moveToNextStep.
 */
@AndroidEntryPoint
public class PermissionActivity extends Hilt_PermissionActivity {
    /**
     * Receives the "after_call" flag in moveToNextStep.
     */
    @Inject
    public PhoneCallPrefs preferences;
    @Inject
    public BlockedContactsUtil constants;
    /**
     * Set in onCreate. onActivityResult, onResume and refreshToggles all read it, so they rely on
     * onCreate having completed.
     */
    public PermissionBinding binding;

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the AndroidX result API requires. Its result goes to
     * PermissionToggleListener index 3.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            new PermissionToggleListener(this, 3));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 102 is handled. The dialer toggle is locked on only if the result is RESULT_OK
        // and isDefaultDialer confirms it, and refreshToggles then rechecks the runtime
        // permissions too. Any other outcome switches the toggle back off.
        if (requestCode == 102) {
            if (resultCode == RESULT_OK && AppHelpers.isDefaultDialer(this)) {
                ((ToggleButton) binding.dialerToggle).setToggleOn(true);
                ((ToggleButton) binding.dialerToggle).setEnabled(false);
                refreshToggles();
            } else {
                ((ToggleButton) binding.dialerToggle).setToggleOff(false);
            }
        }
    }

    /**
     * Same checked-lookup chain as the other screens: id is updated before each lookup, and the
     * first null result ends at the throw naming that id.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558440, null, false);
        int id = 2131361890;
        View adLayout = ViewBindings.findChildViewById(view, 2131361890);
        if (adLayout != null) {
            AdLayoutBinding adBinding = AdLayoutBinding.bind(adLayout);
            id = 2131361957;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(view, 2131361957);
            if (nextButton != null) {
                id = 2131362042;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362042) != null) {
                    id = 2131362098;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362098) != null) {
                        id = 2131362299;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362299) != null) {
                            id = 2131362394;
                            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362394);
                            if (infoLayout != null) {
                                id = 2131362726;
                                ToggleButton dialerToggle = (ToggleButton) ViewBindings.findChildViewById(view, 2131362726);
                                if (dialerToggle != null) {
                                    id = 2131362727;
                                    ToggleButton overlayToggle = (ToggleButton) ViewBindings.findChildViewById(view, 2131362727);
                                    if (overlayToggle != null) {
                                        id = 2131362728;
                                        ToggleButton permissionToggle = (ToggleButton) ViewBindings.findChildViewById(view, 2131362728);
                                        if (permissionToggle != null) {
                                            id = 2131362747;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362747) != null) {
                                                id = 2131362753;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362753) != null) {
                                                    id = 2131362776;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362776) != null) {
                                                        id = 2131362777;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362777) != null) {
                                                            id = 2131362780;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362780) != null) {
                                                                id = 2131362781;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362781) != null) {
                                                                    id = 2131362782;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362782) != null) {
                                                                        id = 2131362784;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362784) != null) {
                                                                            id = 2131362789;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362789) != null) {
                                                                                id = 2131362849;
                                                                                View spacer = ViewBindings.findChildViewById(view, 2131362849);
                                                                                if (spacer != null) {
                                                                                    LinearLayout root = (LinearLayout) view;
                                                                                    binding = new PermissionBinding(root, adBinding, nextButton,
                                                                                            infoLayout, dialerToggle, overlayToggle,
                                                                                            permissionToggle, spacer);
                                                                                    setContentView(root);
                                                                                    AdsUtils.showSmallBannerAd(this,
                                                                                            (AdLayoutBinding) binding.adContainer);
                                                                                    // refreshToggles sets the dialer and permission
                                                                                    // toggles before any listener is attached, and the
                                                                                    // overlay toggle is left to onResume, which runs
                                                                                    // after onCreate. After this call, nextButton and
                                                                                    // infoLayout get PermissionClickListener 0 and 1.
                                                                                    // The permission, overlay and dialer toggles get
                                                                                    // PermissionToggleListener 0, 1 and 2, since 3 is
                                                                                    // already used by permissionLauncher.
                                                                                    refreshToggles();
                                                                                    ((TextView) binding.nextButton)
                                                                                            .setOnClickListener(new PermissionClickListener(this, 0));
                                                                                    ((ToggleButton) binding.permissionToggle)
                                                                                            .setOnToggleChanged(new PermissionToggleListener(this, 0));
                                                                                    ((ToggleButton) binding.overlayToggle)
                                                                                            .setOnToggleChanged(new PermissionToggleListener(this, 1));
                                                                                    ((ToggleButton) binding.dialerToggle)
                                                                                            .setOnToggleChanged(new PermissionToggleListener(this, 2));
                                                                                    ((LinearLayout) binding.infoLayout)
                                                                                            .setOnClickListener(new PermissionClickListener(this, 1));
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds that lookup's id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Checked on every resume rather than once in onCreate, so coming back from the overlay
     * settings screen updates the toggle. A granted overlay locks it on, and otherwise it is set
     * off.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (Settings.canDrawOverlays(this)) {
            ((ToggleButton) binding.overlayToggle).setToggleOn(true);
            ((ToggleButton) binding.overlayToggle).setEnabled(false);
        } else {
            ((ToggleButton) binding.overlayToggle).setToggleOff(false);
        }
    }

    /**
     * The off branches never call setEnabled(true), so a toggle that was locked on stays disabled
     * even if a later check sets it off.
     */
    public final void refreshToggles() {
        if (AppHelpers.isDefaultDialer(this)) {
            ((ToggleButton) binding.dialerToggle).setToggleOn(true);
            ((ToggleButton) binding.dialerToggle).setEnabled(false);
        } else {
            ((ToggleButton) binding.dialerToggle).setToggleOff(false);
        }


        String[] permissions = PermissionList.permissions;
        // The && chains stop at the first missing grant. API 33 checks hasPermission indexes 5, 6,
        // 9, 10, 11, 12, 15, 24, 26 and 27 plus READ_MEDIA_IMAGES directly, where 0 from
        // checkSelfPermission means PERMISSION_GRANTED. API 34 and up adds index 28. Below 33 the
        // check uses 1 and 2 in place of READ_MEDIA_IMAGES, 26 and 27. For example, on API 33 with
        // everything granted except READ_MEDIA_IMAGES, the permission toggle is set off.
        int sdk = Build.VERSION.SDK_INT;
        // the set of required permissions depends on the platform version
        if (sdk >= 34
                ? ContactUtils.hasPermission(this, 5) && ContactUtils.hasPermission(this, 6)
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0
                && ContactUtils.hasPermission(this, 10) && ContactUtils.hasPermission(this, 11)
                && ContactUtils.hasPermission(this, 9) && ContactUtils.hasPermission(this, 12)
                && ContactUtils.hasPermission(this, 26) && ContactUtils.hasPermission(this, 15)
                && ContactUtils.hasPermission(this, 24) && ContactUtils.hasPermission(this, 27)
                && ContactUtils.hasPermission(this, 28)
                : sdk >= 33
                ? ContactUtils.hasPermission(this, 5) && ContactUtils.hasPermission(this, 6)
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0
                && ContactUtils.hasPermission(this, 10) && ContactUtils.hasPermission(this, 11)
                && ContactUtils.hasPermission(this, 9) && ContactUtils.hasPermission(this, 12)
                && ContactUtils.hasPermission(this, 26) && ContactUtils.hasPermission(this, 15)
                && ContactUtils.hasPermission(this, 27) && ContactUtils.hasPermission(this, 24)
                : ContactUtils.hasPermission(this, 1) && ContactUtils.hasPermission(this, 2)
                && ContactUtils.hasPermission(this, 5) && ContactUtils.hasPermission(this, 6)
                && ContactUtils.hasPermission(this, 10) && ContactUtils.hasPermission(this, 11)
                && ContactUtils.hasPermission(this, 9) && ContactUtils.hasPermission(this, 12)
                && ContactUtils.hasPermission(this, 15) && ContactUtils.hasPermission(this, 24)) {
            ((ToggleButton) binding.permissionToggle).setToggleOn(true);
            ((ToggleButton) binding.permissionToggle).setEnabled(false);
        } else {
            ((ToggleButton) binding.permissionToggle).setToggleOff(false);
        }


    }

    // The members the new-version callers use: PermissionClickListener 0-2, PermissionAction 0-1,
    // callbacks.Dispatcher (overlay denied), BackPressHandler (back).

    /** Asks for the runtime permissions the app needs; the answer comes back to checkPermission. */
    public static void requestPermission(PermissionActivity activity) {
        // Code 101 is the only code onRequestPermissionsResult acts on. The list comes from
        // AppHelpers.getRequiredPermissions with true.
        activity.requestPermissions(AppHelpers.getRequiredPermissions(true, activity), 101);
    }

    /** Goes on without the permissions. */
    public static void skipPermission(PermissionActivity activity) {
        activity.moveToNextStep(false);
    }

    /** Opens the app's page in the system settings, where a denied permission can still be granted. */
    public static void showSettings(PermissionActivity activity, View view) {
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI built from the app's own
        // package name to open this app's page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** Re-reads the grants; once every permission is held the flow goes on. */
    public static void checkPermission(PermissionActivity activity) {
        // hasAllPermissions decides the outcome: when everything is held the flow moves on with
        // false, and otherwise the toggles are refreshed and the screen stays open.
        if (AppHelpers.hasAllPermissions(activity)) {
            activity.moveToNextStep(false);
        } else {
            activity.refreshToggles();
        }
    }

    /**
     * The same step as skipPermission: it moves on with false.
     */
    public static void finishFlow(PermissionActivity activity) {
        activity.moveToNextStep(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // checkPermission re-queries the current grants itself rather than reading grantResults.
        if (requestCode == 101) {
            checkPermission(this);
        }
    }

    /**
     * The step after this screen: the main screen, as DefaultSetActivity goes there once the
     * permissions are held ("after_call" refreshed from the overlay permission first).
     */
    public final void moveToNextStep(boolean overlayDenied) {
        // after_call is rewritten on each exit through this method from canShowOverlay, so a
        // denied overlay stores false.
        preferences.putBoolean("after_call", AppHelpers.canShowOverlay(this));
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFromSplash", true);
        startActivity(intent);
        // MainActivity gets the same isFromSplash extra that SplashActivity.openMain sets.
        // Finishing removes this screen, so Back from MainActivity does not come back here.
        finish();
    }

    /** Back closes the screen when the default-app screen opened it with a press ("isFromDefault"). */
    public final boolean canCloseOnBack() {
        // getBooleanExtra returns false when the extra is absent.
        return getIntent().getBooleanExtra("isFromDefault", false);
    }
}
