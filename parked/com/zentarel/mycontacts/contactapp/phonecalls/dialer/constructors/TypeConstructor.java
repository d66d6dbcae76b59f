package com.zentarel.mycontacts.contactapp.phonecalls.dialer.constructors;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

/**
 * Gson ObjectConstructor that builds a value for the stored type.
 */
public final class TypeConstructor implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public TypeConstructor(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // Only kind 0 uses OooO0Oo; every other value goes to R7N8DF4OVS.
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.OooO0Oo(this.type);
            default:
                return ConstructorConstructor.R7N8DF4OVS(this.type);
        }
    }
}
