/*
 * Stateless screen state for loading, with one shared INSTANCE to reuse.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
