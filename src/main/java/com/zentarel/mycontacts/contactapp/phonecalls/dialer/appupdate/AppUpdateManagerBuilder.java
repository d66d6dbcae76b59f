package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

/**
 * Builds an {@link AppUpdateManagerImpl} from an {@link ApplicationContextHolder}.
 */
public final class AppUpdateManagerBuilder {

    private ApplicationContextHolder contextHolder;

    /**
     * Builds a valid {@code AppUpdateManagerImpl} instance.
     *
     * @return A valid {@code AppUpdateManagerImpl} instance.
     * @throws IllegalStateException if no context holder has been set.
     */
    public AppUpdateManagerImpl build() {
        // build() may be called repeatedly, and each call returns a new manager sharing the same
        // holder.
        if (contextHolder == null) {
            throw new IllegalStateException(ApplicationContextHolder.class.getCanonicalName() + " must be set");
        }
        return new AppUpdateManagerImpl(contextHolder);
    }

    /**
     * Must be called before build(), because a null holder makes build() throw.
     */
    public void setContextHolder(ApplicationContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
