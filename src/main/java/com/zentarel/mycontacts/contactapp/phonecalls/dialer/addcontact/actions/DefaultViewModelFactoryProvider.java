/*
 * Supplies the activity's default ViewModel factory on demand, as a no-argument Kotlin function.
 * Each invoke asks the activity again instead of keeping the factory.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class DefaultViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final AddContactActivity activity;

    public DefaultViewModelFactoryProvider(AddContactActivity addContactActivity) {
        // Zero is the function's arity.
        super(0);
        this.activity = addContactActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
