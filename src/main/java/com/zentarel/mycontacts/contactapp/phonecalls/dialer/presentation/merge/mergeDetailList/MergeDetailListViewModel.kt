/*
 * Holds the screen's state as one MutableStateFlow of MergeAction, which starts at
 * MergeReset.INSTANCE. The flow is exposed read-only as state and writable under two aliases.
 * dispatch routes each action to its worker, and every worker runs in viewModelScope and is
 * cancelled when the view model is cleared. Load actions are remembered so that refresh can run
 * them again.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.base.BaseAction as Action
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactMergeHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeReset
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.LoadContactGroupsAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.LoadContactGroupsByNumberAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.mergeContactCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeContactGroupAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeDetailLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeDetailReloader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MergeDetailListViewModel(
    val mergeContactHelper: ContactMergeHelper,
    val context: Context
) : ViewModel() {

    /**
     * Starting at a value means any collector gets a state at once, before a load has finished.
     */
    private val _state = MutableStateFlow<MergeAction>(
        value = MergeReset.INSTANCE
    )

    val state = _state.asStateFlow()

    /** The state the loaders and the merge coroutine set. */
    val mutableState: MutableStateFlow<MergeAction>
        get() = _state

    /** The same state, under the name mergeContactCoroutine sets it by. */
    val _uiState: MutableStateFlow<MergeAction>
        get() = _state

    fun mergeContactGroup(contactGroup: ContactGroup) {
        // viewModelScope keeps the merge running across activity recreation, but not after the
        // view model is cleared.
        viewModelScope.launch {
            mergeContactCoroutine(this@MergeDetailListViewModel, contactGroup)
        }
    }

    fun dispatch(action: Action) {
        when (action) {
            is LoadContactGroupsAction -> {
                // Stored before launching, so refresh repeats the latest requested load even while
                // it is still running.
                lastLoad = action
                val accountName = action.accountName
                val isShowLoading = action.isShowLoading
                // Nothing cancels an earlier load, so two quick dispatches run side by side
                // against the same state.
                viewModelScope.launch {
                    MergeDetailLoader(isShowLoading, this@MergeDetailListViewModel, accountName).execute()
                }
            }

            is LoadContactGroupsByNumberAction -> {
                lastLoad = action
                val accountName = action.accountName
                val isShowLoading = action.isShowLoading
                viewModelScope.launch {
                    MergeDetailReloader(isShowLoading, this@MergeDetailListViewModel, accountName).load()
                }
            }

            is MergeContactGroupAction -> mergeContactGroup(action.contactGroup)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The last load action; refresh() runs it again (the screen's icon, ads3.ClickListener kind 13). */
    private var lastLoad: Action? = null

    fun refresh() {
        // Does nothing until a load has been dispatched. After
        // LoadContactGroupsByNumberAction("A", true), it dispatches that same action again, so the
        // loading flag stays true.
        lastLoad?.let { dispatch(it) }
    }
}
