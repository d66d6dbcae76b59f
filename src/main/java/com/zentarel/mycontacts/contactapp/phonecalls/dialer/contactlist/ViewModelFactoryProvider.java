/*
 * Zero-argument function that returns the select-contact activity's default ViewModel provider
 * factory each time it is called. The factory is read from the activity on every call, not
 * captured when the function is built.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final SelectContactActivity activity;

    public ViewModelFactoryProvider(SelectContactActivity selectContactActivity) {
        super(0);
        this.activity = selectContactActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
