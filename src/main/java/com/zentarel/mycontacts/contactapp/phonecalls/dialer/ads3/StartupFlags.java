/*
 * Holds process-wide startup flags shared through static getters. Three AtomicBooleans start
 * false, so callers can use compareAndSet to make a step run only once. A privacy-completed
 * StateFlow starts true. Writers get the mutable flow from getPrivacyCompletedState, which
 * ActivityAwareCallback sets to true. Readers get a read-only view of the same flow from
 * getPrivacyCompletedReadOnly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StartupFlags {
    public static final int DEFAULT_STEP = 0;
    private static final AtomicBoolean isOnboardFlowCompleted = new AtomicBoolean(false);
    private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private static final AtomicBoolean isMobileAdsPreloadCalled = new AtomicBoolean(false);

    /**
     * Starting at TRUE means collectors see privacy as completed before any consent form is
     * dismissed. Setting true again emits nothing, because a StateFlow skips values equal to its
     * current one.
     */
    private static final MutableStateFlow _isPrivacyCompleted = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    private static final StateFlow<Boolean> isPrivacyCompleted = FlowKt.asStateFlow(_isPrivacyCompleted);

    public static final AtomicBoolean getIsOnboardFlowCompleted() {
        return isOnboardFlowCompleted;
    }

    public static final AtomicBoolean getIsMobileAdsInitializeCalled() {
        return isMobileAdsInitializeCalled;
    }

    public static final AtomicBoolean getIsMobileAdsPreloadCalled() {
        return isMobileAdsPreloadCalled;
    }

    public static final StateFlow getPrivacyCompletedReadOnly() {
        return isPrivacyCompleted;
    }

    public static final MutableStateFlow getPrivacyCompletedState() {
        return _isPrivacyCompleted;
    }

}
