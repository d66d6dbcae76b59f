package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport;

import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.UnitValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.TaskScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinestate.SuspendMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.TwoArgFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultChecks;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspending.SuspendBlock;

/**
 * Coroutine body that shows the contact-loading error toast through the manager's activity.
 */
public final class LoadErrorToastCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ContactExportManager manager;

    public LoadErrorToastCoroutine(ContactExportManager contactExportManager, Continuation2 switchCaseContinuation) {
        super(2, switchCaseContinuation);
        this.manager = contactExportManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 switchCaseContinuation) {
        return new LoadErrorToastCoroutine(this.manager, switchCaseContinuation);
    }

    /**
     * Creates a fresh instance and runs its body once with the Unit result. The toast is shown
     * directly, with no suspension, and the same Unit value is returned.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadErrorToastCoroutine coroutine = (LoadErrorToastCoroutine) create((TaskScope) coroutineScope, (Continuation2) continuation);
        UnitValue result = UnitValue.CoroutineResult;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any toast is shown.
        ResultChecks.throwOnFailure(obj);
        Toast.makeText(ContactExportManager.getActivity(this.manager), ContactExportManager.getActivity(this.manager).getString(R.string.contact_error_loading_contacts), Toast.LENGTH_SHORT).show();
        return UnitValue.CoroutineResult;
    }
}
