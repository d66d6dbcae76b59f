/*
 * After a 250 ms pause, it checks four contact and phone permissions. Then it either requests all
 * four together with code 1001 or continues straight into continueAfterPermissions.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import android.Manifest
import android.content.pm.PackageManager
import kotlinx.coroutines.delay
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity

class PermissionRequestTask(
    private val activity: AddContactActivity
) {
    suspend fun run() {
        // The delay suspends without blocking, and cancellation during it ends run before any
        // check.
        delay(250L)
        // Permissions are only requested when none of the four is granted
        val missingAllPermissions = activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED &&
                activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED &&
                activity.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED &&
                activity.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED
        if (missingAllPermissions) {
            // The outcome arrives through the activity's permission-result callback with code
            // 1001, so continuing is left to that path.
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.GET_ACCOUNTS
                ),
                1001
            )
            // Returns so that continueAfterPermissions is not called while the request is pending.
            return
        }
        // Reached when at least one is granted; for example, READ_CONTACTS alone being granted
        // skips the request.
        activity.continueAfterPermissions()
    }
}
