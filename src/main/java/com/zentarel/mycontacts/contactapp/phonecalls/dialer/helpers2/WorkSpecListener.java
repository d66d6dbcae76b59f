/*
 * Callback that receives a WorkSpec together with its evaluated ConstraintsState.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

public interface WorkSpecListener {
    void onWorkSpec(WorkSpec spec, ConstraintsState result);
}
