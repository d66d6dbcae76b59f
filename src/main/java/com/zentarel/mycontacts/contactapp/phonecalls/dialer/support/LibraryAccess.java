package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches library members that the library keeps private, for the merged runnables whose cases
 * copy that library's own code (DispatchRunnable cases 6 and 26, appbar.BottomAppBarLayoutListener). Any reflection failure is
 * rethrown as IllegalStateException.
 */
public final class LibraryAccess {
    private LibraryAccess() {
    }

    /** The value of the private field name declared by owner, read from target. */
    public static Object field(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the no-argument method name that target's class (or a superclass) declares. */
    public static void call(Object target, String name) {
        try {
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterTypes().length == 0) {
                        method.setAccessible(true);
                        method.invoke(target);
                        return;
                    }
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
