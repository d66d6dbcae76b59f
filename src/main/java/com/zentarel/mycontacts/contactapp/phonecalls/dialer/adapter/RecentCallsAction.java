/*
 * Callback with two behaviours chosen by kind. Kind 0 handles a tap on a call entry: it logs an
 * analytics event and dials the entry's number on its SIM. Any other kind receives the grouped
 * history list, hands it to the fragment's adapter and shows the subtitle once the list is long
 * enough.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ShimmerListBinding2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import kotlin.text.StringsKt;

public final class RecentCallsAction implements Function1 {
    public final int kind;
    public final RecentCallsFragment fragment;

    public RecentCallsAction(RecentCallsFragment recentCallsFragment, int i) {
        this.kind = i;
        this.fragment = recentCallsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HistoryEntity historyEntity = (HistoryEntity) obj;
                Intrinsics.checkNotNullParameter(historyEntity, "entity");
                androidx.fragment.app.Fragment hostFragment = this.fragment;
                // Each step fetches the activity on its own and is skipped while the fragment is
                // detached, so without an activity neither the event nor the call happens.
                FragmentActivity activity = hostFragment.getActivity();
                if (activity != null) {
                    // take keeps at most 40 characters; this name is shorter, so it is logged
                    // unchanged.
                    String eventName = StringsKt.take("aftercall_recent_click_call", 40);
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(activity).logEvent(eventName, bundle);
                }
                FragmentActivity activity2 = hostFragment.getActivity();
                if (activity2 != null) {
                    PhoneCallUtils.startCallToNumber(activity2, historyEntity.getPhoneNumber(), historyEntity.getSimId());
                    break;
                }
                break;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "groupedList");
                RecentCallsFragment recentCallsFragment = this.fragment;
                HistoryAdapter recentAdapter = RecentCallsFragment.getRecentAdapter(recentCallsFragment);
                if (recentAdapter != null) {
                    recentAdapter.setItems(list);
                }
                ShimmerListBinding2 binding2 = RecentCallsFragment.getBinding(recentCallsFragment);
                if (binding2 != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE. A list of 15 or more items shows the
                    // subtitle and 14 hides it, which lines up with the adapter's 15-row cap.
                    binding2.subtitleText.setVisibility(list.size() >= 15 ? 0 : 8);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
