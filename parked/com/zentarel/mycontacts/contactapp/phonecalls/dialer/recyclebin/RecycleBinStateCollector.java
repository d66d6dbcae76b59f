/*
 * Coroutine body that applies each emitted LoadState to RecycleBinActivity: the adapter's list,
 * the auto-delete toggle, the empty-state view, the bottom bar and the item count. create makes a
 * new instance holding the state in value, and invoke runs it at once through invokeSuspend, which
 * returns without suspending. Loading changes nothing, so the screen keeps its last content;
 * Success and Empty each rewrite all of these views.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity;

public final class RecycleBinStateCollector extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final RecycleBinActivity activity;
    /**
     * Holds the state given to create; invokeSuspend casts it to LoadState.
     */
    public Object value;

    public RecycleBinStateCollector(RecycleBinActivity recycleBinActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = recycleBinActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecycleBinStateCollector recycleBinStateCollector = new RecycleBinStateCollector(this.activity, continuation);
        recycleBinStateCollector.value = obj;
        return recycleBinStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each emission gets its own instance, so its state sits in that instance's value field
        // and no other emission overwrites it.
        return ((RecycleBinStateCollector) create((LoadState) obj, (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoadState loadState = (LoadState) this.value;
        if (!(loadState instanceof Loading)) {
            boolean z = loadState instanceof Success;
            RecycleBinActivity recycleBinActivity = this.activity;
            if (z) {
                // The activity may not have an adapter yet, so it is null-checked; the toggle and
                // visibility updates below still run without it.
                RecycleBinAdapter adapter = RecycleBinActivity.getAdapter(recycleBinActivity);
                if (adapter != null) {
                    Success success = (Success) loadState;
                    adapter.updateContacts(success.getContacts(), success.getAutoDeleteEnabled());
                }
                recycleBinActivity.updateAutoDeleteToggle(((Success) loadState).getAutoDeleteEnabled());
                RecycleBinActivity.setEmptyStateVisible(recycleBinActivity, false);
                // The bottom bar shows only for a non-empty list, and the count is the list size:
                // three contacts give a count of 3 and a visible bar.
                RecycleBinActivity.setBottomBarVisible(recycleBinActivity, !((Success) loadState).getContacts().isEmpty());
                RecycleBinActivity.setTotalItemCount(recycleBinActivity, ((Success) loadState).getContacts().size());
                // While ads are still enabled they are turned off, and window insets are applied
                // again after the change.
                if (recycleBinActivity.isAdsEnabled()) {
                    recycleBinActivity.disableAds();
                    RecycleBinActivity.applyWindowInsets(recycleBinActivity);
                }
            } else if (loadState instanceof Empty) {
                boolean autoDeleteEnabled = ((Empty) loadState).getAutoDeleteEnabled();
                int i = RecycleBinActivity.DEFAULT_POSITION;
                recycleBinActivity.updateAutoDeleteToggle(autoDeleteEnabled);
                RecycleBinActivity.setEmptyStateVisible(recycleBinActivity, true);
                RecycleBinAdapter adapter2 = RecycleBinActivity.getAdapter(recycleBinActivity);
                if (adapter2 != null) {
                    // The adapter is cleared with an empty list and auto-delete set to false
                    // whatever the state's own flag says; that flag drives only the toggle.
                    adapter2.updateContacts(EmptyList.INSTANCE, false);
                }
                RecycleBinActivity.setBottomBarVisible(recycleBinActivity, false);
                RecycleBinActivity.setTotalItemCount(recycleBinActivity, 0);
            } else {
                // Reached for any LoadState that is not Loading, Success or Empty.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
