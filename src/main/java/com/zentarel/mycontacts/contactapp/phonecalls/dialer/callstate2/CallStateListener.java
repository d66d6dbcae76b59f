/*
 * Reacts to telecom call state changes by keeping a per-number state map in CallService current.
 * Each callback derives a number key from the call's handle, ignores empty keys and repeats of the
 * stored state, and records any new state. On disconnect it launches a background coroutine to
 * update the call state and refreshes the notification; any other new state hides the
 * notification.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2;

import android.net.Uri;
import android.telecom.Call;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CallStateListener extends Call.Callback {
    public final CallService service;

    public CallStateListener(CallService callService) {
        this.service = callService;
    }

    @Override
    public final void onStateChanged(Call call, int state) {
        Uri handle;
        String uri;
        Intrinsics.checkNotNullParameter(call, "call");
        super.onStateChanged(call, state);
        Call.Details details = call.getDetails();
        // Any missing link in details, handle or scheme-specific part yields an empty key. For a
        // handle tel:555 the key is 555.
        if (details == null || (handle = details.getHandle()) == null || (uri = handle.getSchemeSpecificPart()) == null) {
            uri = "";
        }
        // Calls with no usable number are not tracked at all.
        if (uri.length() != 0) {
            Integer num = (Integer) this.service.getCallStates().get(uri);
            // A repeated callback with the same state is dropped, so the disconnect work below
            // runs once per change.
            if (num == null || num.intValue() != state) {
                this.service.getCallStates().put(uri, Integer.valueOf(state));
                // Call.STATE_DISCONNECTED
                if (state == 7) {
                    CallService callService = this.service;
                    // A fresh scope on the default dispatcher keeps the update off the callback
                    // thread. refreshNotification on the next line does not wait for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CallStateUpdaterKt.updateCallState(callService, call, continuation));
                    callService.getNotifyManager().refreshNotification();
                    return;
                }
                // Every non-disconnect change, such as ringing to active, hides the notification.
                this.service.getNotifyManager().setNotificationVisible(false);
            }
        }
    }
}
