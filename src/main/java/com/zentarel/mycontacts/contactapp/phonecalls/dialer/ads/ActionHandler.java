package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.core.widget.NestedScrollView;
// imports of the library copies below (media3, Firebase transport/remote-config/messaging/installations, concurrent-futures, news-hub SDK): not in the build
/*
import androidx.media3.common.Format;
*/

/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.actions.Invocable;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdShowResult;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ConsentFormCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ConsentManager;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics.AnalyticsCollector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics.AnalyticsListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics.EventTime;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics.PlaybackStatsListener;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.TaskCallback;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.DownloadSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.ListBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collect.ListFactory;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Component;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.entries.InstallationEntry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.Event;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.Extractor;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extractor.RequestInterceptor;
*/
import kotlin.jvm.functions.Function0;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.futures.CallLogWriter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.futures.CompleterAttacher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.inject.Supplier;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.installations.InstallationsStore;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.FlagSet;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.TrackGroup;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.messaging.IntentDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.messaging.TopicManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.persistence.EventStore;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.constructors.DispatchingConstructor;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.profile.MessagingInstances;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.profile.ProfileEventListener;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.BundleKeys;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.NewsHubState;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.push.TokenDeleteHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.ConfigActivator;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.ConfigContainer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.FetchHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.ShowTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.RequestBuilder;
*/
import kotlin.Unit;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.TaskDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.TaskRecord;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.CancellationFlag;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.CursorHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.DirectExecutor;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sync.Executable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tokens.TokenListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.trackselection.FormatSpec;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.trackselection.SelectionStrategy;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.trackselection.TextTrackInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.trackselection.VideoTrackInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.Chain;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.MediaUtil;
*/
import com.google.android.ump.ConsentInformation;
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2.TaskRunner;
*/
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.miretix.PreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Shared callback implementation; {@code kind} selects which body runs, with {@code first} and {@code second} as its captured values.
public final class ActionHandler implements OnUserEarnedRewardListener, SuccessContinuation, Continuation, ComponentFactory, TaskCallback, OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
   /**
    * Every method casts first and second without checking kind. Calling a handler through an
    * interface that does not match how it was built throws ClassCastException.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public ActionHandler(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Both listeners get the same instances, first before second. If the first throws, the second
    * is not notified.
    */
   // library copy (Firebase Messaging profile listeners): not in the build; no caller builds this kind
/*
   @Override
   public void notifyEvent(MessagingInstances instances) {
      ((ProfileEventListener)this.first).notifyEvent(instances);
      ((ProfileEventListener)this.second).notifyEvent(instances);
   }
*/

   // library copy (media3 extractors): not in the build; no caller builds this kind
/*
   @Override
   public Extractor[] createSessions() {
      return ProviderFactory.createExtractors((ProviderFactory)this.first, (Format)this.second);
   }
*/

   // library copy (news-hub SDK page scroll; NewsHubActivity scrolls through splashentry.DispatchingCallback 28): not in the build; no caller builds this kind
