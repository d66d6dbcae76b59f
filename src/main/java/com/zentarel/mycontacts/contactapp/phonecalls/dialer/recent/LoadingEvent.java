/*
 * Stateless recent-list action used through the shared INSTANCE, which ClearHistoryAction sends to
 * the view model.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.RecentAction;
import androidx.viewbinding.ViewBindings;

public final class LoadingEvent extends RecentAction {
    public static final LoadingEvent INSTANCE = new LoadingEvent();
}
