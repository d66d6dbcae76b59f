/*
 * Puts one of two HistoryActivity callbacks behind a single Function0; actionId picks which one
 * runs each time invoke is called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import kotlinx.coroutines.BuildersKt;

/**
 * Function0 that always returns Unit. actionId 0 launches HistoryActivityJob in the lifecycle
 * scope, and any other id refreshes the selection bar (the adapter's selection callback).
 */
public final class HistoryActivityAction implements Function0 {
    public final int actionId;
    public final HistoryActivity activity;

    /**
     * actionId is fixed at construction, so a given instance performs the same one of the two
     * actions on every call.
     */
    public HistoryActivityAction(HistoryActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE, the value Kotlin callers expect from a
        // Unit-returning lambda.
        Unit unit = Unit.INSTANCE;
        HistoryActivity historyActivity = activity;
        switch (actionId) {
            // Each call launches a new HistoryActivityJob in the lifecycle scope. Jobs from
            // earlier calls are not cancelled here, so rapid calls can leave several running, and
            // the lifecycle scope cancels them when the activity is destroyed.
            case 0:
                {
                    int mode = HistoryActivity.screenMode;
                    // mask 3: default context and start mode
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(historyActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryActivityJob(historyActivity, null));
                    return unit;
                }
            default:
                {
                    int mode = HistoryActivity.screenMode;
                    // Runs directly within this call rather than inside a coroutine.
                    historyActivity.updateSelectionBar();
                    return unit;
                }
        }
    }
}
