package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A nested part of CallAdDetailBinding (the call preview's detail layout): its root view. */
public final class CallerInfoBinding implements ViewBinding {
    private final View rootView;

    public CallerInfoBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
