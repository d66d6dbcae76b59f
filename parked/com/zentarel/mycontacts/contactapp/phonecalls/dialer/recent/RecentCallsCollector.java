/*
 * Flow collector for the recent-calls screen whose kind picks one of two jobs. Kind 0 turns a
 * block-list state into a set of number keys, stores it on the fragment and refreshes the list
 * adapter. Any other kind turns a screen state into the visibility of the progress, list and empty
 * views. On a Success screen state it also launches DisplayCallsTask on the view lifecycle scope
 * to show the calls. Both paths read and write the fragment through its static accessors and
 * return Unit without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.telephony.PhoneNumberUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.MainScreenBinding2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockEmpty;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockError;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockSuccess;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.FlowCollector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineConstants;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class RecentCallsCollector implements FlowCollector {
    /**
     * 0 selects the block-list branch of emit; every other value selects the screen-state branch.
     */
    public final int kind;
    public final RecentFragment fragment;

    public RecentCallsCollector(RecentFragment recentFragment, int i) {
        this.kind = i;
        this.fragment = recentFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // collects the blocked numbers
                BlockState state = (BlockState) value;
                boolean isSuccess = state instanceof BlockSuccess;
                RecentFragment recentFragment = this.fragment;
                if (isSuccess) {
                    Iterable items = ((BlockSuccess) state).getItems();
                    ArrayList<String> numbers = new ArrayList<>();
                    // Each number is reduced to a key or dropped; for example a blank number stays
                    // as the empty string, becomes null below and is never added.
                    for (BlockDisplayModel model : (Iterable<BlockDisplayModel>) items) {
                        String phoneNumber = model.getPhoneNumber();
                        boolean blank = StringsKt.isBlank(phoneNumber);
                        String normalized = "";
                        if (!blank) {
                            try {
                                // normalizeNumber keeps digits and a leading plus and drops
                                // separators, so "(555) 010-2345" reaches formatNumber as
                                // "5550102345".
                                String digits = PhoneNumberUtils.normalizeNumber(StringsKt.trim((CharSequence) phoneNumber).toString()
                                        .toString());
                                // A null or blank result here, or a blank result from
                                // formatNumber, leaves normalized as the empty string, which the
                                // null step below discards.
                                if (digits != null && !StringsKt.isBlank(digits)) {
                                    String formatted = CoroutineLauncher.formatNumber(digits);
                                    if (!StringsKt.isBlank(formatted)) {
                                        normalized = formatted;
                                    }
                                }
                            } catch (Exception e) {
                                // numbers that cannot be normalized are skipped
                            }
                        }
                        // The empty string becomes null so the add below skips it; a 12-character
                        // value keeps its last 10 characters, while a 9-character one is kept
                        // whole.
                        if (StringsKt.isBlank(normalized)) {
                            normalized = null;
                        } else if (normalized.length() >= 10) {
                            // numbers are compared by their last ten digits
                            normalized = StringsKt.takeLast(normalized, 10);
                        }
                        if (normalized != null) {
                            numbers.add(normalized);
                        }
                    }
                    // toSet drops duplicates, so two entries that share their last ten characters
                    // end up as one key.
                    RecentFragment.setBlockedNumbers(recentFragment, CollectionsKt.toSet(numbers));
                    // The adapter is told the whole data set changed so visible rows re-read the
                    // new set; a null adapter is skipped.
                    RecyclerView.Adapter adapter = RecentFragment.getAdapter(recentFragment);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (state instanceof BlockEmpty || state instanceof BlockError) {
                    RecentFragment.setBlockedNumbers(recentFragment, EmptySet.INSTANCE);
                    RecyclerView.Adapter adapter = RecentFragment.getAdapter(recentFragment);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // collects the recent calls screen state
                UiState state = (UiState) value;
                // Visibility values follow View: 0 is VISIBLE and 8 is GONE, so each branch shows
                // exactly one of the progress, list and empty views.
                boolean isLoading = state instanceof Loading;
                RecentFragment recentFragment = this.fragment;
                if (isLoading) {
                    // The binding is fetched anew and null-checked before each view change, so
                    // each update is skipped on its own when no binding is present.
                    MainScreenBinding2 binding = RecentFragment.getBinding(recentFragment);
                    if (binding != null) {
                        binding.progressView.setVisibility(0);
                    }
                    MainScreenBinding2 binding2 = RecentFragment.getBinding(recentFragment);
                    if (binding2 != null) {
                        binding2.recentList.setVisibility(8);
                    }
                    MainScreenBinding2 binding3 = RecentFragment.getBinding(recentFragment);
                    if (binding3 != null) {
                        binding3.emptyView.setVisibility(8);
                    }
                } else if (state instanceof Success) {
                    MainScreenBinding2 binding = RecentFragment.getBinding(recentFragment);
                    if (binding != null) {
                        binding.emptyView.setVisibility(8);
                    }
                    MainScreenBinding2 binding2 = RecentFragment.getBinding(recentFragment);
                    if (binding2 != null) {
                        binding2.progressView.setVisibility(8);
                    }
                    MainScreenBinding2 binding3 = RecentFragment.getBinding(recentFragment);
                    if (binding3 != null) {
                        binding3.recentList.setVisibility(0);
                    }
                    List calls = ((Success) state).getCalls();
                    // The calls and this action go to DisplayCallsTask, which runs on the
                    // CoroutineConstants dispatcher inside the view lifecycle scope and is
                    // cancelled with it; getViewLifecycleOwner throws if the fragment has no view.
                    RecentFragmentAction action = new RecentFragmentAction(recentFragment, 7);
                    LifecycleOwner viewLifecycleOwner = recentFragment.getViewLifecycleOwner();
                    BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), CoroutineConstants.getDispatcher(), null, new DisplayCallsTask(recentFragment, calls, action, null), 2, null);
                } else {
                    // Loading, Success and Empty are the only handled screen states; any other
                    // value raises NoWhenBranchMatchedException instead of leaving the views as
                    // they were.
                    if (!(state instanceof Empty)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MainScreenBinding2 binding = RecentFragment.getBinding(recentFragment);
                    if (binding != null) {
                        binding.progressView.setVisibility(8);
                    }
                    MainScreenBinding2 binding2 = RecentFragment.getBinding(recentFragment);
                    if (binding2 != null) {
                        binding2.recentList.setVisibility(8);
                    }
                    MainScreenBinding2 binding3 = RecentFragment.getBinding(recentFragment);
                    if (binding3 != null) {
                        binding3.emptyView.setVisibility(0);
                    }
                    MainScreenBinding2 binding4 = RecentFragment.getBinding(recentFragment);
                    if (binding4 != null) {
                        // Only the empty branch sets the message text, taken from the fragment's
                        // string resources.
                        binding4.emptyText.setText(recentFragment.getString(R.string.contact_no_history_found_string));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
