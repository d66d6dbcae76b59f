/*
 * Shows the theme picker. onCreate checks and binds the layout, and sends the user to
 * PermissionActivity when setup is not done. Otherwise it loads a banner, wires the back button
 * and the three theme rows to ThemeClickListener instances numbered 0 to 3, and marks the saved
 * theme. applyTheme is the shared step: it stores a changed theme name, passes a ThemeChangedEvent
 * to d_2.b().e, and shows the check mark of the chosen row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity;

import data.ThemeChangedEvent;

import util.AppUtils;

import viewbinding.ThemeBinding;

import ads.BannerAdManager;

import common.ContactHeaderBinding;
import common.ThemePreferences;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.measurement.u1;

import h6.d_2;

import base.BaseActivity;
import base.ThemeClickListener;

public class ThemeActivity extends BaseActivity {
    /**
     * Set in onCreate. applyTheme reads its three check views for a known theme name, so calling
     * it that way before the layout is bound throws a NullPointerException.
     */
    public ThemeBinding binding;

    /**
     * Each required view is checked in turn with id set just before the lookup, and a null result
     * drops to the throw naming that id. The ThemeBinding is built only from a fully checked
     * layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558445, null, false);
        int id = 2131361958;
        ImageView backButton = (ImageView) u1.h(view, 2131361958);
        if (backButton != null) {
            id = 2131362097;
            if ((RelativeLayout) u1.h(view, 2131362097) != null) {
                id = 2131362317;
                if ((ImageView) u1.h(view, 2131362317) != null) {
                    id = 2131362400;
                    LinearLayout darkOption = (LinearLayout) u1.h(view, 2131362400);
                    if (darkOption != null) {
                        id = 2131362401;
                        LinearLayout defaultOption = (LinearLayout) u1.h(view, 2131362401);
                        if (defaultOption != null) {
                            id = 2131362402;
                            LinearLayout lightOption = (LinearLayout) u1.h(view, 2131362402);
                            if (lightOption != null) {
                                id = 2131362405;
                                View adLayout = u1.h(view, 2131362405);
                                if (adLayout != null) {
                                    ContactHeaderBinding adBinding = ContactHeaderBinding.bind(adLayout);
                                    id = 2131362575;
                                    ImageView darkCheck = (ImageView) u1.h(view, 2131362575);
                                    if (darkCheck != null) {
                                        id = 2131362576;
                                        ImageView defaultCheck = (ImageView) u1.h(view, 2131362576);
                                        if (defaultCheck != null) {
                                            id = 2131362577;
                                            ImageView lightCheck = (ImageView) u1.h(view, 2131362577);
                                            if (lightCheck != null) {
                                                id = 2131362616;
                                                if ((NestedScrollView) u1.h(view, 2131362616) != null) {
                                                    id = 2131362785;
                                                    if ((TextView) u1.h(view, 2131362785) != null) {
                                                        id = 2131362786;
                                                        if ((TextView) u1.h(view, 2131362786) != null) {
                                                            id = 2131362787;
                                                            if ((TextView) u1.h(view, 2131362787) != null) {
                                                                id = 2131362830;
                                                                if ((TextView) u1.h(view, 2131362830) != null) {
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    binding = new ThemeBinding(root, backButton, darkOption,
                                                                            defaultOption, lightOption, adBinding, darkCheck,
                                                                            defaultCheck, lightCheck, 4);
                                                                    setContentView(root);

                                                                    // When setup is not done, PermissionActivity is
                                                                    // started and this screen finishes before the
                                                                    // banner, listeners or check marks are set up.
                                                                    if (!AppUtils.isSetupDone(this)) {
                                                                        startActivity(new Intent(this, PermissionActivity.class));
                                                                        finish();
                                                                        return;
                                                                    }


                                                                    // The banner goes into the binding's ad container.
                                                                    // The back button and the light, dark and default
                                                                    // rows then get ThemeClickListener indexes 0, 1, 2
                                                                    // and 3 in that order.
                                                                    BannerAdManager.getInstance().loadBanner(this,
                                                                            (ContactHeaderBinding) binding.adContainer);
                                                                    ((ImageView) binding.backButton).setOnClickListener(new ThemeClickListener(this, 0));
                                                                    ((LinearLayout) binding.lightOption).setOnClickListener(new ThemeClickListener(this, 1));
                                                                    ((LinearLayout) binding.darkOption).setOnClickListener(new ThemeClickListener(this, 2));
                                                                    ((LinearLayout) binding.defaultOption).setOnClickListener(new ThemeClickListener(this, 3));


                                                                    // Passing the saved theme makes the equality check
                                                                    // in applyTheme true, so nothing is written or
                                                                    // announced here and only the check marks change.
                                                                    // For example, a saved "dark" shows just darkCheck.
                                                                    applyTheme(ThemePreferences.getSavedTheme(this));


                                                                    AppUtils.logScreen(this, "Setting", "Theme");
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Stores and announces T only when it differs from ThemePreferences.getSavedTheme, so
     * repeating the current choice causes no write and no ThemeChangedEvent. A null T throws at
     * the first equals.
     */
    public final void applyTheme(String T) {
        if (!T.equals(ThemePreferences.getSavedTheme(this))) {
            // Written under "theme" in the "SMMAppSettingPreference" file with apply(), which
            // returns before the disk write; the event follows right after.
            SharedPreferences mSharedPreference = getSharedPreferences("SMMAppSettingPreference", MODE_PRIVATE);
            mSharedPreference.edit().putString("theme", T).apply();
            d_2.b().e(new ThemeChangedEvent());

        }
        // Exactly one check mark is shown for "light", "dark" or "default". Any other name leaves
        // all three marks as they were, even though it was stored above if it differed from the
        // saved theme.
        if (T.equals("light")) {
            ((ImageView) binding.lightCheck).setVisibility(View.VISIBLE);
            ((ImageView) binding.darkCheck).setVisibility(View.GONE);
            ((ImageView) binding.defaultCheck).setVisibility(View.GONE);

        } else if (T.equals("dark")) {
            ((ImageView) binding.lightCheck).setVisibility(View.GONE);
            ((ImageView) binding.darkCheck).setVisibility(View.VISIBLE);
            ((ImageView) binding.defaultCheck).setVisibility(View.GONE);

        } else if (T.equals("default")) {
            ((ImageView) binding.lightCheck).setVisibility(View.GONE);
            ((ImageView) binding.darkCheck).setVisibility(View.GONE);
            ((ImageView) binding.defaultCheck).setVisibility(View.VISIBLE);

        }
    }

}
