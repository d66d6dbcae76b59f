/*
 * Collects the view model's search status flow through a SearchStateCollector2 built with the
 * value 0, unlike the results observer's 1.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity

internal suspend fun observeSearchStatus(activity: SearchActivity) {
    activity.getViewModel().searchStatus.collect(SearchStateCollector2(activity, 0))
}
