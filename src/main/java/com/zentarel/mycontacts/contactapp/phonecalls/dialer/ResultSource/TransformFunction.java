/*
 * Kotlin Function1 that writes the value it receives into a MediatorLiveData and returns Unit. The
 * kind picks a branch, but both branches do the same thing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ResultSource;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TransformFunction implements Function1 {
    public final int kind;
    public final MediatorLiveData mediator;

    public TransformFunction(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.mediator = mediatorLiveData;
    }

    // The kind selects the map or the switch-map transformation.
    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function1
    public final Object invoke(Object input) {
        int i = this.kind;
        // MediatorLiveData.setValue must be called on the main thread, so invoke must run there as
        // well.
        MediatorLiveData mediatorLiveData = this.mediator;
        switch (i) {
            case 0:
                // Transformations' inner "{ y -> result.value = y }" (a private lambda there).
                mediatorLiveData.setValue(input);
                return Unit.INSTANCE;
            // Any nonzero kind takes this branch, which behaves the same as kind 0.
            default:
                mediatorLiveData.setValue(input);
                return Unit.INSTANCE;
        }
    }
}
