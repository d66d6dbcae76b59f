/*
 * A completion listener for a Firebase Remote Config task, started from MainActivity. On success
 * it reads the "ads_config" string and logs "rc_loaded"; when that string is non-empty, it also
 * launches ConfigParseCoroutine on the IO dispatcher to parse it. On failure it only logs
 * "rc_failed". MainActivity.remoteConfig must be assigned before the task completes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BottomNavListener implements OnCompleteListener<Boolean> {

    public final MainActivity activity;

    public BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onComplete(Task task) {
        int i = MainActivity.initialValue;
        Intrinsics.checkNotNullParameter(task, "task");
        MainActivity mainActivity = this.activity;
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = mainActivity.remoteConfig;
            if (remoteConfig == null) {
                // An unassigned remoteConfig raises UninitializedPropertyAccessException here, and
                // the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String value = remoteConfig.getString("ads_config");
            // An empty value, which is what getString returns for an absent key, skips parsing and
            // leaves the cached ad model as it was.
            if (value.length() > 0) {
                // Parse the fetched config JSON in the background
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigParseCoroutine(value, null));
            }
            // Logged as soon as the parse is launched, so "rc_loaded" can be recorded before
            // parsing has finished or even if it fails.
            BlockedContactsUtil.logScreenAction(mainActivity, "rc_loaded");
            return;
        }
        BlockedContactsUtil.logScreenAction(mainActivity, "rc_failed");
    }
}
