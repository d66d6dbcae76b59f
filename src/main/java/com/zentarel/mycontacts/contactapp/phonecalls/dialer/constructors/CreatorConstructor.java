/*
 * Adapts a Gson InstanceCreator to the ObjectConstructor interface: construct() passes the stored
 * type to createInstance. Every kind value, 0 or otherwise, runs that same call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.constructors;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class CreatorConstructor implements ObjectConstructor {
    public final int kind;
    public final InstanceCreator creator;
    public final Type type;

    /**
     * The creator and type are kept for every later construct() call, and the int is stored as
     * kind.
     */
    public CreatorConstructor(InstanceCreator instanceCreator, Type type, int i) {
        this.kind = i;
        this.creator = instanceCreator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        int i = this.kind;
        Type type = this.type;
        InstanceCreator instanceCreator = this.creator;
        switch (i) {
            case 0:
                return instanceCreator.createInstance(type);
            default:
                return instanceCreator.createInstance(type);
        }
    }
}
