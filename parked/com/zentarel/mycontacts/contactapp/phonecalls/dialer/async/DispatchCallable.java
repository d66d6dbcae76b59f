/*
 * Bundles a kind code with two untyped operands and runs the matching action when called. Kind 0
 * resolves a work result against a WorkRunner into a Boolean. Kinds 1–6 build or load animation
 * compositions from different sources, with the string payload passed alongside. Kinds 7 and 8
 * feed a request to a task host and apply remote config settings, and both return null. Kind 9
 * runs a callable through a task runner. Every other kind handles an intent.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import kotlin.NoWhenBranchMatchedException;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskHost;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskRequest;

import java.io.InputStream;
import java.util.concurrent.Callable;

import org.json.JSONObject;

// Runs one of several deferred actions, chosen by kind.
public final class DispatchCallable implements Callable {
    /**
     * The meaning of target and payload depends on kind, and each branch casts them to the types
     * it needs, so a mismatched pair throws ClassCastException when called.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

    public DispatchCallable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        // The kind value is fixed at construction, so one instance always runs the same branch.
        switch (kind) {
            case 0: {
                WorkResult result = (WorkResult) this.target;
                WorkRunner runner = (WorkRunner) this.payload;
                boolean success;
                // Success and retry results delegate to WorkRunner and return its verdict. A
                // failure is handed to the runner and always reported as false.
                if (result instanceof SuccessResult) {
                    SuccessResult sr = (SuccessResult) result;
                    success = WorkRunner.handleSuccess(runner, sr.getSuccessValue());
                } else if (result instanceof FailureResult) {
                    runner.handleFailure(((FailureResult) result).getFailureValue());
                    success = false;
                } else if (result instanceof RetryResult) {
                    RetryResult rr = (RetryResult) result;
                    success = WorkRunner.handleRetry(runner, rr.getRetryValue());
                } else {
                    // Any other WorkResult subtype fails loudly instead of being treated as false.
                    throw new NoWhenBranchMatchedException();
                }
                return Boolean.valueOf(success);
            }
            case 1: {
                // The view is the target and the string is the payload, and the call's return
                // value is passed straight through.
                return LottieAnimationView.Wja3o2vx62((LottieAnimationView) this.target, (String) this.payload);
            }
            case 2: {
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.CompositionSource spec = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.CompositionSource) this.target;
                return LottieCompositionFactory.OooO0o0(spec, (String) this.payload);
            }
            case 3: {
                return LottieCompositionFactory.R7N8DF4OVS((String) this.target, (String) this.payload);
            }
            case 4: {
                return LottieCompositionFactory.SJowARcXwM((JsonReader) this.target, (String) this.payload);
            }
            case 5: {
                return LottieCompositionFactory.OooO0OO((InputStream) this.target, (String) this.payload);
            }
            case 6: {
                // Unlike cases 3–5, the string payload goes first here and the JSON object second.
                return LottieCompositionFactory.OooOO0O((String) this.payload, (JSONObject) this.target);
            }
            case 7: {
                // The call's effect is the work itself, so the callable yields null.
                TaskHost.process((TaskHost) this.target, (TaskRequest) this.payload);
                return null;
            }
            case 8: {
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.RemoteConfigSettingsWrapper settings =
                        (com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.RemoteConfigSettingsWrapper) this.payload;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.RemoteConfig.applySettings((com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.RemoteConfig) this.target, settings);
                return null;
            }
            case 9: {
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0 task =
                        (com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0) this.payload;
                return com.zentarel.mycontacts.contactapp.phonecalls.dialer.concurrent.CallableTasks.Runner.run((Callable) this.target, task);
            }
            // Any kind not matched above falls through here, including negative values and values
            // above 9, so target and payload must be a Context and an Intent.
            default: {
                return com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents.IntentHandler.getInstance().handleIntent((Context) this.target, (Intent) this.payload);
            }
        }
    }
}
