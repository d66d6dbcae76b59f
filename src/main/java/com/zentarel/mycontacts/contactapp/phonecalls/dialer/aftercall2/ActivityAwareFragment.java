/*
 * Supplies the four pages of the after-call pager, building a new fragment each time the pager
 * asks for a position.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.RecentCallsFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.FavoriteCallFragment;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

public final class ActivityAwareFragment extends FragmentPagerAdapter {
    private final Context context;

    public ActivityAwareFragment(FragmentManager fragmentManager, BaseActivity activity) {
        super(fragmentManager);
        this.context = activity;
    }

    /**
     * The after-call tabs, in the order of their icons: recent calls, favourite contacts, quick
     * responses (messages) and the tools page (info).
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new RecentCallsFragment();
            case 1:
                return new FavoriteCallFragment();
            case 2:
                return new QuickResponsesFragment();
            default:
                // Any position from 3 up falls here, so the tools page is also the fallback for an
                // out-of-range index.
                return new ToolFragment();
        }
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of distinct pages in getItem, since the pager asks only
        // for positions below this count.
        return 4;
    }
}
