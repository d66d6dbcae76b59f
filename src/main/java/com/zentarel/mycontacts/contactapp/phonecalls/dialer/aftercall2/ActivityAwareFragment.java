package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.content.Context;

import androidx.fragment.app.OooO;
import androidx.fragment.app.OooOO0O;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;

/**
 * Passes the fragment manager to the superclass and keeps the given BaseActivity as its Context.
 */
public final class ActivityAwareFragment extends OooOO0O {
    private final Context context;

    public ActivityAwareFragment(OooO fragmentManager, BaseActivity activity) {
        super(fragmentManager);
        this.context = activity;
    }
}
