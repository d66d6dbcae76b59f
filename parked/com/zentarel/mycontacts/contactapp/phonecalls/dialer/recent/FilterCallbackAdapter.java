/*
 * Carries out one of several RecentFragment actions, picked by an action id fixed at construction,
 * each time its invoke method is called. The object passed in is cast to a different type in each
 * branch: a CallItem, an Intent, a HistoryEntity, an Integer, a String or a grouped List. A caller
 * must pair the id with the matching argument type, or the cast throws ClassCastException. Most
 * branches return the same shared OooOo0.HISPj7KHQ7 value; the query branch returns whatever the
 * fragment helper gives back.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o00O00o0.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0OO;

import java.util.ArrayList;
import java.util.List;

public final class FilterCallbackAdapter implements OooO0OO {
    /**
     * Selects the branch in invoke. Ids 0 to 6 have their own cases, and any other value falls
     * through to the grouped-list branch.
     */
    public final int actionId;
    public final RecentFragment fragment;

    public FilterCallbackAdapter(RecentFragment recentFragment, int i) {
        this.actionId = i;
        this.fragment = recentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                Long[] ids = new Long[1];
                CallItem callItem = (CallItem) obj;
                Intrinsics.checkNotNullParameter(callItem, "historyEntity");
                RecentFragment recentFragment = this.fragment;
                ids[0] = callItem.getEntity().getId();
                ArrayList list = com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOO.OooO0o0.OooOoO0(ids);
                // The grouped ids are appended after the entry's own id, so the deletion also
                // covers every call merged into this row.
                list.addAll(callItem.getGroupedIds());
                // launch the deletion in the fragment's lifecycle scope
                DxDJysLV5r.OooO(LifecycleOwnerKt.getLifecycleScope(recentFragment), null, null, new DeleteHistoryTask(recentFragment, list, null), 3);
                return OooOo0.HISPj7KHQ7;
            }
            case 1: {
                CallItem callItem = (CallItem) obj;
                Intrinsics.checkNotNullParameter(callItem, "historyEntity");
                androidx.fragment.app.Fragment recentFragment = this.fragment;
                FragmentActivity activity = recentFragment.getActivity();
                // A fragment that is detached has no activity; in that case the action is skipped
                // without any error.
                if (activity != null) {
                    PhoneCallUtils.runAction(activity, new LambdaDispatcher(14, recentFragment, callItem));
                }
                return OooOo0.HISPj7KHQ7;
            }
            case 2:
                RecentFragment.handleActivityResult(this.fragment, (Intent) obj);
                return OooOo0.HISPj7KHQ7;
            case 3: {
                HistoryEntity entity = (HistoryEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "historyEntity");
                FragmentActivity activity = this.fragment.getActivity();
                // Dials the entry's number on the SIM recorded for that entry, and does nothing
                // when the fragment is detached.
                if (activity != null) {
                    PhoneCallUtils.startCall(activity, entity.getNumber(), entity.getSimId());
                }
                return OooOo0.HISPj7KHQ7;
            }
            case 4:
                RecentFragment.onFilterSelected(this.fragment, (Integer) obj);
                return OooOo0.HISPj7KHQ7;
            case 5:
                RecentFragment.onOffsetChanged(this.fragment);
                return OooOo0.HISPj7KHQ7;
            case 6:
                // The only branch whose return value comes from the fragment rather than from the
                // shared constant.
                return RecentFragment.onQueryChanged(this.fragment, (String) obj);
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "groupedList");
                RecentFragment recentFragment = this.fragment;
                RecentCallsAdapter adapter = RecentFragment.getAdapter(recentFragment);
                // The adapter may be null, so the list update is skipped; the empty state and the
                // grouped list are still refreshed.
                if (adapter != null) {
                    adapter.setGroupedList(list);
                }
                recentFragment.updateEmptyState();
                RecentFragment.showGroupedList(recentFragment, list);
                return OooOo0.HISPj7KHQ7;
            }
        }
    }
}
