/*
 * Abstract base for UI events that also acts as a factory. Two static fields expose the Reset and
 * Dismiss singletons, and three static methods build RestoreProgress, DeleteProgress and ShowToast
 * from the given values.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

public abstract class UiEvent {

    // ---- The recycle bin view model's effects (imported as RecycleBinEffect):
    // RecycleBinEffect.Reset, .Dismiss, .RestoreProgress(c, t), .DeleteProgress(c, t), .ShowToast(m) ----

    public static final Reset Reset = com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Reset.INSTANCE;

    /**
     * Each field has the same name as its type, so the type is fully qualified to keep the two
     * apart.
     */
    public static final Dismiss Dismiss = com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Dismiss.INSTANCE;

    public static RestoreProgress RestoreProgress(int current, int total) {
        return new RestoreProgress(current, total);
    }

    /**
     * Returns a new DeleteProgress on each call. Events with the same counts are equal by value,
     * not identity.
     */
    public static DeleteProgress DeleteProgress(int current, int total) {
        return new DeleteProgress(current, total);
    }

    /**
     * A null message is rejected by the ShowToast constructor.
     */
    public static ShowToast ShowToast(String message) {
        return new ShowToast(message);
    }
}
