/*
 * Base state that keeps a result listener, a version counter and its own StateQueue.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

public abstract class StateHolderBase {
    public final ResultListener listener;
    /**
     * Starts at zero, and nothing here changes it.
     */
    public int version = 0;
    public final StateQueue queue = new StateQueue();

    public StateHolderBase(ResultListener listener) {
        this.listener = listener;
    }
}
