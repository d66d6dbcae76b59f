package unnamed;

/**
 * One instance stands in for several callbacks; kind picks the role. Kind 26 carries the missed-call
 * worker's completer (writer): MissedCallNotifyJob hands it to its call-log write task, which
 * completes the worker once the notification is posted. The other roles its callers name (the
 * recents selection listener with its host fragment, the rewarded-ad callback of kind 0) are not
 * written here.
 */
public final class AnimationTarget {
    public final Object writer;
    public final int kind;

    public AnimationTarget(Object writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }
}
