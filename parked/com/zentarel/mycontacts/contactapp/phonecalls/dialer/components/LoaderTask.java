/*
 * Wraps one of two ComponentRegistry actions as a Callable. Kind 0 returns the result of load, and
 * any other kind runs release and returns null; IOException and JSONException pass out through
 * call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.components;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class LoaderTask implements Callable {
    public final int kind;
    public final ComponentRegistry source;

    public LoaderTask(ComponentRegistry componentLoader, int i) {
        this.kind = i;
        this.source = componentLoader;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (kind) {
            case 0:
                return ComponentRegistry.load(source);
            default:
                ComponentRegistry.release(source);
                return null;
        }
    }
}