/*
   @Override
   public void onScrollChange(NestedScrollView scrollView, int scrollY) {
      NewsHubState state = (NewsHubState)this.first;
      // Fires only when the scroll position exactly equals content height minus view height, that
      // is, at the very bottom.
      if (scrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
         // More pages load only while the stored "izPageNo" value is below 4.
         if (NewsHubState.preferenceUtil.DxDJysLV5r("izPageNo") < 4) {
            Activity activity = (Activity)this.second;
            ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService("connectivity");
            if (connectivityManager != null) {
               NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
               if (networks != null) {
                  for(int index = 0; index < networks.length; ++index) {
                     // The first connected network triggers a single load, and the method returns.
                     // currentPage is already incremented even if loadPage throws.
                     if (networks[index].getState() == NetworkInfo.State.CONNECTED) {
                        ++NewsHubState.currentPage;
                        // 0 is View.VISIBLE; the loader shows while the next page loads.
                        state.loadMoreView.setVisibility(0);
                        try {
                           NewsHubState.loadPage(activity, NewsHubState.currentPage, NewsHubState.loadOptions, state.hubContainer, state.loadMoreView, state.hubAdapter, state.hubItems, state.hubLayout);
                           return;
                        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                           // The error alert is shown only once.
                           if (!NewsHubState.preferenceUtil.HISPj7KHQ7("showAlertData")) {
                              // The flag is written before the alert is shown.
                              NewsHubState.preferenceUtil.putBoolean("showAlertData", true);
                              BundleKeys.showErrorAlert(activity, e.toString(), state.tag, "showAlertData");
                           }

                           return;
                        }
                     }
                  }
               }
            }
         }

         // Reached when the page limit is hit, there is no connectivity service or network list,
         // or no network is connected. 8 is View.GONE.
         state.loadMoreView.setVisibility(8);
      }

   }
*/

   @Override
   public Object create(ComponentContainer resolver) {
      switch(this.kind) {
      // The nested kind on second picks which value is paired with the key in first. Any value
      // that cannot be read becomes an empty string.
      case 13: {
         Context context = (Context)resolver.get(Context.class);
         String value;
         switch(((DispatchingConstructor)this.second).kind) {
         case 11: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            break;
         }
         case 12: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
            break;
         }
         case 13: {
            int sdkInt = Build.VERSION.SDK_INT;
            // Checks run in order tv, watch, auto, embedded, and the first match wins.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
               value = "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               value = "watch";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               value = "auto";
            } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
               value = "embedded";
            } else {
               value = "";
            }
            break;
         }
         default: {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // A null installer name maps to an empty string.
            value = installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
            break;
         }
         }

         return new WorkRequestData((String)this.first, value);
      }
      default: {
         String sectionName = (String)this.first;
         Component handle = (Component)this.second;

         try {
            // endSection runs in finally so the trace section is closed even when the provider
            // throws.
            Trace.beginSection(sectionName);
            return handle.getFactory().create(resolver);
         } finally {
            Trace.endSection();
         }
      }
      }
   }

   // library copy (media3 track selection): not in the build; no caller builds this kind
/*
   @Override
   public DownloadSource selectFormats(int rendererIndex, TrackGroup group, int[] formatSupport) {
      switch(this.kind) {
      case 1: {
         // Adaptive support is looked up per renderer, not per track.
         int adaptiveSupport = ((int[])this.second)[rendererIndex];
         FormatSpec params = (FormatSpec)this.first;
         int viewportWidth = params.viewportWidth;
         int viewportHeight;
         int maxVideoPixels;
         // Limit video tracks by viewport only when both viewport dimensions are set;
         // Integer.MAX_VALUE in either one means no limit. For example, a 1920x1080 track in a
         // 1280x720 viewport gives scaledWidth = 1920*720 = 1,382,400 and scaledHeight = 1080*1280
         // = 1,382,400, so maxSize = (1280, ceil(1,382,400/1920) = 720).
         if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
            maxVideoPixels = Integer.MAX_VALUE;

            for(int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
               Format format = group.getFormat(trackIndex);
               int width = format.width;
               // Tracks with unknown or non-positive dimensions cannot set the limit.
               if (width > 0) {
                  int height = format.height;
                  if (height > 0) {
                     int targetWidth;
                     int targetHeight;
                     // Swap the viewport dimensions when the track's orientation differs from the viewport's.
                     if (params.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        targetHeight = viewportWidth;
                        targetWidth = viewportHeight;
                     } else {
                        targetWidth = viewportWidth;
                        targetHeight = viewportHeight;
                     }

                     // Cross-multiplying compares the track's aspect ratio with the target's
                     // without division. maxSize is the largest box with the track's aspect ratio
                     // that fits inside the target.
                     int scaledWidth = width * targetHeight;
                     int scaledHeight = height * targetWidth;
                     Point maxSize;
                     if (scaledWidth >= scaledHeight) {
                        maxSize = new Point(targetWidth, MediaUtil.ceilDivide(scaledHeight, width));
                     } else {
                        maxSize = new Point(MediaUtil.ceilDivide(scaledWidth, height), targetHeight);
                     }

                     int formatWidth = format.width;
                     int pixels = formatWidth * height;
                     // A track qualifies when it fills at least 98% of maxSize on both axes. For
                     // (1280, 720) that means width >= 1254 and height >= 705. The smallest
                     // qualifying pixel count becomes the limit, so larger tracks fall outside it.
                     // If no track qualifies, the limit stays at MAX_VALUE.
                     if (formatWidth >= (int)((float)maxSize.x * 0.98F) && height >= (int)((float)maxSize.y * 0.98F) && pixels < maxVideoPixels) {
                        maxVideoPixels = pixels;
                     }
                  }
               }
            }
         } else {
            maxVideoPixels = Integer.MAX_VALUE;
         }

         ListBuilder builder = ListFactory.builder();

         for(int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
            Format format = group.getFormat(trackIndex);
            int width = format.width;
            int height;
            int pixelCount;
            if (width != -1 && (height = format.height) != -1) {
               pixelCount = width * height;
            } else {
               pixelCount = -1;
            }

            // A track with unknown size (-1) counts as within the limit only when no limit
            // applies.
            boolean withinMaxPixels = maxVideoPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxVideoPixels;
            int support = formatSupport[trackIndex];
            builder.add(new VideoTrackInfo(rendererIndex, group, trackIndex, params, support, adaptiveSupport, withinMaxPixels));
         }

         return builder.build();
      }
      default: {
         ListBuilder builder = ListFactory.builder();

         // Every text track gets the same params and language.
         for(int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
            int support = formatSupport[trackIndex];
            FormatSpec params = (FormatSpec)this.first;
            String language = (String)this.second;
            builder.add(new TextTrackInfo(rendererIndex, group, trackIndex, params, support, language));
         }

         return builder.build();
      }
      }
   }
*/

   // library copy (concurrent-futures executeAsync, no caller of the Executor constructor): not in the build; no caller builds this kind
