package com.zentarel.mycontacts.contactapp.phonecalls.dialer.worker;

/**
 * Hands an audio renderer's events to its listener (tasks.DelayedCallTask, componentfactory.DispatchRunnable
 * kind 23, support2.TaskRunner kind 13). No player library is on the class path and the app builds none.
 */
public class TaskWorker {
    /** Receives the renderer's events. */
    public interface Listener {
        void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

        void onDecoderReleased(String decoderName);

        void onInputFormatChanged(Object format, Object evaluation);
    }

    public final Listener listener;

    public TaskWorker(Listener listener) {
        this.listener = listener;
    }

    public static void handleTagged(TaskWorker worker, String tag, long start, long duration) {
        worker.listener.onDecoderInitialized(tag, start, duration);
    }

    public static void process(TaskWorker worker, String decoderName) {
        worker.listener.onDecoderReleased(decoderName);
    }

    public static void dispatch(TaskWorker worker, Object format, Object event) {
        worker.listener.onInputFormatChanged(format, event);
    }
}
