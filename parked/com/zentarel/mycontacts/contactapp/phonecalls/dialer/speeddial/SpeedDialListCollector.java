/*
 * Receives values from two flows of the speed dial list screen and applies them to the activity.
 * The stateIndex given at construction picks which flow an instance serves. Index 0 treats each
 * value as an error message: it shows a short toast and then clears the error in the view model.
 * Any other index treats the value as the item list: it submits the list and switches the empty
 * state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SpeedDialListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int stateIndex;
    public final SpeedDialListActivity activity;

    public SpeedDialListCollector(SpeedDialListActivity speedDialListActivity, int i) {
        this.stateIndex = i;
        this.activity = speedDialListActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SpeedDialListActivity speedDialListActivity = this.activity;
        switch (this.stateIndex) {
            case 0:
                String str = (String) obj;
                // A null message shows no toast and leaves the error in the view model uncleared.
                if (str != null) {
                    int i2 = SpeedDialListActivity.DEFAULT_STATE;
                    Toast.makeText(speedDialListActivity, str, 0).show();
                    speedDialListActivity.getViewModel().clearError();
                }
                return unit;
            default:
                List list = (List) obj;
                SpeedDialListActivity.submitItems(speedDialListActivity, list);
                // A list of size 0 turns the empty state on, and any non-empty list turns it off.
                SpeedDialListActivity.setEmptyState(speedDialListActivity, list.isEmpty());
                return unit;
        }
    }
}
