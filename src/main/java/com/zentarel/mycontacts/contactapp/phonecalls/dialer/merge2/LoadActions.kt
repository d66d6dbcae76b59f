package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

// MergeDetailListActivity builds its load requests with named arguments (accountName,
// isShowLoading); these factories pass them in order to the Java constructors (positional calls,
// with a String, still go to the constructors).

private typealias LoadContactGroupsActionClass = LoadContactGroupsAction
private typealias LoadContactGroupsByNumberActionClass = LoadContactGroupsByNumberAction

fun LoadContactGroupsAction(accountName: CharSequence, isShowLoading: Boolean): LoadContactGroupsAction =
    LoadContactGroupsActionClass(accountName.toString(), isShowLoading)

fun LoadContactGroupsByNumberAction(accountName: CharSequence, isShowLoading: Boolean): LoadContactGroupsByNumberAction =
    LoadContactGroupsByNumberActionClass(accountName.toString(), isShowLoading)
