/*
 * Packages one deferred block or toggle action as a no-argument function, so a click handler can
 * hold it and run it later. invoke picks the work by index and casts target to the activity or
 * fragment that case expects. It then launches a coroutine on that owner's lifecycle scope with
 * the stored flag and arg, so the work is cancelled along with the owner. It returns Unit right
 * after the launch, without waiting for the coroutine.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.BlockNumberCoroutineKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.BlockToggleCoroutineKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.StringActionRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

import org.xmlpull.v1.XmlPullParser;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionLambda implements Function0 {
    /**
     * Selects the case in invoke; 0 to 3 launch work, any other value throws.
     */
    public final int index;
    /**
     * Owner whose lifecycle scope runs the work. Its type must match index, or the cast throws
     * ClassCastException: ContactDetailActivity for 0, RecentCallHistoryActivity for 1 and 2, and
     * RecentFragment for 3.
     */
    public final Object target;
    /**
     * A ContactEntity for cases 0 and 1, a String for cases 2 and 3.
     */
    public final Object arg;
    public final boolean flag;

    public ActionLambda(Object obj, Object obj2, boolean z, int i) {
        this.index = i;
        this.target = obj;
        this.arg = obj2;
        this.flag = z;
    }

    /**
     * Fills the same four fields as the other constructor, so callers may pass the flag before or
     * after arg.
     */
    public ActionLambda(Object obj, boolean z, Object obj2, int i) {
        this.index = i;
        this.target = obj;
        this.flag = z;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity) this.target;
                // For example, new ActionLambda(activity, entity, true, 0) launches
                // BlockContactTask(true, activity, entity).
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contactDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BlockContactTaskKt.BlockContactTask(this.flag, contactDetailActivity, (ContactEntity) this.arg, continuation));
                return Unit.INSTANCE;
            case 1:
                RecentCallHistoryActivity recentCallHistoryActivity = (RecentCallHistoryActivity) this.target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recentCallHistoryActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BlockToggleCoroutineKt.blockToggleCoroutine(this.flag, recentCallHistoryActivity, (ContactEntity) this.arg, continuation));
                return Unit.INSTANCE;
            case 2:
                RecentCallHistoryActivity recentCallHistoryActivity2 = (RecentCallHistoryActivity) this.target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recentCallHistoryActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BlockNumberCoroutineKt.blockNumberCoroutine(this.flag, recentCallHistoryActivity2, (String) this.arg, continuation));
                return Unit.INSTANCE;
            case 3:
                RecentFragment recentFragment = (RecentFragment) this.target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recentFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StringActionRunner(recentFragment, (String) this.arg, this.flag).run(continuation));
                return Unit.INSTANCE;
            case 4:
                // Case 4 and the default were the ad SDK's own functions; that SDK is not part of
                // this build.
            // Every index outside 0 to 4 lands here, not only 5.
            default:
                throw new UnsupportedOperationException("ActionLambda kind " + this.index);
        }
    }
}
