package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.DispatchQueue;

// imports of the library copies below (Vungle, InMobi, OkHttp, advertising-id client, pager/list helpers): not in the build
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adid.AdIDHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adloader.AdLoader;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adloader.AdLoader.Util;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adloader.AdRequest;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adloader.AdResult;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads6.WebAdView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adview.AdViewController;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.banner.BannerTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bridge.Bridge;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callback.AdvertisingIdCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.ResultData;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.entity.Item;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.Event;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.handlers.IntentHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.handlers.ResultProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.items.ItemPresenter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listing.ListUpdater;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.logging.DebugLog;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.messages.MessageHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.metadata.Defaults;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.metadata.Headers;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.metadata.KeyRequest;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.metadata.SortKeyProvider;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.HttpClient;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pager.PagerController;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.pager.PagerItem;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.params.ParamsHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.ResultHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.AppUpdateServiceConnection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.state.PageState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.HeaderFilter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.Http2Stream;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.StreamListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.TextHandler;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracking.DebugLogger;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracking.EventDispatcher;
*/
import com.google.android.gms.tasks.TaskCompletionSource;
/*
import com.inmobi.ads.InMobiBanner;
*/
import com.miretix.NotificationDismissedReceiver;
import com.miretix.PreferenceUtil;
import com.miretix.R7N8DF4OVS;
import com.miretix.TargetActivity;
import com.miretix.mireTix;
/*
import com.vungle.ads.eyd3OXAZgV$Wja3o2vx62;
import com.vungle.ads.eyd3OXAZgV$eyd3OXAZgV;
*/

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Runs one of several small deferred tasks; taskId picks which one.
 */
public final class SwitchRunnable implements Runnable {

