/*
 * Runs one of four deferred actions, picked by kind, when invoked as a no-argument function: kinds
 * 0 and 1 unregister network callbacks, and kind 2 and the default branch filter certificate
 * chains through a CertVerifier. The three Object fields hold different types for each kind and
 * are cast inside invoke, so a caller must pass matching types or the cast fails. Kind 1 shares a
 * lock and a request set with SharedNetworkCallback, so the shared callback is torn down only when
 * the last request goes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2;

import android.net.ConnectivityManager;

import kotlin.collections.CollectionsKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.RequestKey;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.logging.LogManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.net.ConfigKey;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.net.ConfigSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.net.ContextHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.security.CertVerifier;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Deferred action chosen by kind: unregisters network callbacks or filters a certificate chain.
public final class ConnectivityTask extends Lambda implements Function0 {
    /**
     * Values 0, 1 and 2 have their own branches; any other value runs the default branch.
     */
    public final int kind;
    /**
     * Holds a BooleanRef for kind 0, a RequestKey for kind 1, and a ContextHolder for kind 2 and
     * the default branch.
     */
    public final Object target;
    public final Object payload;
    public final Object callback;

    public ConnectivityTask(Object target, Object payload, Object callback, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The flag gates the call, so the callback is unregistered only if something else
                // set the flag to true.
                if (((BooleanRef) this.target).element) {
                    LogManager.getInstance().log(LogTags.getTag(), "NetworkRequestConstraintController unregister callback");
                    ((ConnectivityManager) this.payload).unregisterNetworkCallback((ConstraintNetworkCallback) this.callback);
                }
                return Unit.INSTANCE;
            case 1: {
                Object lock = SharedNetworkCallback.getLock();
                RequestKey key = (RequestKey) this.target;
                ConnectivityManager manager = (ConnectivityManager) this.payload;
                SharedNetworkCallback sharedCallback = (SharedNetworkCallback) this.callback;
                // Removal and the empty check run under the shared lock, so no other holder of
                // that lock can change the request set between the two steps.
                synchronized (lock) {
                    SharedNetworkCallback.getRequests().remove(key);
                    // Unregistering and resetting happen only when this key was the last request
                    // left in the set.
                    if (SharedNetworkCallback.getRequests().isEmpty()) {
                        LogManager.getInstance().log(LogTags.getTag(), "NetworkRequestConstraintController unregister shared callback");
                        manager.unregisterNetworkCallback(sharedCallback);
                        SharedNetworkCallback.Companion.getClass();
                        SharedNetworkCallback.resetCallback();
                        SharedNetworkCallback.resetState();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CertVerifier verifier = ((ContextHolder) this.target).getCertVerifier();
                List list = (List) this.payload;
                List filtered;
                // If there is no verifier, or it returns null, the unfiltered input list is used.
                if (verifier == null) {
                    filtered = null;
                } else {
                    filtered = verifier.filterChain((String) this.callback, list);
                }
                if (filtered != null) {
                    list = filtered;
                }
                // Copies the list, casting each element to X509Certificate, so a non-X509 entry
                // throws ClassCastException; the initial capacity is the list's size, or 10 if the
                // input is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add((X509Certificate) ((Certificate) it.next()));
                }
                return arrayList;
            }
            default: {
                CertVerifier verifier = ((ContextHolder) this.target).getCertVerifier();
                // Unlike kind 2, a missing verifier here throws instead of falling back.
                Intrinsics.checkNotNull(verifier);
                List list = ((ConfigSource) this.payload).getCertificates();
                // The chain is filtered against the host taken from the config key's address.
                return verifier.filterChain(((ConfigKey) this.callback).getAddress().getHost(), list);
            }
        }
    }
}
