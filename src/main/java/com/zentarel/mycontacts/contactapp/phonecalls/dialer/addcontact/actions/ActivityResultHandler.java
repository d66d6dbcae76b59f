/*
 * Routes results from the add-contact screen's activity-result launchers back into
 * AddContactActivity. Each instance serves one launcher, and its kind is fixed at construction.
 * Kind 0 reads a cropped-image result and starts ContactPhotoTask. Kinds 1, 2 and any higher value
 * pass a permission Boolean, a picked image Uri or a picked file Uri to static helpers on the
 * activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.result.ActivityResultCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final AddContactActivity activity;

    public ActivityResultHandler(AddContactActivity addContactActivity, int i2) {
        this.kind = i2;
        this.activity = addContactActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int i = this.kind;
        AddContactActivity addContactActivity = this.activity;
        // The cast applied to result depends on kind, so each instance must be registered with a
        // launcher whose contract yields that type, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK; a cancelled crop, missing data or a missing output Uri
                // returns without doing anything.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // Output of the uCrop cropping screen
                        Uri uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        if (uri != null) {
                            // Launching on lifecycleScope ties the photo task to the activity, so
                            // it is cancelled if the activity is destroyed.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(addContactActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactPhotoTask(uri, null, addContactActivity));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AddContactActivity.onPermissionResult(addContactActivity, (Boolean) result);
                return;
            case 2:
                AddContactActivity.onImagePicked(addContactActivity, (Uri) result);
                return;
            default:
                AddContactActivity.onFilePicked(addContactActivity, (Uri) result);
                return;
        }
    }
}
