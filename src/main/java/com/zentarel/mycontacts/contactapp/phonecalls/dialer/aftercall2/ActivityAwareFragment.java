package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

/**
 * Passes the fragment manager to the superclass and keeps the given BaseActivity as its Context.
 */
public final class ActivityAwareFragment extends FragmentPagerAdapter {
    private final Context context;

    public ActivityAwareFragment(FragmentManager fragmentManager, BaseActivity activity) {
        super(fragmentManager);
        this.context = activity;
    }
}
