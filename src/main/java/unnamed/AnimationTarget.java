package unnamed;

/**
 * One instance stands in for several callbacks; kind picks the role. Kind 26 carries the missed-call
 * worker's completer (writer): MissedCallNotifyJob hands it to its call-log write task, which
 * completes the worker once the notification is posted. The recents selection listener (kind -1)
 * is written at the end; the rewarded-ad callback of kind 0 is not
 * written here.
 */
public final class AnimationTarget implements com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.SelectionListener {
    public final Object writer;
    public final int kind;

    public AnimationTarget(Object writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }

    /**
     * Recents selection role (kind -1): the recent list's adapter reports the start of selection
     * mode and every change of the selection. host is the fragment, when the caller knows it.
     */
    public Object host;
    private kotlin.jvm.functions.Function0 selectionStarted;
    private kotlin.jvm.functions.Function0 selectionChanged;

    public AnimationTarget(Object host, kotlin.jvm.functions.Function0 selectionStarted, kotlin.jvm.functions.Function0 selectionChanged) {
        this.writer = null;
        this.kind = -1;
        this.host = host;
        this.selectionStarted = selectionStarted;
        this.selectionChanged = selectionChanged;
    }

    public void onSelectionStarted() {
        if (selectionStarted != null) {
            selectionStarted.invoke();
        }
    }

    public void onSelectionModeStarted() {
        onSelectionStarted();
    }

    /** The listener reads the selection back from the adapter, so the list itself is not kept. */
    public void onSelectionChanged(java.util.List selected) {
        if (selectionChanged != null) {
            selectionChanged.invoke();
        }
    }
}
