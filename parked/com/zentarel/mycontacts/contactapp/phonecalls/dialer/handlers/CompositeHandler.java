/*
 * Implements many unrelated callback interfaces in one class and routes each callback through the
 * single target field. Each method casts target to the type that callback needs, then delegates or
 * acts on it. Channel callbacks either forward to the controller of a ChannelHolder or work on a
 * ChannelController directly. The other callbacks handle a bottom navigation selection, loading
 * and showing a rewarded ad, JSON serialization, bridging a Task to a coroutine continuation,
 * sending crash reports, window insets for an ad activity and swipe dismissal. The caller must set
 * target to the type that matches the callback it will use, or the cast throws ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.handlers;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import unnamed.AnimationTarget;
import adcallbacks.FullScreenCallback;
import unnamed.RewardedAdLoadListener;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.AdActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.ShowRunnable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.AnimationFlags;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.bridge.Channelable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.browser.BrowserTabBuilder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.CallbackDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.channel.ClosableChannel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.channel.TaskScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.components.Component;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.connectable.Connectable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.ChannelController;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.Reporter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.Shutdownable;
import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dismiss.DismissListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatch.Dispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatchable.Dispatchable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.Event;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flushing.Flushable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork.ComponentProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork.SwitchFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.ChannelHolder;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.JsonFields;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.json.JsonWriter;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.Cancelable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream.ConnectionListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.logging.CrashLogger;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.view.ChannelCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.view.ChannelEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.menu.MenuCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.BottomNavListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.observer.Observer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.preconditions.ChannelFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.records.ConnectionRecord;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.records.ResultValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.reports.ReportSender;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.reports.ReportSettings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.reports.TaskRunner;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.Session;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings.AppSettings;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracking.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.StringWriter;
import java.util.concurrent.CancellationException;

public final class CompositeHandler implements Connectable, OnApplyWindowInsetsListener, MenuCallback,
        Observer, Dispatchable, Component, TaskScope, ClosableChannel, TaskRunner, SuccessContinuation,
        Dispatcher, ConnectionListener, Flushable, Tracker, Shutdownable, Reporter,
        OnCompleteListener, Channelable {

  public static CompositeHandler instance;
  /**
   * Only then() reads this: 10 takes the crash-time report path and any other value takes the
   * startup path.
   */
  public final int kind;
  /**
   * Holds a different type depending on which callback is used. Most methods cast it and use it at
   * once, so a wrong type or a null fails on the first call.
   */
  public Object target;

  /**
   * Leaves target null, so it must be assigned before a casting callback runs. loadRewardedAd is
   * the exception, because it reads null as "no ad loaded yet".
   */
  public CompositeHandler(int kind) {
    this.kind = kind;
  }

  /**
   * Passes the event to the holder's controller. dispatchEvent, forwardCancel, getSession and
   * postEvent use the same pattern.
   */
  @Override
  public void handleEvent(Event event) {
    ChannelHolder channelHolder = (ChannelHolder) target;
    channelHolder.getController().handleEvent(event);
  }

  @Override
  public void dispatchEvent(int dataSourceKey, ConnectionRecord connectionRecord) {
    ChannelHolder channelHolder = (ChannelHolder) target;
    channelHolder.getController().dispatchEvent(dataSourceKey, connectionRecord);
  }

  @Override
  public boolean onNavigationItemSelected(ChannelCallback menu, ChannelEvent item) {
    BottomNavigationView bottomNavigationView = (BottomNavigationView) target;
    // If the helper call yields null, there is no listener to notify and the selection is dropped.
    if (com.google.android.material.navigation.DxDJysLV5r.HISPj7KHQ7(bottomNavigationView) == null) {
      return false;
    }
    BottomNavListener bottomNavListener = (BottomNavListener) com.google.android.material.navigation.DxDJysLV5r.HISPj7KHQ7(bottomNavigationView);

    MainActivity.onBottomNavItemSelected(bottomNavListener.owner, item);
    // Returns false on both paths, whether or not the activity handled the item.
    return false;
  }

  @Override
  public ResultValue identity(ResultValue result) {
    return result;
  }

  @Override
  public void closeChannel() {
    ChannelController controller = (ChannelController) target;
    // Precondition: the shutdown flag must already be set, and checkState fails before any cleanup
    // runs if it is not.
    ChannelFactory.checkState("Channel must have been shut down", ChannelController.shutdownFlag(controller).get());

    // Pending work is cancelled first. Then the controller is marked inactive and its state is
    // reset. Terminated is signalled only after all of that.
    ChannelController.cancelPending(controller);
    controller.setActive(false);
    ChannelController.resetState(controller);
    ChannelController.notifyTerminated(controller);
  }

  @Override
  public void forwardCancel(Cancelable cancelable) {
    ChannelHolder channelHolder = (ChannelHolder) target;
    channelHolder.getController().forwardCancel(cancelable);
  }

  @Override
  public void setEnabled(boolean enabled) {
    ChannelController controller = (ChannelController) target;
    // Sends the controller's current state together with the new flag to its state listener. No
    // field in this class changes.
    controller.stateListener.onStateChanged(ChannelController.getState(controller), enabled);
  }

  public void loadRewardedAd(
          Activity context,
          String adUnitId,
          String clickUrl,
          LambdaDispatcher dispatcher,
          SwitchFunction onAdLoaded,
          ComponentProvider onRewarded,
          SwitchFunction onDismissed) {
    // These checks fail fast on a null context, ad unit id or click URL, before any ad request is
    // made.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    Intrinsics.checkNotNullParameter(clickUrl, "clickUrl");

    // A null target means no ad is held, so a load is requested.
    if (((RewardedAd) target) == null) {
      // Request a new ad if one isn't already loaded.
      AdRequest adRequest = new AdRequest.Builder().build();
      Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
      // RewardedAd.load reports through its listener later. So on a first call with no ad, the
      // check below normally still sees null and takes the browser fallback.
      RewardedAd.load(
              context,
              adUnitId,
              adRequest,
              new RewardedAdLoadListener(this, onAdLoaded, dispatcher, 0));
    }

    RewardedAd rewardedAd = (RewardedAd) target;
    if (rewardedAd != null) {
      // The reward is handled by a callback built from onRewarded.
      rewardedAd.show(context, new AnimationTarget(onRewarded, 0));
    } else {
      Log.d("RewardedAd", "Ad is not ready to be shown.");
      // The fallback when no ad is ready opens clickUrl in a browser tab.
      BrowserTabBuilder browserTabBuilder = new BrowserTabBuilder();
      browserTabBuilder.build().launchUrl(context, Uri.parse(clickUrl));
    }

    // target is read again so the full-screen content callback is attached only when an ad exists.
    // It is set after show() is called.
    RewardedAd shownAd = (RewardedAd) target;
    if (shownAd != null) {
      shownAd.setFullScreenContentCallback(new FullScreenCallback());
    }
  }

  @Override
  public Session getSession(int accountId) {
    ChannelHolder channelHolder = (ChannelHolder) target;
    return channelHolder.getController().getSession(accountId);
  }

  /**
   * The writer is built from the encoder configuration in the JsonFields target. An IOException is
   * ignored, so the caller gets whatever text was written before the failure, which may be empty.
   */
  public String serializeToJson(Object o) {
    StringWriter writer = new StringWriter();
    try {
      JsonWriter jsonWriter =
          new JsonWriter(
              writer,
              JsonFields.getTypeEncoders(((JsonFields) target)),
              JsonFields.getValueEncoders(((JsonFields) target)),
              JsonFields.getFallbackEncoder(((JsonFields) target)),
              JsonFields.isIgnoringNulls(((JsonFields) target)));
      jsonWriter.write(o);
      jsonWriter.close();
    } catch (IOException e) {
      // ignore
    }
    return writer.toString();
  }

  /**
   * Empty lifecycle callback, like onDetached below.
   */
  @Override
  public void onStarted() {}

  @Override
  public void onDetached(ChannelCallback menu) {}

  @Override
  public void checkShutdown(ConnectionRecord connectionRecord) {
    // Checks the same shutdown precondition as closeChannel but does no cleanup.
    ChannelFactory.checkState("Channel must have been shut down", ChannelController.shutdownFlag((ChannelController) target).get());
  }

    @Override
    public void onComplete(Task task) {
        // The exception is checked before getResult(), which throws on a failed Task. A cancelled
        // task without an exception resumes with a CancellationException failure; failures are wrapped with
        // createFailure.
        Exception exception = task.getException();
        Continuation continuation = (Continuation) target;
        if (exception
                == null) {
            if (task.isCanceled()) {
                continuation.resumeWith(ResultKt.createFailure(new CancellationException()));
                return;
            }
            // The successful value is passed as is, since kotlin.Result represents success as the
            // plain value.
            continuation.resumeWith(task.getResult());
            return;
        }
        continuation.resumeWith(ResultKt.createFailure(exception));
    }

  public CompositeHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * message is not stored. kind is fixed to 10 so then() takes the crash-time path.
   */
  public CompositeHandler(ReportSettings settings, String message) {
    this.kind = 10;
    this.target = settings;
  }

  @Override
  public Task then(Object settingsData) {
    switch (kind) {
      case 10:
        // With null settings nothing is sent. A completed null task lets the chain go on.
        if (((AppSettings) settingsData) == null) {
          CrashLogger.LOGGER.warn("Received null app settings, cannot send reports at crash time.", null);
          return Tasks.forResult(null);
        }

        // The returned task completes only after both the analytics logging and the report sending
        // have finished, so a crash handler can wait on both.
        return Tasks.whenAll(
                ReportSender.logAnalyticsEvents(((ReportSettings) target).sender),
                ReportSender.getReportingCoordinator(((ReportSettings) target).sender).sendReports(ReportSender.getBackgroundWorker(((ReportSettings) target).sender).executor, null));

        default:
            if (((AppSettings) settingsData) == null) {
                CrashLogger.LOGGER.warn("Received null app settings at app startup. Cannot send cached reports", null);
                return Tasks.forResult(null);
            }

            // On the startup path the ReportSender comes from the dispatcher's source. Its two
            // steps are started but not awaited, and the returned task is already complete.
            ReportSender reportSender = (ReportSender) ((CallbackDispatcher) target).source;
            ReportSender.logAnalyticsEvents(reportSender);
            ReportSender.getReportingCoordinator(reportSender).sendReports(ReportSender.getBackgroundWorker(reportSender).executor, null);
            // Marks unsent reports as handled. trySetResult returns false instead of throwing if
            // this has already completed.
            reportSender.unsentReportsHandled.trySetResult(null);

            return Tasks.forResult(null);
    }
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    // Any earlier ShowRunnable is removed from the host first, so only the one built from the
    // latest insets stays registered.
    if (AdActivity.getShowRunnable((AdActivity) target) != null) {
      AdActivity.getRunnableHost((AdActivity) target)
              .remove(AdActivity.getShowRunnable((AdActivity) target));
    }

    AdActivity.setShowRunnable((AdActivity) target,
            new ShowRunnable(AdActivity.getContentHolder((AdActivity) target), insets));
    // The new runnable is applied to the window at once and then registered.
    AdActivity.getShowRunnable((AdActivity) target)
            .apply(((AdActivity) target).getWindow());
    AdActivity.getRunnableHost((AdActivity) target)
            .add(AdActivity.getShowRunnable((AdActivity) target));
    // The insets are returned unconsumed, so later inset handling still receives them.
    return insets;
  }

  @Override
    public boolean dismissView(View child) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.canSwipeDismissView(child)) {
            // The view slides out toward the side the swipe points. START_TO_END under RTL, or
            // END_TO_START under LTR, moves it left by its width. Every other direction and layout
            // moves it right. For example, a 300 px wide child with END_TO_START in LTR gets
            // translateX -300.
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            boolean isLeftDirection =
                    (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                            || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
            int translateX = isLeftDirection ? -child.getWidth() : child.getWidth();
            int flags = AnimationFlags.flags;
            child.offsetLeftAndRight(translateX);
            // The view is moved and hidden before the listener is told, so the listener sees it
            // already gone.
            child.setAlpha(0.0f);
            DismissListener listener = swipeDismissBehavior.listener;
            if (listener != null) {
                listener.onDismiss(child);
            }
            return true;
        }
        // Returns false when the behavior does not allow this view to be swipe-dismissed, and the
        // view is left unchanged.
        return false;
    }

  @Override
  public void postEvent(int dataSourceKey, ConnectionRecord connectionRecord) {
    ChannelHolder channelHolder = (ChannelHolder) target;
    channelHolder.getController().postEvent(dataSourceKey, connectionRecord);
  }
}
