/*
 * Binds four values at construction and, each time the callback fires, passes them with the
 * incoming argument, cast to Event, to the static ActionRunner.run; the callback's own return
 * value is always null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.components;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Event;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Provider;
import kotlin.jvm.functions.Function1;

/**
 * Adapts ActionRunner.run to a one-argument callback by carrying its other arguments as fields.
 */
public final class ActionInvoker implements Function1 {
    public final ActionRunner owner;
    public final String label;
    public final String key;
    public final Provider session;

    public ActionInvoker(ActionRunner owner, String label, String key, Provider provider) {
        this.owner = owner;
        this.label = label;
        this.key = key;
        this.session = provider;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not an Event fails here with a ClassCastException before
        // ActionRunner.run is reached.
        ActionRunner.run(owner, label, key, session, (Event) obj);
        return null;
    }
}
