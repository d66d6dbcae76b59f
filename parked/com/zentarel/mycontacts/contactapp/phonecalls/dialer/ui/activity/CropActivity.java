/*
 * Shows a crop screen for an image file. onCreate first binds the layout views and throws if any
 * is missing. It then checks the dialer role and, when that check fails, opens SplashActivity and
 * closes the task. Otherwise it loads a small native ad, reads the "path" extra, creates a loading
 * dialog, wires the two buttons, fixes the crop view to a square ratio and starts loading the file
 * into it. dismissLoadingDialog hides that dialog, and back press returns a cancelled result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity;

import B1.DialogHelper;

import M0.AnalyticsHelper;

import Q4.ImageLoader;
import Q4.ImageCropHelper;

import T5.AdsHelper;

import V0.ToolbarBinding;

import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.module.cropper.view.ImageCropView;
import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.dI;
import com.google.android.gms.internal.measurement.u1;

import e2.ImageCropCallback;

import java.io.File;

import x1.BaseActivity;
import x1.CropClickListener;

public class CropActivity extends BaseActivity {
    /**
     * Path of the image to crop. onCreate replaces it only when the launching intent has a "path"
     * extra; otherwise the initial value is used to build the file Uri.
     */
    public String imagePath = "";
    /**
     * Created in onCreate only after the role check passes, so it stays null when onCreate returns
     * early through the SplashActivity redirect.
     */
    public Dialog loadingDialog;
    /**
     * Assigned only after every required view lookup succeeds; the ad load, click listeners and
     * crop setup below all reach their views through it.
     */
    public ac viewBinding;
    /**
     * The default crop result.
     */
    public static final int DEFAULT_RESULT = RESULT_CANCELED;
    /**
     * The instance of aspect width.
     */
    public final int aspectWidth = 1;
    /**
     * The instance of aspect height.
     */
    public final int aspectHeight = 1;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; setContentView attaches the root only after
        // every lookup has passed.
        View rootView = getLayoutInflater().inflate(2131558433, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId;
        // Each lookup stores its id in missingId first, so a break from any null check lands on
        // the throw after this block with the id of the missing view; the success path returns
        // before reaching that throw.
        bind:
        {
            missingId = 2131361958;
            ImageView backButton = (ImageView) u1.h(rootView, missingId);
            if (backButton == null) {
                break bind;
            }
            missingId = 2131361971;
            TextView doneButton = (TextView) u1.h(rootView, missingId);
            if (doneButton == null) {
                break bind;
            }
            missingId = 2131362097;
            if ((CardView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            missingId = 2131362239;
            ImageCropView cropView = (ImageCropView) u1.h(rootView, missingId);
            if (cropView == null) {
                break bind;
            }
            missingId = 2131362405;
            View toolbarView = u1.h(rootView, missingId);
            if (toolbarView == null) {
                break bind;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            missingId = 2131362830;
            if ((TextView) u1.h(rootView, missingId) == null) {
                break bind;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException
            // before the content view is set.
            LinearLayout root = (LinearLayout) rootView;
            viewBinding = new ac(root, backButton, doneButton, cropView, toolbar);
            setContentView(root);

            // RoleManager exists from Android 10 (API 29). Below that, and when the service is
            // null, only an error is logged and setup carries on without the role check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RoleManager roleManager = getSystemService(RoleManager.class);
                if (roleManager != null) {
                    boolean isDefaultDialer = dI.i(roleManager);
                    if (isDefaultDialer) {
                        Log.d("DialerRoleCheck", "This app is the default dialer.");
                    } else {
                        Log.d("DialerRoleCheck", "This app is not default dialer.");
                        // A failed role check starts SplashActivity, finishes every activity in
                        // this task and returns, so the ad, loading dialog, listeners and image
                        // load below never run.
                        Intent state = new Intent(this, SplashActivity.class);
                        startActivity(state);
                        finishAffinity();
                        return;
                    }
                } else {
                    Log.e("DialerRoleCheck", "RoleManager is null.");
                }
            } else {
                Log.e("DialerRoleCheck", "RoleManager is not supported on this version of Android.");
            }

            AdsHelper.get().loadNativeAd(this, (ToolbarBinding) viewBinding.A, "Small");
            if (getIntent() != null) {
                if (getIntent().hasExtra("path")) {
                    imagePath = getIntent().getStringExtra("path");
                }
            }

            loadingDialog = DialogHelper.createLoadingDialog(this, "Loading Please Wait");

            ((ImageView) viewBinding.x).setOnClickListener(new CropClickListener(this, 0));
            ((TextView) viewBinding.y).setOnClickListener(new CropClickListener(this, 1));

            ((ImageCropView) viewBinding.z).setImageBitmap(null);

            // Both constants are 1, so the ratio is 1 / 1 = 1.0f, a square crop. The base matrix
            // is reset and the zoom set to 1.0 before loading, so the image starts unscaled in the
            // new frame.
            ImageCropView imageCropView = (ImageCropView) viewBinding.z;
            if (aspectHeight > 0 && aspectWidth > 0) {
                imageCropView.aspectRatio = (float) aspectWidth / aspectHeight;
                imageCropView.hasAspectRatio = true;
                imageCropView.baseMatrix = new Matrix();
                imageCropView.setImageMatrix(imageCropView.getImageViewMatrix());
                imageCropView.zoomTo(1.0F);
                imageCropView.postInvalidate();
                imageCropView.requestLayout();

                // The stored path becomes a file Uri that is loaded into the crop view, with this
                // activity passed to the callback.
                new ImageLoader(ImageCropHelper.get(), Uri.fromFile(new File(imagePath)), 0).into(
                        (ImageCropView) viewBinding.z,
                        new ImageCropCallback(19, this)
                );

                AnalyticsHelper.logEvent(this, "NewEdit", "Crop");
                return;
            }
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    /**
     * Does nothing when the dialog was never created, which happens after the early redirect, or
     * when it is not showing, so callers need not check first.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Back always ends the screen with RESULT_CANCELED and an empty Intent, so a caller waiting
     * for a result sees the crop as cancelled.
     */
    @Override
    public final void onBackPressed() {
        setResult(CropActivity.DEFAULT_RESULT, new Intent());
        finish();
    }
}
