package com.zentarel.mycontacts.contactapp.phonecalls.dialer;

/**
 * A group of tracks of one kind: length is the number of tracks in it (callbacks.Dispatcher
 * builds one tracks.TrackItem per index). Nested: the result type that tasks.TaskHost.onResult
 * receives and the player listener of constructors.DispatchingConstructor kinds 6 and 7.
 */
public final class ContactItemBinding {
    public final int length;

    public ContactItemBinding(int length) {
        this.length = length;
    }

    /** A task's result, handed to tasks.TaskHost.onResult. */
    public interface TaskResult {
    }

    /** Receives a player's errors and its first rendered frame. */
    public interface PlayerListener {
        void onPlayerError(Object error);

        void onRenderedFirstFrame();
    }
}
