package com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer;

/**
 * Creates a shared executor on first use and shuts it down when its last user lets it go.
 */
public interface ExecutorProvider {
    Object createExecutor();

    void shutdownExecutor(Object obj);
}
