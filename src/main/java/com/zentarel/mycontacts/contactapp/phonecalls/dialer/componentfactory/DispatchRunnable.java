package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.work.impl.WorkDatabase;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.SlideAnimatorUpdateListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ContactItemBinding.TaskResult;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * One Runnable covers many unrelated jobs. The type code picks the case, and run() casts second
 * and first to whatever that case expects, so a mismatched pair fails with ClassCastException only
 * when run() is called.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs on the two captured objects.
    public final int type;
    public final Object second;
    public final Object first;

    /**
     * The first object argument is stored in second and the next in first. run() treats second as
     * the receiver, or the case's first operand, and first as the payload.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final void run() {
        int i = 0;
        Object obj = second;
        Object obj2 = first;
        SerialExecutor serialExecutor;
        switch (type) {
            // The finally block calls scheduleNext even if the task throws, so the serial queue
            // keeps going. The exception still leaves run().
            case 0:
                serialExecutor = (SerialExecutor) obj;
                Runnable runnable = (Runnable) obj2;
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 1:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) obj).onFontRetrieved((Typeface) obj2);
                return;
            case 2:
                // library copy (fragment internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 2");
                /*
                androidx.fragment.app.OooOOOo this$0 = (androidx.fragment.app.SJowARcXwM) obj;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.effects.EffectOperation operation = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.effects.EffectOperation) obj2;
                this$0.eyd3OXAZgV(operation);
                return;
                */
            // Applies each operation's final state to its fragment's view inside container.
            // Operations whose fragment has no view yet are skipped.
            case 3:
                // library copy (fragment internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 3");
                /*
                androidx.fragment.app.cWbN6pumKk this$02 = (androidx.fragment.app.cWbN6pumKk) obj;
                ViewGroup container = (ViewGroup) obj2;
                Iterator iterator = this$02.OooO0o().iterator();
                while (iterator.hasNext()) {
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.effects.EffectOperation operation2 = ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.TransitionOp) iterator.next()).getOperation();
                    View view = operation2.getFragment().getView();
                    if (view != null) {
                        operation2.getFinalState().applyState(view, container);
                    }
                }
                return;
                */
            // This case never returns normally: it logs the violation with the given tag and
            // rethrows it on whatever thread runs this.
            case 4:
                androidx.fragment.app.strictmode.Violation violation = (androidx.fragment.app.strictmode.Violation) obj2;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + ((String) obj), violation);
                throw violation;
            case 5:
                // library copy (activity internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 5");
                /*
                ComponentActivity.OooO((ComponentActivity) obj, (com.zentarel.mycontacts.contactapp.phonecalls.dialer.backpress.BackPressHandler) obj2);
                return;
                */
            case 6:
                // library copy (library internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 6");
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.AdController.applyLocator((com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.AdController) obj, (com.zentarel.mycontacts.contactapp.phonecalls.dialer.locator.RangeLocator) obj2);
                return;
                */
            case 7:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskHost.onResult((com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskHost) obj, (TaskResult) obj2);
                return;
            case 8:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskHost.onError((com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskHost) obj, (Exception) obj2);
                return;
            case 9:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskHost.onMessage((com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks.TaskHost) obj, (String) obj2);
                return;
            case 10:
                // Same contract as case 0: the queue moves to its next task whether or not this
                // one throws.
                SerialExecutor taskQueue = (SerialExecutor) obj;
                Runnable queuedRunnable = (Runnable) obj2;
                try {
                    queuedRunnable.run();
                    return;
                } finally {
                    taskQueue.scheduleNext();
                }
            case 11:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.SessionReleaser.acquire((com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.SessionReleaser) obj, (com.zentarel.mycontacts.contactapp.phonecalls.dialer.codec.MediaFormat) obj2);
                return;
            case 12:
                // library copy (WorkManager): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 12");
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.workspec.WorkGenerationId generationId = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.workspec.WorkGenerationId) obj2;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.ForegroundProcessor.processWork((com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.ForegroundProcessor) obj, generationId);
                return;
                */
            case 13:
                // library copy (WorkManager): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 13");
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.WorkScheduler.startWork((com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.WorkScheduler) obj, (com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.WorkRun) obj2);
                return;
                */
            case 14:
                // library copy (WorkManager constraint trackers): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 14");
                /*
                // Operand order is reversed here: the list is the receiver slot and the tracker is
                // the payload.
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.constraints.StateTracker.notifyListeners((List) obj, (com.zentarel.mycontacts.contactapp.phonecalls.dialer.constraints.StateTracker) obj2);
                return;
                */
            case 15:
                // library copy (WorkManager): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 15");
                /*
                // The UUID is passed to cancel in its canonical string form.
                String id = ((UUID) obj2).toString();
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.workcancel.ChannelFactory.cancel((com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.WorkManagerAccess) obj, id);
                return;
                */
            case 16:
                // library copy (WorkManager): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 16");
                /*
                WorkDatabase workDatabase = (WorkDatabase) obj;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.WorkManagerAccess workManager = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.async.WorkManagerAccess) obj2;
                // Cancels every id returned as unfinished. An empty list cancels nothing.
                for (String str : (ArrayList<String>) ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.workspec.WorkSpecDao) workDatabase.OooOoO()).getUnfinishedWorkIds()) {
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.workcancel.ChannelFactory.cancel(workManager, str);
                }
                return;
                */
            case 17:
                AddContactActivity.setSourceText((com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem) obj, (AddContactActivity) obj2);
                return;
            case 18:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickResponsesFragment this$03 = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickResponsesFragment) obj;
                // Nothing happens once the fragment is detached or its view or binding is gone, so
                // a late callback cannot touch a destroyed view.
                if (this$03.isAdded() && this$03.getView() != null && com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickResponsesFragment.getBinding(this$03) != null) {
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.MessageFragmentBinding binding = com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2.QuickResponsesFragment.getBinding(this$03);
                    if (binding != null) {
                        // i starts at 0 (VISIBLE). Empty text switches it to 8 (GONE), so the
                        // button only shows while there is something to send.
                        if (((CharSequence) obj2).toString().isEmpty()) {
                            i = 8;
                        }
                        binding.sendMessage.setVisibility(i);
                    }
                }
                return;
            case 19:
                NewCallActivity.handleCallEnd((NewCallActivity) obj, (kotlin.jvm.internal.Ref.BooleanRef) obj2);
                return;
            case 20:
                // Cancels running animations and clears the overlay first, so running this again
                // on the same view does not stack a second drawable or animator.
                View view2 = (View) obj;
                view2.animate().cancel();
                view2.getOverlay().clear();
                view2.clearAnimation();
                int width = view2.getWidth();
                int height = view2.getHeight();
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressStripDrawable progressStripDrawable = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressStripDrawable) obj2;
                // The bounds come from the current size. A view that has not been laid out yet
                // gives 0×0, so the drawable covers nothing.
                progressStripDrawable.setBounds(0, 0, width, height);
                view2.getOverlay().add(progressStripDrawable);
                // One cycle plays three steps in order: a 2000 ms sweep from -0.2 to 1.1, a 300 ms
                // scale from 1.0 to 1.08, then a 300 ms scale back to 1.0. That is 2600 ms in all.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(-0.2f, 1.1f);
                ofFloat.setDuration(2000L);
                ofFloat.addUpdateListener(new SlideAnimatorUpdateListener(view2, 1, progressStripDrawable));
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, 1.08f);
                ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 1.08f);
                ofFloat2.addUpdateListener(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ScaleAnimatorListener(0, view2));
                ofFloat3.addUpdateListener(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ScaleAnimatorListener(1, view2));
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ofFloat2, ofFloat3);
                // The grow set and the shrink set share this 300 ms duration.
                long j = 300;
                animatorSet.setDuration(j);
                ValueAnimator ofFloat4 = ValueAnimator.ofFloat(1.08f, 1.0f);
                ValueAnimator ofFloat5 = ValueAnimator.ofFloat(1.08f, 1.0f);
                ofFloat4.addUpdateListener(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ScaleAnimatorListener(2, view2));
                ofFloat5.addUpdateListener(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ScaleAnimatorListener(3, view2));
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(ofFloat4, ofFloat5);
                animatorSet2.setDuration(j);
                AnimatorSet animatorSet3 = new AnimatorSet();
                animatorSet3.playSequentially(ofFloat, animatorSet, animatorSet2);
                animatorSet3.addListener(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.AnimationRestartListener(view2));
                view2.addOnAttachStateChangeListener(new com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.AnimatorDetachListener(animatorSet3, view2));
                animatorSet3.start();
                return;
            case 21:
                // library copy (library internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 21");
                /*
                // i is reused here to carry the source's value, not a visibility.
                i = ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.provider.IntValueSource) obj).getValue();
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.ValueApplier.apply(((com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.TargetHolder) obj2).target, i);
                return;
                */
            case 22:
                ((android.app.job.JobService) obj).jobFinished((JobParameters) obj2, false);
                return;
            case 23:
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.TaskWorker.process((com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.TaskWorker) obj, (String) obj2);
                return;
            case 24:
                // library copy (play-services tasks internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 24");
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper appHelper = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper) obj2;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.TaskChannel.from((com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.TaskChannel) ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.wrapper.TargetWrapper) (com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker.TaskScope) obj).target)
                        .submit(appHelper);
                return;
                */
            case 25:
                // library copy (play-services tasks internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 25");
                /*
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.taskqueue.TaskRunner.runTask((com.zentarel.mycontacts.contactapp.phonecalls.dialer.taskqueue.TaskRunner) obj, (Runnable) obj2);
                return;
                */
            case 26:
                // library copy (play-services tasks internals): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 26");
                /*
                // Only Exception is routed to the sink. An Error thrown by call() escapes run()
                // and leaves the sink unset.
                Callable callable = (Callable) obj;
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultSink sink = (com.zentarel.mycontacts.contactapp.phonecalls.dialer.taskqueue.TaskFuture) ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.wrapper.TargetWrapper) obj2).target;
                try {
                    sink.setResult(callable.call());
                    return;
                } catch (Exception exception) {
                    sink.setException(exception);
                    return;
                }
                */
            case 27:
                // library copy (firebase-messaging): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 27");
                /*
                ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.InstanceConsumer) obj).accept((com.zentarel.mycontacts.contactapp.phonecalls.dialer.messaging.MessagingInstances) obj2);
                return;
                */
            case 28:
                // library copy (firebase-messaging): not in the build; no caller builds this kind
                throw new IllegalStateException("kind 28");
                /*
                ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.InstanceHandler) obj).handle((com.zentarel.mycontacts.contactapp.phonecalls.dialer.messaging.MessagingInstances) obj2);
                return;
                */
            // Any code not listed above, including negative ones, lands here and reports the
            // string with FALSE.
            default:
                // library copy (firebase reporting): not in the build; no caller builds this kind
                throw new IllegalStateException("kind " + this.type);
                /*
                Boolean bool = Boolean.FALSE;
                ((com.zentarel.mycontacts.contactapp.phonecalls.dialer.reporting.ReportSender) obj).report((String) obj2, bool);
                return;
                */
        }
    }

    /**
     * This fixes type 10. Note the argument order: the runnable goes to first and the queue to
     * second, the reverse of what the general constructor would need.
     */
    public DispatchRunnable(Runnable runnable, SerialExecutor taskQueue) {
        this.type = 10;
        this.first = runnable;
        this.second = taskQueue;
    }
}
