package com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
/*
import com.bytedance.sdk.openadsdk.core.pv.rh.txu
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.action.PendingAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.autoscroll.TouchDelegate
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.BitmapCallback
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.JsonCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.channel.CallListeners
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.ChannelOwner
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.ChannelProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.InternalSubchannel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.SubchannelHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer.TransportWrapper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.command.CommandService
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.command.WakeLockRunnable
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.display.ShowTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drag.BottomSheetState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drawable.CoreBase
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.errors.ErrorReporter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.executor.ExecutorSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.frames.BufferHolder
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.itemtouch.ScrollTask
*/
import androidx.work.Logger
import androidx.appcompat.view.menu.MenuBuilder
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.RestClient
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.ThreadTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.player.PlayerManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.power.WakeLocks
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.render.FrameListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.render.ListenerUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sheet.SheetHelper
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.rpc.ConnectionRecord
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SwipeAnswerController
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.StateView
*/
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred tasks on [target], selected by [taskId].
 */
class TaskRunnable(val target: Any?, val taskId: Int) : Runnable {

    constructor(activity: Activity, callback: BitmapCallback) : this(callback, 24) {
        WeakReference(activity)
    }


    /**
     * Each branch casts target to the type that branch needs, so a taskId paired with the wrong
     * target throws ClassCastException. Branches that loop post this same instance again, keeping
     * the same target and taskId.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val host = target as PanelHost
                val callback = host.windowCallback
                val menu = host.getMenu()
                // Item-change dispatch is paused while the menu is rebuilt. The finally block
                // resumes it even if a callback throws.
                val menuBuilder = menu as? MenuBuilder
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged()
                }
                try {
                    menu.clear()
                    // onPreparePanel runs only when onCreatePanelMenu accepted the menu. If either
                    // refuses, the menu is left empty rather than half built.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                        || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
                    ) {
                        menu.clear()
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged()
                    }
                }
            }

            1 -> {
                // library copy (AppCompat widget internals): not in the build; no caller builds this kind
                error("kind 1")
                /*
                val view = target as StateView
                view.resolveHoverRunnable = null
                view.drawableStateChanged()
                */
            }

            2 -> {
                // library copy (AppCompat SearchView internals): not in the build; no caller builds this kind
                error("kind 2")
                /*
                val autoComplete = target as SearchView.SearchAutoComplete
                autoComplete.HISPj7KHQ7()
                */
            }

            3 -> {
                val toolbar = target as Toolbar
                toolbar.showOverflowMenu()
            }

            4 -> {
                // library copy (androidx.core AutoScrollHelper): not in the build; no caller builds this kind
                error("kind 4")
                /*
                val helper = target as TouchDelegate
                // Autoscroll loop: each frame scrolls once and reposts itself while animating
                // stays true.
                if (helper.animating) {
                    val needsReset = helper.needsReset
                    val scroller = helper.scroller
                    // The first frame after a reset restarts the scroller before any delta is
                    // computed.
                    if (needsReset) {
                        helper.needsReset = false
                        scroller.start()
                    }
                    if (!scroller.isFinished()) {
                        val direction = scroller.getVerticalDirection()
                        scroller.getHorizontalDirection()
                        // Only vertical movement is applied, and only while the target can still
                        // scroll that way. Otherwise control falls through and animating is
                        // cleared.
                        if (direction != 0 && helper.canTargetScrollVertically(direction)) {
                            val needsCancel = helper.needsCancel
                            val view = helper.targetView
                            // A single cancel event (action 3, ACTION_CANCEL) makes the target
                            // drop its current gesture before it is scrolled. The event is
                            // recycled after dispatch.
                            if (needsCancel) {
                                helper.needsCancel = false
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                                view.onTouchEvent(event)
                                event.recycle()
                            }
                            scroller.computeScrollDelta()
                            helper.scrollTargetBy(scroller.getDeltaY())
                            // Returning here skips clearing animating, so the loop continues on
                            // the next animation frame.
                            view.postOnAnimation(this)
                            return
                        }
                    }
                    // The scroller has finished or cannot move, so the loop stops without
                    // reposting.
                    helper.animating = false
                }
                return
                */
            }

            5 -> {
                // library copy (Material BottomSheetBehavior internals): not in the build; no caller builds this kind
                error("kind 5")
                /*
                val dragState = target as BottomSheetState
                dragState.setDragState(0)
                */
            }

            6 -> {
                val dialogFragment = target as androidx.fragment.app.DialogFragment
                dialogFragment.dialog?.let { dialogFragment.onDismiss(it) }
            }

            7 -> {
                // library copy (fragment internals): not in the build; no caller builds this kind
                error("kind 7")
                /*
                val fragmentState = target as androidx.fragment.app.OooOOOo
                if (fragmentState.OooO0oO()) {
                    fragmentState.SJowARcXwM()
                }
                */
            }

            8 -> {
                val fragmentHost = target as androidx.fragment.app.FragmentManager
                fragmentHost.executePendingTransactions()
            }

            9 -> {
                // library copy (RecyclerView FastScroller internals): not in the build; no caller builds this kind
                error("kind 9")
                /*
                val fastScroller = target as androidx.recyclerview.widget.DxDJysLV5r
                val i = fastScroller.OooO00o
                val animator = fastScroller.OyIbF7L6XB
                // State 1 cancels the running animator and state 2 keeps its current value. Any
                // other state leaves things untouched. Both handled states move to 3 and animate
                // from the current value down to 0 over 500 ms, which requires a float animator.
                if (i != 1) {
                    if (i != 2) {
                        return
                    }
                } else {
                    animator.cancel()
                }
                fastScroller.OooO00o = 3
                val animatedValue = animator.animatedValue as Float
                animator.setFloatValues(animatedValue, 0.0f)
                animator.duration = 500
                animator.start()
                */
            }

            10 -> {
                // library copy (RecyclerView ItemTouchHelper internals): not in the build; no caller builds this kind
                error("kind 10")
                /*
                val scrollTask = target as ScrollTask
                // The loop ends when nothing is selected or no scroll happened. The
                // removeCallbacks call below keeps a single pending copy.
                if (scrollTask.selected == null || !scrollTask.scrollIfNecessary()) {
                    return
                }
                val selected = scrollTask.selected
                if (selected != null) {
                    scrollTask.moveIfNecessary(selected)
                }
                scrollTask.recyclerView.removeCallbacks(scrollTask.scrollRunnable)
                val view = scrollTask.recyclerView
                view.postOnAnimation(this)
                return
                */
            }

            11 -> {
                // library copy (RecyclerView StaggeredGridLayoutManager internals): not in the build; no caller builds this kind
                error("kind 11")
                /*
                val layoutManager = target as StaggeredGridLayoutManager
                layoutManager.DxDJysLV5r()
                */
            }

            12 -> {
                // library copy (ViewPager package-private members): not in the build; no caller builds this kind
                error("kind 12")
                /*
                val pager = target as ViewPager
                pager.setScrollState(0)
                pager.OooO()
                */
            }

            13 -> {
                // library copy (WorkManager SystemAlarmDispatcher): not in the build; no caller builds this kind
                error("kind 13")
                /*
                val service = target as CommandService
                // The head of intents is read under the list's lock. An empty list throws here.
                synchronized(service.intents) {
                    service.currentIntent = service.intents[0] as Intent
                }
                val intent = service.currentIntent
                if (intent != null) {
                    val action = intent.action
                    // A missing start id reads as 0.
                    val intExtra = service.currentIntent.getIntExtra("KEY_START_ID", 0)
                    Logger.get()
                        .debug(CommandService.TAG, "Processing command ${service.currentIntent}, $intExtra")
                    // The wake lock tag joins the action and the start id, so action "A" with id 3
                    // gives "A (3)".
                    val lock = WakeLocks.newWakeLock(service.context, "$action ($intExtra)")
                    try {
                        Logger.get()
                            .debug(CommandService.TAG, "Acquiring operation wake lock (" + action + ") " + lock)
                        lock.acquire()
                        service.commandHandler.onHandleIntent(intExtra, service.currentIntent, service)
                    } catch (error: Throwable) {
                        Logger.get().error(CommandService.TAG, "Unexpected error in onHandleIntent", error)
                    } finally {
                        Logger.get()
                            .debug(CommandService.TAG, "Releasing operation wake lock ($action) $lock")
                        // The lock is released and WakeLockRunnable is queued whether the command
                        // succeeded or failed.
                        lock.release()
                        (service.taskExecutor as ExecutorSource).getExecutor().execute(WakeLockRunnable(service))
                    }
                }
                */
            }

            14 -> {
                // library copy (network dispatcher): not in the build; no caller builds this kind
                error("kind 14")
                /*
                val task = target as ThreadTask
                task.dispatcher.dispatch(task)

                */
            }

            15 -> {
                // library copy (pending action): not in the build; no caller builds this kind
                error("kind 15")
                /*
                val action = target as PendingAction
                action.perform()
                */
            }

            16 -> {
                // library copy (Pangle video player): not in the build; no caller builds this kind
                error("kind 16")
                /*
                val player = target as txu
                if (PlayerManager.getPlayer(player) == null) {
                    return
                }
                val position = player.fie()
                // Stall checks run only once playback has a positive position, pf() is true and a
                // previous position exists; Long.MIN_VALUE marks that no position has been
                // recorded yet.
                if (position > 0L && player.pf() && PlayerManager.getLastPosition(player) != Long.MIN_VALUE) {
                    try {
                        // An unchanged position adds one check interval to the buffer time. With a
                        // 200 ms interval, the time reads 0, 200 and then 400 at the start of
                        // successive stalled polls, so 701 is reported on the third consecutive
                        // stalled poll and only once until the position moves.
                        if (PlayerManager.getLastPosition(player) == position) {
                            if (!PlayerManager.isBuffering(player) && PlayerManager.getBufferTime(player) >= 400L) {
                                PlayerManager.notifyInfo(player, 701, 800)
                                PlayerManager.setBuffering(player, true)
                            }
                            PlayerManager.setBufferTime(
                                player,
                                PlayerManager.getBufferTime(player) + PlayerManager.getCheckInterval(player)
                            )
                        } else {
                            // Once the position moves, a running stall is added to the total and
                            // 702 is reported. The counters are then reset whether or not a stall
                            // was running.
                            if (PlayerManager.isBuffering(player)) {
                                PlayerManager.setTotalBufferTime(
                                    player,
                                    PlayerManager.totalBufferTime(player) + PlayerManager.getBufferTime(player)
                                )
                                PlayerManager.notifyInfo(player, 702, 800)
                                PlayerManager.totalBufferTime(player)
                                PlayerManager.bufferCount(player)
                            }
                            PlayerManager.setBufferTime(player, 0L)
                            PlayerManager.setBuffering(player, false)
                        }
                    } catch (error: Throwable) {
                        error.message
                    }
                }
                // Progress is reported only when the position changed, but the last position is
                // recorded on every poll while rwa() is positive.
                if (player.rwa() > 0L) {
                    if (PlayerManager.getLastPosition(player) != position) {
                        PlayerManager.reportProgress(player, position, player.rwa())
                    }
                    PlayerManager.setLastPosition(player, position)
                }
                // Polling reposts itself until gfp() turns true, then sends one final report with
                // rwa() as both values. Without a handler the loop simply ends.
                if (!player.gfp()) {
                    if (PlayerManager.getHandler(player) != null) {
                        PlayerManager.getHandler(player)?.postDelayed(this, PlayerManager.getCheckInterval(player))
                    }
                } else {
                    PlayerManager.reportProgress(player, player.rwa(), player.rwa())
                }
                */
            }


            17 -> {
                val controller = target as SwipeAnswerController
                if (controller.binding != null) {
                    controller.swipeAnimator.start()
                }
                return

            }

            18 -> {
                // library copy (animated frame drawable): not in the build; no caller builds this kind
                error("kind 18")
                /*
                (target as CoreBase).invalidateSelf()
                */
            }

            19 -> {
                // library copy (animated frame renderer): not in the build; no caller builds this kind
                error("kind 19")
                /*
                val holder = target as BufferHolder
                // A set stop flag ends the loop without releasing the holder. When canRender()
                // fails, the holder is released instead.
                if (ListenerUtils.getStopFlag(holder).get()) {
                    return
                }
                if (!ListenerUtils.canRender(holder)) {
                    holder.release()
                    return
                }
                val currentTimeMillis = System.currentTimeMillis()
                val delay = ListenerUtils.renderFrame(holder)
                val elapsed = System.currentTimeMillis() - currentTimeMillis
                ListenerUtils.getHandler(holder).removeCallbacks(ListenerUtils.getRenderTask(holder))
                // The next frame waits out what is left of the requested delay after rendering,
                // clamped at 0. A 33 ms delay with 10 ms of rendering waits 23 ms, and 40 ms of
                // rendering waits 0. The queued render task is removed first so only one copy
                // stays pending.
                ListenerUtils.getHandler(holder).postDelayed(this, Math.max(0L, delay - elapsed))
                // Listeners run after the next frame is scheduled and are skipped while
                // frameBuffer is null. Each listener must also be a CoreBase.
                for (listener in ListenerUtils.getListeners(holder) as Set<FrameListener>) {
                    val buffer = holder.frameBuffer
                    if (buffer != null) {
                        (listener as CoreBase).onFrameAvailable(buffer)
                    }
                }
                */
            }

            20 -> {
                // library copy (Material BottomSheetBehavior internals): not in the build; no caller builds this kind
                error("kind 20")
                /*
                val tracker = target as SheetHelper
                // The posted marker is cleared first so a later settle can be posted again. While
                // settling continues, settleToState is called again. Otherwise, in state 2, the
                // target state is applied directly.
                SheetHelper.clearPosted(tracker)
                val behavior = tracker.behavior
                val dragState = behavior.OyIbF7L6XB
                if (dragState != null && dragState.continueSettling()) {
                    tracker.settleToState(SheetHelper.getTargetState(tracker))
                } else if (behavior.SJowARcXwM == 2) {
                    behavior.OoooO0O(SheetHelper.getTargetState(tracker))
                }

                */
            }

            21 -> {
                // library copy (dialog show task): not in the build; no caller builds this kind
                error("kind 21")
                /*
                (target as ShowTask).show()
                */
            }

            22 -> {
                // library copy (Material TextInputLayout internals): not in the build; no caller builds this kind
                error("kind 22")
                /*
                val layout = target as TextInputLayout
                TextInputLayout.DxDJysLV5r(layout).BsUTWEAMAI()
                */
            }

            23 -> {
                // library copy (ad mediation click tracking): not in the build; no caller builds this kind
                error("kind 23")
                /*
                // A null or empty payload does nothing.
                val s = target as String?
                if (s == null || s.isEmpty()) {
                    return
                }
                // The event is tracked before parsing, so malformed JSON is still tracked before
                // it throws a RuntimeException.
                AppHelpers.trackEvent(mireTix.appContext, s, "mediationClick")
                val jsonObject = try {
                    JSONObject(s)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
                val util = PreferenceUtil.getInstance(mireTix.appContext)
                RestClient.post(
                    "https://med.dtblt.com/medc",
                    null,
                    jsonObject,
                    JsonCallback(this, util, 2)
                )
                */
            }

            24 -> {
                val callback = target as BitmapCallback
                var bitmap: Bitmap? = null
                // Connect and read time out after 8 s each. A failure to open or connect reports
                // null and returns.
                val connection = try {
                    val opened =
                        URL("https://images.unsplash.com/photo-1518770660439-4636190af475").openConnection()
                            as HttpURLConnection
                    opened.connectTimeout = 8000
                    opened.readTimeout = 8000
                    opened.instanceFollowRedirects = true
                    opened.connect()
                    opened
                } catch (e: Exception) {
                    callback.invoke(null)
                    return
                }
                val loaded = try {
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream = connection.inputStream
                        val options = BitmapFactory.Options().apply {
                            // A sample size of 2 halves each dimension, so a 1200x800 image
                            // decodes to 600x400, a quarter of the pixels.
                            inSampleSize = 2
                        }
                        bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                        inputStream.close()
                        true
                    } else {
                        callback.invoke(null)
                        false
                    }
                } catch (e: Exception) {
                    connection.disconnect()
                    callback.invoke(bitmap)
                    return
                } catch (e: Throwable) {
                    connection.disconnect()
                    throw e
                }
                connection.disconnect()
                // The callback runs exactly once on every path that returns normally. The non-200
                // path has already reported null.
                if (loaded) {
                    callback.invoke(bitmap)
                }
                return
            }


            25 -> {
                // library copy (gRPC): not in the build; no caller builds this kind
                error("kind 25")
                /*
                val reporter = target as ErrorReporter
                // stopTask() runs on both the success and the failure path. If it fails during
                // cleanup, that failure is attached to the original error as suppressed. Every
                // failure, including one from stopTask(), goes to the reporter.
                try {
                    Tracer.startTask()
                    try {
                        Tracer.linkIn()
                        CallListeners.listenerOf(reporter).onReady()
                    } catch (error: Throwable) {
                        try {
                            Tracer.stopTask()
                        } catch (closeError: Throwable) {
                            error.addSuppressed(closeError)
                        }
                        throw error
                    }
                    Tracer.stopTask()
                } catch (failure: Throwable) {
                    reporter.report(failure)
                }
                */
            }

            26 -> {
                // library copy (gRPC): not in the build; no caller builds this kind
                error("kind 26")
                /*
                val provider = target as ChannelProvider
                ChannelProvider.getTask(provider).runTask()

                */
            }

            27 -> {
                // library copy (gRPC): not in the build; no caller builds this kind
                error("kind 27")
                /*
                val wrapper = target as TransportWrapper
                TransportWrapper.getDelegate(wrapper).execute()

                */
            }

            28 -> {
                // library copy (gRPC): not in the build; no caller builds this kind
                error("kind 28")
                /*
                val holder = target as SubchannelHolder
                val subchannel = holder.subchannel as InternalSubchannel
                val transport = InternalSubchannel.getPendingTransport(subchannel)
                // The pending transport and handle are cleared before shutdown, so the subchannel
                // holds no reference to the closing transport.
                InternalSubchannel.setPendingTransport(subchannel, null)
                InternalSubchannel.setPendingHandle(subchannel, null)
                transport.shutdown(
                    ConnectionRecord.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change")
                )

                */
            }

            else -> {
                // library copy (gRPC ManagedChannel): not in the build; no caller builds this kind
                error("kind $taskId")
                /*
                // Any taskId without its own branch expects a ChannelOwner.
                val owner = target as ChannelOwner
                owner.channel.refresh()

                */
            }
        }
    }
}
