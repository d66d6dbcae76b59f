/*
 * Deferred accessor for a duplicate-name list activity's view model wiring: one class serves as
 * two suppliers, picked by an int fixed at construction. Each invoke reads the activity at call
 * time, so it returns whatever the activity holds then.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity;

// Supplies the activity's view model store (variant 0) or its default creation extras (any other variant)
public final class ActivityViewModelStoreLambda extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final DuplicateNameListActivity activity;

    public ActivityViewModelStoreLambda(DuplicateNameListActivity activity, int variant) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the store, and every other value, negatives included, falls through to the
        // creation extras.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
