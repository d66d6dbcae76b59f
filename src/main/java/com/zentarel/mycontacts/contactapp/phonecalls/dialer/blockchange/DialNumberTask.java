/*
 * Coroutine body that places an outgoing call or shows why it cannot. invokeSuspend checks in
 * order for an empty SIM list while default dialer, airplane mode, and default-dialer status, and
 * only the default-dialer path compares the number with ongoing calls before dialing. Otherwise it
 * wraps the dial in a CallPermissionAction and may first ask to become the default dialer,
 * throttled by a timestamp kept in PhoneCallPrefs. The body never suspends and returns Unit on
 * every branch.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.net.Uri;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.InCallService;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DialNumberTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to dialWithAccounts and CallPermissionAction; when empty and the app is the default
     * dialer, error dialog 2 is shown instead.
     */
    public final ArrayList $allSims;
    public final FragmentActivity $this_dialNumber;
    public final String $number;
    /**
     * Passed unchanged to dialWithAccounts and CallPermissionAction.
     */
    public final int $selectedSim;

    public DialNumberTask(ArrayList arrayList, FragmentActivity fragmentActivity, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.$allSims = arrayList;
        this.$this_dialNumber = fragmentActivity;
        this.$number = str;
        this.$selectedSim = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured arguments into a fresh instance bound to the new continuation; the
        // receiver argument is not stored.
        return new DialNumberTask(this.$allSims, this.$this_dialNumber, this.$number, this.$selectedSim, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this scope and runs its body straight away with Unit as the
        // resume value.
        return ((DialNumberTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; this body has no suspension points, so
        // it is normally Unit.
        ResultKt.throwOnFailure(obj);
        // An empty SIM list counts as an error only when the app is the default dialer; otherwise
        // the checks below still run.
        if (this.$allSims.isEmpty() && AppHelpers.isDefaultDialer(this.$this_dialNumber)) {
            PhoneCallUtils.showErrorDialog(this.$this_dialNumber, 2);
        }
        else if (Settings.System.getInt(this.$this_dialNumber.getContentResolver(), "airplane_mode_on", 0) != 0) {
            PhoneCallUtils.showErrorDialog(this.$this_dialNumber, 1);
        }
        else if (AppHelpers.isDefaultDialer(this.$this_dialNumber)) {
            new PhoneCallPrefs(this.$this_dialNumber).putString("lastCallNumber", this.$number);
            int i = CallManager.NO_CALL;
            InCallService inCallService = CallManager.getInCallService();
            // With no in-call service there is no call list, and the branch below dials without
            // any duplicate check.
            List<Call> calls = inCallService != null ? inCallService.getCalls() : null;
            if (calls != null) {
                Iterator<Call> it = calls.iterator();
                // z ends true when the number is already on a call: a matching plain call breaks
                // out with z still true, while a matching child only sets z2, which is copied into
                // z when the iterator runs out. Example: one plain call whose handle gives the
                // same number breaks at once, so the toast is shown.
                boolean z = true;
                boolean z2 = false;
                while (true) {
                    if (!it.hasNext()) {
                        z = z2;
                        break;
                    }
                    Call call = it.next();
                    // Calls passing isPropertySet are not compared themselves; only their children
                    // are.
                    if (CallUtils.isPropertySet(call)) {
                        // check the number against each child call
                        for (Call call2 : call.getChildren()) {
                            Uri handle = call2.getDetails().getHandle();
                            if (Intrinsics.areEqual(handle != null ? handle.getSchemeSpecificPart() : null, this.$number)) {
                                z2 = true;
                                break;
                            }
                        }
                        // Goes on to the next call whether or not a child matched; a child match
                        // is kept only in z2.
                        continue;
                    }
                    Uri handle2 = call.getDetails().getHandle();
                    // An exact string compare of the handle's scheme-specific part with the
                    // number; a null handle never matches.
                    if (Intrinsics.areEqual(handle2 != null ? handle2.getSchemeSpecificPart() : null, this.$number)) {
                        break;
                    }
                }
                // A number already on a call is not dialed again; a short toast is shown instead.
                if (z) {
                    Toast.makeText(this.$this_dialNumber, this.$this_dialNumber.getString(R.string.can_t_call_to_this_number), 0).show();
                }
                else if (ContextCompat.checkSelfPermission(this.$this_dialNumber, "android.permission.CALL_PHONE") != 0 && this.$this_dialNumber.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                    PhoneCallUtils.dialNumber(this.$this_dialNumber, this.$number);
                }
                else {
                    PhoneCallUtils.dialWithAccounts(this.$this_dialNumber, this.$allSims, this.$number, this.$selectedSim);
                }
            }
            else if (ContextCompat.checkSelfPermission(this.$this_dialNumber, "android.permission.CALL_PHONE") != 0 && this.$this_dialNumber.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                PhoneCallUtils.dialNumber(this.$this_dialNumber, this.$number);
            }
            else {
                PhoneCallUtils.dialWithAccounts(this.$this_dialNumber, this.$allSims, this.$number, this.$selectedSim);
            }
        }
        else {
            // Wraps the dial so it can run now or after the default-dialer request returns.
            CallPermissionAction callPermissionAction = new CallPermissionAction(this.$this_dialNumber, this.$allSims, this.$number, this.$selectedSim);
            PhoneCallPrefs phoneCallPrefs = new PhoneCallPrefs(this.$this_dialNumber);
            // Default-dialer status is read again here rather than reused from the branch test.
            if (AppHelpers.isDefaultDialer(this.$this_dialNumber)) {
                callPermissionAction.invoke();
            }
            else {
                // ask again to become the default dialer once 24 hours have passed since it was skipped
                long j = phoneCallPrefs.getLong("skipcalltime", 1L);
                // 1 is the sentinel for no stored skip time and also the default when the key is
                // absent, so the first call asks for the role. Example: with 1,000,000 stored and
                // 24 h being 86,400,000 ms, the request repeats only once the clock passes
                // 87,400,000.
                if (j != 1) {
                    if (System.currentTimeMillis() > j + TimeUnit.HOURS.toMillis(24)) {
                        // The stored time is reset to the sentinel before asking;
                        // SkipCallTimeSetter gets mode 0 here and mode 1 for a first request.
                        phoneCallPrefs.putLong(1, "skipcalltime");
                        PhoneCallUtils.requestDefaultDialer(this.$this_dialNumber, new SkipCallTimeSetter(phoneCallPrefs, callPermissionAction, 0));
                    }
                    else {
                        // Within the 24-hour window the call goes ahead without asking.
                        callPermissionAction.invoke();
                    }
                }
                else {
                    PhoneCallUtils.requestDefaultDialer(this.$this_dialNumber, new SkipCallTimeSetter(phoneCallPrefs, callPermissionAction, 1));
                }
            }
        }
        // Problems are shown to the user rather than thrown, so every branch ends here.
        return Unit.INSTANCE;
    }
}
