/*
 * Builds proxies for a caller-chosen interface, with every call routed to a
 * RecordingInvocationHandler tied to this instance, and keeps one Method slot that the static
 * setter writes and the getter reads.
 */
package com.facebook.ads.internal.dynamicloading;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.proxy.RecordingInvocationHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class Wja3o2vx62 {

    private final InvocationHandler mInvocationHandler = new RecordingInvocationHandler(this);

    private Method mLastInvokedMethod;

    public Wja3o2vx62() {
    }

    public static void HISPj7KHQ7(Wja3o2vx62 proxyInvoker, Method lastInvokedMethod) {
        proxyInvoker.mLastInvokedMethod = lastInvokedMethod;
    }

    public final Method Wja3o2vx62() {
        return mLastInvokedMethod;
    }

    /**
     * Proxy.newProxyInstance throws IllegalArgumentException unless interfaceClass is an interface
     * visible to DynamicLoaderFallback's class loader; the cast always succeeds because the proxy
     * implements it.
     */
    public final Object eyd3OXAZgV(final Class<?> interfaceClass) {
        return interfaceClass.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(),
                new Class[]{interfaceClass},
                mInvocationHandler));
    }
}
