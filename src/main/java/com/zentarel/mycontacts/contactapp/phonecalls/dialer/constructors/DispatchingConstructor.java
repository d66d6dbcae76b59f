/*
 * One class whose fixed int kind chooses its behaviour across several interfaces. As a Gson
 * ObjectConstructor it returns an empty collection or map. Through invoke it either reports a
 * player failure, signals a first rendered frame, or only casts its argument. apply and
 * provideObjectInputStream ignore kind: one wraps EventFlags in AnalyticsEvents, and the other
 * delegates stream creation to ObjectStreamFactory.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.constructors;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.EventFlags;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.ListenerEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ContactItemBinding.PlayerListener;
import java.util.function.Function;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.PlayerFailure;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.ContactInfoSerializers;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.ObjectStreamFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.handlers.ActionHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.EventCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics.AnalyticsCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics.AnalyticsEvents;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public final class DispatchingConstructor implements ObjectConstructor, Function, ListenerEvent, ActionHandler, ContactInfoSerializers, EventCallback {

    // Selects what construct() and invoke() do.
    public final int kind;

    /**
     * Kind is final, so an instance keeps the same construct() and invoke() behaviour for its
     * whole life.
     */
    public DispatchingConstructor(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        return new AnalyticsEvents((EventFlags) obj);
    }

    @Override
    public final Object construct() {
        int i = this.kind;
        // Gson's no-argument default constructors (its lambdas are private): kinds 0 to 3 build
        // collections, 4 and above, and negatives, a map.
        switch (i) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new LinkedHashSet<>();
            // TreeSet uses natural ordering, so elements added to this collection later must be
            // mutually Comparable.
            case 2:
                return new TreeSet<>();
            case 3:
                return new ArrayDeque<>();
            // For example, kind 6 lands here and gets a LinkedHashMap, which keeps keys in
            // insertion order.
            default:
                return new LinkedHashMap<>();
        }
    }

    // Apart from kinds 6 and 7, only the cast of the argument takes place.
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 6: {
                PlayerListener listener = (PlayerListener) obj;
                // Codes 2 and 1003 are passed to PlayerFailure as they stand, along with a
                // RuntimeException that carries the timeout message.
                listener.onPlayerError(new PlayerFailure(2, new RuntimeException("Player release timed out."), 1003));
                return;
            }
            // Kind 7 forwards a first-frame notification to the listener with no arguments.
            case 7:
                ((PlayerListener) obj).onRenderedFirstFrame();
                return;
            // getClass() only forces the cast to be checked: a wrong argument type throws
            // ClassCastException, and a null argument throws NullPointerException.
            case 15:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 16:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 17:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 18:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 19:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 20:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 21:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 22:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 23:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 24:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 25:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 26:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 27:
                ((AnalyticsCallback) obj).getClass();
                return;
            case 28:
                ((AnalyticsCallback) obj).getClass();
                return;
            // Every kind not listed, including 0 to 5, 8 to 14 and negatives, takes this same
            // cast-only path.
            default:
                ((AnalyticsCallback) obj).getClass();
                return;
        }
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.ContactInfoSerializers
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Any IOException from the factory propagates to the caller unchanged.
        return ObjectStreamFactory.newObjectInputStream(inputStream);
    }

}
