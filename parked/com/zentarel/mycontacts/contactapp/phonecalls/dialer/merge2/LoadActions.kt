package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

// MergeDetailListActivity builds its load requests with named arguments (accountName,
// isShowLoading); these factories pass them in order to the Java constructors.

private typealias LoadContactGroupsActionClass = LoadContactGroupsAction
private typealias LoadContactGroupsByNumberActionClass = LoadContactGroupsByNumberAction

fun LoadContactGroupsAction(accountName: String, isShowLoading: Boolean): LoadContactGroupsAction =
    LoadContactGroupsActionClass(accountName, isShowLoading)

fun LoadContactGroupsByNumberAction(accountName: String, isShowLoading: Boolean): LoadContactGroupsByNumberAction =
    LoadContactGroupsByNumberActionClass(accountName, isShowLoading)