/*
   @Override
   public Object attachCompleter(CallLogWriter completer) {
      // The cancellation listener is registered before the runner is submitted. A cancel that
      // arrives before the runner starts still reaches the shared flag.
      AtomicBoolean cancelled = new AtomicBoolean(false);
      completer.addCancellationListener(new CancellationFlag(cancelled, 1), DirectExecutor.INSTANCE);
      TaskRunner runner = new TaskRunner(cancelled, completer, (Function0)this.second);
      ((Executor)this.first).execute(runner);
      return Unit.INSTANCE;
   }
*/

   @Override
   public Object execute() {
      // library copy (Firebase transport event store): not in the build; no caller builds this kind
/*
      switch(this.kind) {
      case 6: {
         Iterable iterable = (Iterable)this.second;
         EventStore.processEvents((EventStore)this.first, iterable);
         return null;
      }
      default: {
         HashMap map = (HashMap)this.second;
         EventStore.processCounters((EventStore)this.first, map);
         return null;
      }
      }
*/
      throw new IllegalStateException("kind " + this.kind);
   }

   // library copy (media3 analytics): not in the build; no caller builds this kind
/*
   @Override
   public void bindRequest(Object listener, FlagSet flags) {
      AnalyticsListener analyticsListener = (AnalyticsListener)listener;
      AnalyticsCollector.notifyListener((AnalyticsCollector)this.first, (RequestBuilder)this.second, analyticsListener, flags);
   }
*/

   // library copy (Firebase transport scheduler): not in the build; no caller builds this kind
/*
   @Override
   public Object get() {
      switch(this.kind) {
      case 18: {
         TaskRecord record = (TaskRecord)this.second;
         return TaskDispatcher.dispatchTask((TaskDispatcher)this.first, record);
      }
      default: {
         Event event = (Event)this.second;
         return TaskDispatcher.dispatchEvent((TaskDispatcher)this.first, event);
      }
      }
   }
*/

   // library copy (media3 playback stats): not in the build; no caller builds this kind
