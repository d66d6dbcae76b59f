package com.zentarel.mycontacts.contactapp.phonecalls.dialer.base;

/**
 * Base type of the merge detail screen's requests to MergeDetailListViewModel.dispatch:
 * LoadContactGroupsAction, LoadContactGroupsByNumberAction and MergeContactGroupAction.
 */
public abstract class BaseAction {
}