    /**
     * taskId picks the branch in run(). Values 0 to 28 have their own case, and any other value
     * falls to the header-logging default. firstArg and secondArg must have the types that branch
     * casts them to.
     */
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Nothing is type-checked here. A mismatched pair fails only when run() executes, with a
     * ClassCastException on whichever thread runs it.
     */
    public SwitchRunnable(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Every case ends in return, so each call runs exactly one task.
        switch (this.taskId) {
            case 0: {
                Bundle extras = (Bundle) this.secondArg;
                int i = NotificationDismissedReceiver.HISPj7KHQ7;
                Context dismissContext = (Context) this.firstArg;
                PreferenceUtil dismissPreferences = PreferenceUtil.getInstance(dismissContext);
                // Any exception while building or sending the report, including from a null extras
                // bundle, is caught and reported. None leaves run().
                try {
                    // Report the dismissal only once a push token is registered
                    if (!dismissPreferences.OooO00o().isEmpty() && (!dismissPreferences.OyIbF7L6XB("deviceToken").isEmpty()
                            || !dismissPreferences.OyIbF7L6XB("hms_token").isEmpty())) {
                        HashMap payload = new HashMap<>();
                        payload.put("pid", dismissPreferences.OooO00o());
                        payload.put("ver", "3.4.2");
                        // Bundle.getString returns null for an absent key, so cid, rid and
                        // push_type may be sent as null.
                        payload.put("cid", extras.getString("cid"));
                        payload.put("bKey", AppUtils.getBrowserKey(dismissContext));
                        payload.put("rid", extras.getString("rid"));
                        payload.put("push_type", extras.getString("push_type"));
                        payload.put("type", dismissPreferences.OyIbF7L6XB("type"));
                        payload.put("op", "dismiss");
                        HttpClient.post("https://dsp.miretix.com/dsp", payload, null, new RequestCallback(0));
                        DebugLogger.logEvent(dismissContext, payload.toString(), "Notification dismiss listener is not working");
                    }
                } catch (Exception e) {
                    AppUtils.reportException(dismissContext, e.toString(), "NotificationDismissedReceiver",
                            "Notification dismiss listener is not working");
                }
                return;
            }
            // The deep-link branch sets the static deepLinkHandled flag, which makes the hybrid block
            // below skip. A notification marked both ways is therefore handled once. Nothing here
            // resets the flag.
            case 1:
                TargetActivity targetActivity = (TargetActivity) this.firstArg;
                PreferenceUtil preferenceUtil = (PreferenceUtil) this.secondArg;
                if (preferenceUtil.HISPj7KHQ7("isDeepLink")) {
                    mireTix.notificationInAppAction(targetActivity.context, targetActivity.landingUrl, TargetActivity.notificationData);
                    TargetActivity.deepLinkHandled = true;
                    targetActivity.finish();
                }
                // All three branches end in notificationInAppAction and finish(). The only
                // difference is that openLauncher is called and lastLandingUrl set first, unless hasLaunchIntent
                // is false while the app is in foreground.
                if (preferenceUtil.HISPj7KHQ7("hybrid") && !TargetActivity.deepLinkHandled) {
                    if (TargetActivity.hasLaunchIntent(targetActivity.context) && AppUtils.isInForeground(targetActivity.context)) {
                        TargetActivity.openLauncher(targetActivity.context);
                        TargetActivity.lastLandingUrl = targetActivity.landingUrl;
                        mireTix.notificationInAppAction(targetActivity.context, targetActivity.landingUrl, TargetActivity.notificationData);
                        targetActivity.finish();
                    } else if (AppUtils.isInForeground(targetActivity.context)) {
                        mireTix.notificationInAppAction(targetActivity.context, targetActivity.landingUrl, TargetActivity.notificationData);
                        targetActivity.finish();
                    } else {
                        TargetActivity.openLauncher(targetActivity.context);
                        TargetActivity.lastLandingUrl = targetActivity.landingUrl;
                        mireTix.notificationInAppAction(targetActivity.context, targetActivity.landingUrl, TargetActivity.notificationData);
                        targetActivity.finish();
                    }

                }
                return;
            // library copy (news-hub user properties and advertising-id client, Vungle, InMobi, OkHttp header log, pager/list helpers): not in the build; no caller builds these kinds
/*
            case 2:

                Context userContext = (Context) this.firstArg;
                HashMap properties = (HashMap) this.secondArg;
                try {
                    SharedPreferences sharedPreferences = userContext.getSharedPreferences("user_properties", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    HashMap changedProperties = new HashMap();
                    PreferenceUtil preferences = PreferenceUtil.getInstance(userContext);
                    String uniqueKeyFromDB = "";
                    // Keys are lowercased before every lookup, so "Age" and "age" share one stored
                    // entry.
                    for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                        String key = ((String) entry.getKey()).toLowerCase();
                        String reservedType = (String) ReservedKeys.RESERVED.get(key);
                        // A reserved key is rejected only when its value's type equals the
                        // reserved type. Otherwise it goes on to the registered-type check.
                        if (reservedType == null || !reservedType.equals(R7N8DF4OVS.HISPj7KHQ7(entry.getValue()))) {
                            if (R7N8DF4OVS.HISPj7KHQ7 != null && !R7N8DF4OVS.HISPj7KHQ7.isEmpty()) {
                                String expectedType = (String) R7N8DF4OVS.HISPj7KHQ7.get(key);
                                // Skip values whose type differs from the registered one
                                if (expectedType != null && !expectedType.equals(R7N8DF4OVS.HISPj7KHQ7(entry.getValue()))) {
                                    Log.i("UserPropertyManager", "Key '" + key + "' type mismatch as per AUP'");
                                    mireTix.log(LogLevel.ERROR, "UserPropertyManager", "Key '" + key + "' type mismatch as per AUP", "sendUserProperties");
                                    continue;
                                }
                            }
                            // Truncation runs after the type checks. For example, a 40-char key
                            // keeps its first 32 chars and a 100-char value keeps 64. Two keys
                            // sharing those 32 chars collide, and the later one wins.
                            String value = String.valueOf(entry.getValue()).toLowerCase();
                            if (key.length() > 32)
                                key = key.substring(0, 32);
                            if (value.length() > 64)
                                value = value.substring(0, 64);
                            // Only values that differ from what user_properties already holds are
                            // kept. Resending the same map ends in the "Already Added" log.
                            if (!value.equals(sharedPreferences.getString(key, null))) {
                                changedProperties.put(key, value);
                                // This ends as the last changed key in HashMap iteration order,
                                // which is unspecified.
                                uniqueKeyFromDB = key;
                            }
                        } else {
                            Log.i("UserPropertyManager", "Key '" + key + "' is reserved, kindly choose another key '");
                            mireTix.log(LogLevel.ERROR, "UserPropertyManager", "Key '" + key + "' is reserved, kindly choose another key", "sendUserProperties");
                        }

                    }
                    if (changedProperties.isEmpty()) {
                        mireTix.log(LogLevel.DEBUG, "UserPropertyManager", "Already Added -> " + properties, "sendUserProperties");
                    } else if (preferences.HISPj7KHQ7("multiPids")) {
                        preferences.OooO0o("userPropertiesData", "");
                        try {
                            preferences.OooO0o("savednewProperties", changedProperties.get(uniqueKeyFromDB).toString());
                        } catch (Exception e) {
                            // This fallback stores "def" if the value lookup fails.
                            preferences.OooO0o("savednewProperties", "def");
                        }
                        mireTix.setTokenHandling(false);
                        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(3, changedProperties, editor), 3000L);
                    } else {
                        R7N8DF4OVS.Wja3o2vx62(userContext, changedProperties, editor);
                    }
                } catch (Exception e) {
                    AppUtils.logException(userContext, "Exception in sendUserProperties: " + e.getMessage() + properties, "UserPropertyManager", "sendUserProperties");
                }
                return;
            // firstArg is the map of changed properties and secondArg the editor for
            // user_properties. The editor is applied even when appContext is null or
            // initialisation throws.
            case 3:
                Context appContext = mireTix.appContext;
                if (appContext != null) {
                    mireTix.Builder builder = mireTix.initialize(appContext);
                    try {
                        mireTix.OooOOO(builder);
                        // OooOO0o records true only when OooOOO returns without throwing.
                        mireTix.OooOO0o(true);
                    } catch (Exception e) {
                        mireTix.OooOO0o(false);
                    }
                }
                for (Map.Entry pendingEntry : (Set<Map.Entry>) ((HashMap) this.firstArg).entrySet()) {
                    ((SharedPreferences.Editor) this.secondArg).putString((String) pendingEntry.getKey(), pendingEntry.getValue().toString());
                }
                ((SharedPreferences.Editor) this.secondArg).apply();
                return;
            // Results never return directly. Both success and failure are posted to the Handler in
            // callbackDispatcher.source, so callbacks run on that Handler's thread.
            case 4:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.secondArg;
                Context context = (Context) this.firstArg;
                try {
                    // Reads the advertising ID from Google Play services
                    context.getPackageManager().getPackageInfo("com.android.vending", 0);
                    Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent.setPackage("com.google.android.gms");
                    AppUpdateServiceConnection appUpdateServiceConnection = new AppUpdateServiceConnection();
                    try {
                        if (context.bindService(intent, appUpdateServiceConnection, Context.BIND_AUTO_CREATE)) {
                            // The binder is read right after bindService returns. If the
                            // connection has not delivered it yet, the "Service is not connected"
                            // failure is posted.
                            IBinder iBinder = (IBinder) appUpdateServiceConnection.binder;
                            if (iBinder == null) {
                                throw new IllegalStateException("Service is not connected");
                            }
                            AdvertisingIdProxy advertisingIdProxy = new AdvertisingIdProxy(iBinder);
                            String advertisingId = advertisingIdProxy.getAdvertisingId();
                            // An empty or null ID is reported as a failure, not passed on.
                            if (TextUtils.isEmpty(advertisingId)) {
                                Exception exception = new Exception("Advertising ID extraction Error: ID Not available");
                                ((Handler) callbackDispatcher.source).post(new SwitchRunnable(5, callbackDispatcher, exception));
                            } else {
                                advertisingIdProxy.setOptOut();
                                AdIDHolder adIDHolder = new AdIDHolder(advertisingId);
                                ((Handler) callbackDispatcher.source).post(new SwitchRunnable(6, callbackDispatcher, adIDHolder));
                            }
                        }
                    } catch (Exception e) {
                        ((Handler) callbackDispatcher.source).post(new SwitchRunnable(5, callbackDispatcher, e));
                    } finally {
                        context.unbindService(appUpdateServiceConnection);
                    }
                } catch (Exception e) {
                    ((Handler) callbackDispatcher.source).post(new SwitchRunnable(5, callbackDispatcher, e));
                }
                return;
            // invokeFail runs only when a callback target exists. The exception comes from
            // secondArg.
            case 5:
                AdvertisingIdCallback failureCallback = (AdvertisingIdCallback) ((CallbackDispatcher) this.firstArg).target;
                if (failureCallback != null) {
                    mireTix.invokeFail((Exception) this.secondArg);
                }
                return;
            // The ID is stored under "add" before invokeFinish, so anything reading that key from
            // invokeFinish sees the new value.
            case 6:
                AdvertisingIdCallback successCallback = (AdvertisingIdCallback) ((CallbackDispatcher) this.firstArg).target;
                if (successCallback != null) {
                    String adId = ((AdIDHolder) this.secondArg).id;
                    PreferenceUtil callbackPreferences = (PreferenceUtil) successCallback.target;
                    callbackPreferences.OooO0o("add", adId);
                    mireTix.invokeFinish(adId, callbackPreferences.OyIbF7L6XB("encryptedPid"));
                }
                return;
            // Cases 7 to 28 each forward both arguments, cast to the named types, to a single
            // method, so that call can be posted as a Runnable.
            case 7:
                com.vungle.ads.Wja3o2vx62.HISPj7KHQ7((com.vungle.ads.Wja3o2vx62) this.firstArg, (AdResult) this.secondArg);
                return;
            case 8:
                AdResult adResult = (AdResult) this.secondArg;
                Util.notifyResult((AdLoader) this.firstArg, adResult);
                return;
            case 9:
                AdResult vungleResult = (AdResult) this.secondArg;
                eyd3OXAZgV$Wja3o2vx62.eyd3OXAZgV((com.vungle.ads.eyd3OXAZgV) this.firstArg, vungleResult);
                return;
            case 10:
                Bitmap bitmap = (Bitmap) this.secondArg;
                eyd3OXAZgV$eyd3OXAZgV.HISPj7KHQ7((ImageView) this.firstArg, bitmap);
                return;
            case 11:
                PagerController.bindItem((PagerController) this.firstArg, (PagerItem) this.secondArg);
                return;
            case 12:
                PageState pageState = (PageState) this.secondArg;
                PagerController.StateBinder.applyState((PagerController) this.firstArg, pageState);
                return;
            case 13:
                MessageHandler.handleMessage((MessageHandler) this.firstArg, (String) this.secondArg);
                return;
            case 14:
                ParamsHandler.applyParams((ParamsHandler) this.firstArg, (HashMap) this.secondArg);
                return;
            case 15:
                ResultHandler.deliverResult((ResultHandler) this.firstArg, (ResultData) this.secondArg);
                return;
            case 16:
                TextHandler.applyText((TextHandler) this.firstArg, (String) this.secondArg);
                return;
            case 17:
                Bridge.attach((Context) this.firstArg, (Bridge) this.secondArg);
                return;
            case 18:
                WebAdView.loadContent((WebAdView) this.firstArg, (WebView) this.secondArg);
                return;
            case 19:
                InMobiBanner.a((InMobiBanner) this.firstArg, (BannerTask) this.secondArg);
                return;
            case 20:
                AdViewController.render((AdViewController) this.firstArg, (AdRequest) this.secondArg);
                return;
            case 21:
                AdViewController.notifyLoaded((AdRequest) this.firstArg, (AdResult) this.secondArg);
                return;
            case 22:
                ListUpdater.submitList((ListUpdater) this.firstArg, (List) this.secondArg);
                return;
            case 23:
                ((EventDispatcher) this.firstArg).dispatch((Event) this.secondArg);
                return;
            case 24:
                ItemPresenter.showItem((ItemPresenter) this.firstArg, (Item) this.secondArg);
                return;
            case 25:
                ArrayList list = (ArrayList) this.secondArg;
                ItemPresenter.showItems((ItemPresenter) this.firstArg, list);
                return;
            case 26:
                ((IntentHandler) this.firstArg).handleIntent((Intent) this.secondArg);
                return;
            // An Exception from compute() completes the task with that exception instead of
            // escaping run(). An Error is not caught.
            case 27:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondArg;
                ResultProvider resultProvider = (ResultProvider) this.firstArg;
                try {
                    taskCompletionSource.setResult(resultProvider.compute());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }

                return;
            case 28:
                DispatchQueue.HISPj7KHQ7((DispatchQueue) this.firstArg, (Runnable) this.secondArg);
                return;
            // Headers are logged only when debug logging is on and at least one name is in
            // HeaderFilter.ALLOWED.
            default:
                StreamListener streamListener = (StreamListener) this.firstArg;
                if (DebugLog.isEnabled()) {
                    HashMap receivedHeaders = new HashMap();
                    Headers headers = (Headers) this.secondArg;
                    for (String headerName : (Set<String>) headers.names()) {
                        // Locale.ENGLISH keeps lowercasing stable under locales such as Turkish,
                        // where "I" would not map to "i".
                        if (HeaderFilter.ALLOWED.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                            SortKeyProvider sortKeyProvider = Headers.sortKeyProvider;
                            int i = Defaults.PRIORITY;
                            receivedHeaders.put(headerName, (String) headers.get(new KeyRequest(headerName, sortKeyProvider)));
                        }
                    }
                    if (!receivedHeaders.isEmpty()) {
                        Http2Stream http2Stream = streamListener.stream;
                        // %x prints the identity hash in hex, so 255 shows as "ff", to tell
                        // concurrent streams apart.
                        DebugLog.log(http2Stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(http2Stream)), receivedHeaders);
                        return;
                    }
                    return;
                }
                return;
*/
            default:
                throw new IllegalStateException("kind " + this.taskId);
        }
    }

    /**
     * This constructor is fixed to task 4. Its argument order is reversed from the main
     * constructor: the context becomes firstArg.
     */
    public SwitchRunnable(CallbackDispatcher callbackDispatcher, Context context) {
        this.taskId = 4;
        this.secondArg = callbackDispatcher;
        this.firstArg = context;
    }
}