/*
   @Override
   public void invoke(Object listener) {
      ((PlaybackStatsListener)listener).onEvent((EventTime)this.first, (EventDetails)this.second);
   }
*/

   @Override
   public void onComplete(Task task) {
      // library copy (news-hub SDK token tasks, Firebase Messaging intents): not in the build; no caller builds this kind
/*
      switch(this.kind) {
      // The stored token is cleared only when deletion succeeded and a non-empty token was stored.
      // Only then is onTokenDeleted called.
      case 16: {
         TokenDeleteHandler handler = (TokenDeleteHandler)this.first;
         if (task.isSuccessful()) {
            PreferenceUtil util = (PreferenceUtil)this.second;
            if (util.OyIbF7L6XB("deviceToken") != null && !util.OyIbF7L6XB("deviceToken").isEmpty()) {
               util.OooO0o("deviceToken", null);
               handler.callback.onTokenDeleted();
            }
         } else {
            Log.e("token", "delete failed!");
         }

         return;
      }
      case 17: {
         Context context = (Context)this.first;
         TokenListener listener = (TokenListener)this.second;

         try {
            if (task.isSuccessful()) {
               String token = (String)task.getResult();
               // A null or empty token stores nothing and does not notify the listener.
               if (token != null && !token.isEmpty()) {
                  PreferenceUtil util = PreferenceUtil.getInstance(context);
                  // Any change of token, SDK version string or app version clears "isTokenUpdated"
                  // and rewrites both version markers.
                  if (!token.equals(util.OyIbF7L6XB("deviceToken")) || !"3.4.2".equals(util.OyIbF7L6XB("IZ_SDK_UPDATE")) || !util.OyIbF7L6XB("iz_app_version").equalsIgnoreCase(BundleKeys.getAppVersion(context))) {
                     util.putBoolean("isTokenUpdated", false);
                     util.OooO0o("IZ_SDK_UPDATE", "3.4.2");
                     util.OooO0o("iz_app_version", BundleKeys.getAppVersion(context));
                  }

                  // The token is stored whether or not it changed.
                  util.OooO0o("deviceToken", token);
                  // The listener is optional; the token is saved either way.
                  if (listener != null) {
                     listener.onTokenReceived(token);
                  }
               } else {
                  CursorHelper.log(6, "mireTix", "Unable to generate FCM token, there may be something wrong with sender id");
               }
            }
         } catch (Exception e) {
            // Failures are reported but not rethrown, so the task chain is unaffected. The extra
            // log line is written only when a listener exists.
            BundleKeys.handleException(context, e.toString(), "FCMTokenGenerator", "getToken");
            if (listener != null) {
               CursorHelper.log(6, "mireTix", e.getMessage());
            }
         }

         return;
      }
      default:
         ((IntentDispatcher)this.first).handleIntent((Intent)this.second);
      }
*/
      throw new IllegalStateException("kind " + this.kind);

   }

   @Override
   public void onConsentInfoUpdateSuccess() {
      ConsentFormCallback callback = (ConsentFormCallback)this.second;
      ConsentManager.showConsentForm((ConsentManager)this.first, callback);
   }

   @Override
   public void onUserEarnedReward(RewardItem rewardItem) {
      AdsUtils.logAdEvent((Activity)this.first, "reward_success");
      AdShowResult result = AdShowResult.REWARD;
      ((ItemClickListener)this.second).invoke(result);
   }

   @Override
   public Task then(Object result) {
      // library copy (Firebase Remote Config): not in the build; no caller builds this kind
/*
      return ShowTask.updateConfig((ShowTask)this.first, (ConfigContainer)this.second);
*/
      throw new IllegalStateException("kind " + this.kind);
   }

   /**
    * task must be a Lambda; any other Function0 fails the cast here. This constructor always sets
    * kind 3.
    */
   public ActionHandler(Executor executor, Function0 task) {
      this.kind = 3;
      this.first = executor;
      this.second = (Lambda)task;
   }

   @Override
   public Object then(Task task) {
      // library copy (Firebase Remote Config, Messaging topics, Installations): not in the build; no caller builds this kind
/*
      switch(this.kind) {
      case 9: {
         Date date = (Date)this.second;
         FetchHandler.recordFetch((FetchHandler)this.first, date, task);
         // Records the fetch time and passes the same task on, so later continuations see the
         // original result.
         return task;
      }
      case 10: {
         HashMap map = (HashMap)this.second;
         return ((FetchHandler)this.first).fetch(task, 0L, map);
      }
      case 11:
         return ConfigActivator.activate((ConfigActivator)this.first, (Task)this.second);
      case 23:
         // Like kind 9, this returns the incoming task unchanged after the side effect.
         TopicManager.onTaskCompleted((TopicManager)this.first, (String)this.second, task);
         return task;
      default:
         return InstallationsStore.handleResult((InstallationsStore)this.first, (InstallationEntry)this.second, task);
      }
*/
      throw new IllegalStateException("kind " + this.kind);
   }
}
