package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ContactItemBinding;

/**
 * Hands a video renderer's events to its listener: the tasks.* runnables and the merged runnables
 * (componentfactory.DispatchRunnable kinds 7 to 9, support2.TaskRunner kind 5,
 * async.DispatchCallable kind 7) call these statics on the listener's thread. No player library is
 * on the class path and the app builds none of these.
 */
public class TaskHost {
    /** Receives the renderer's events. */
    public interface Listener {
        void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

        void onDroppedFrames(int count, long elapsedMs);

        void onFrameProcessingOffset(int frameCount, long totalProcessingOffsetUs);

        void onEnabled(Object counters);

        void onDisabled(Object counters);

        void onResult(ContactItemBinding.TaskResult result);

        void onCodecError(Exception error);

        void onDecoderReleased(String decoderName);

        void onInputFormatChanged(Object format, Object evaluation);

        void onRequest(Object request);
    }

    public final Listener listener;

    public TaskHost(Listener listener) {
        this.listener = listener;
    }

    public static void notifyTagged(TaskHost host, String tag, long start, long duration) {
        host.listener.onDecoderInitialized(tag, start, duration);
    }

    public static void reportCount(TaskHost host, int count, long timestamp) {
        host.listener.onDroppedFrames(count, timestamp);
    }

    public static void reportTimestamp(TaskHost host, int count, long timestamp) {
        host.listener.onFrameProcessingOffset(count, timestamp);
    }

    public static void processRecord(TaskHost host, Object record) {
        host.listener.onEnabled(record);
    }

    public static void finishRecord(TaskHost host, Object record) {
        host.listener.onDisabled(record);
    }

    public static void onResult(TaskHost host, ContactItemBinding.TaskResult result) {
        host.listener.onResult(result);
    }

    public static void onError(TaskHost host, Exception error) {
        host.listener.onCodecError(error);
    }

    public static void onMessage(TaskHost host, String message) {
        host.listener.onDecoderReleased(message);
    }

    public static void dispatch(TaskHost host, Object format, Object event) {
        host.listener.onInputFormatChanged(format, event);
    }

    public static void process(TaskHost host, Object request) {
        host.listener.onRequest(request);
    }
}
