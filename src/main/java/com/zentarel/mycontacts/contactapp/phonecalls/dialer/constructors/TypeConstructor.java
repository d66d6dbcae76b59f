/*
 * Builds empty EnumSet or EnumMap instances for Gson from a parameterized type. Kind 0 makes an
 * EnumSet and any other kind an EnumMap. Both get their enum class from enumType.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.constructors;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

import com.google.gson.JsonIOException;

public final class TypeConstructor implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public TypeConstructor(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                // For example, with EnumSet<Color>, enumType yields Color.class and the set starts
                // empty.
                return EnumSet.noneOf(enumType(this.type, "EnumSet"));
            default:
                return new EnumMap(enumType(this.type, "EnumMap"));
        }
    }

    /** Gson's EnumSet / EnumMap constructors (private lambdas there): the enum class of the first type argument. */
    private static Class enumType(Type type, String kind) {
        // A raw Class, or a first type argument that is not itself a Class (such as a wildcard),
        // falls through to the JsonIOException.
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return (Class) elementType;
            }
        }
        throw new JsonIOException("Invalid " + kind + " type: " + type);
    }
}
