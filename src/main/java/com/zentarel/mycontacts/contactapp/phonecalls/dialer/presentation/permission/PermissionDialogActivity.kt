/*
 * Shows a LottieOverlayDialog whose type comes from the "PERMISSION_TYPE" intent extra. onCreate
 * inflates the layout, builds and shows the dialog, starts PermissionDialogLaunchJob on an IO
 * coroutine and adds a back-press callback. onDestroy dismisses the dialog, and the companion
 * accessor exposes it to other code.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler as DelayedBackJobHandle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.LottieOverlayDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ActivityPermissionDialogBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry.DialogDismissListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry.PermissionDialogLaunchJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionDialogActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate creates it, so onDestroy and getManagerOverlayAlert can both see
     * null.
     */
    private var managerOverlayAlert: LottieOverlayDialog? = null

    /**
     * Lazy, so the layout is inflated on first use in setContentView, once layoutInflater is
     * available.
     */
    private val activityLottiePermissionDialogBinding: ActivityPermissionDialogBinding by lazy {
        ActivityPermissionDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityLottiePermissionDialogBinding.root)
        // A missing extra falls back to "overlay", so the dialog always gets a non-null type.
        val permissionType = intent.getStringExtra("PERMISSION_TYPE") ?: "overlay"
        managerOverlayAlert = LottieOverlayDialog(this, permissionType)
        managerOverlayAlert?.apply {
            // These let a tap outside the dialog cancel it, which runs the DialogDismissListener
            // built with this activity and 0.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setOnDismissListener(
                DialogDismissListener(
                    this@PermissionDialogActivity, 0
                )
            )
            if (!isShowing) {
                show()
            }
        }

        // Start the permission dialog job in its own scope, with the default context and start
        CoroutineScope(Dispatchers.IO).launch(
            block = PermissionDialogLaunchJob(this)
        )
        BlockedContactsUtil.logViewWithParent(this)
        onBackPressedDispatcher.addCallback(
            DelayedBackJobHandle(this, 20)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips this if onCreate never created the dialog.
        managerOverlayAlert?.dismiss()
    }

    companion object {
        @JvmStatic
        fun getManagerOverlayAlert(permissionDialogActivity: PermissionDialogActivity): LottieOverlayDialog? {
            return permissionDialogActivity.managerOverlayAlert
        }

        const val DEFAULT_FLAG = 0
    }
}
