package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import com.airbnb.lottie.LottieTask;

import java.lang.reflect.Method;

/**
 * Calls LottieTask's private notifyListeners (DispatchRunnable case 18, the task's own posted
 * runnable): Lottie keeps it private, so it is reached by reflection.
 */
final class LottieTaskAccess {
    private LottieTaskAccess() {
    }

    static void notifyListeners(LottieTask task) {
        try {
            Method method = LottieTask.class.getDeclaredMethod("notifyListeners");
            method.setAccessible(true);
            method.invoke(task);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
