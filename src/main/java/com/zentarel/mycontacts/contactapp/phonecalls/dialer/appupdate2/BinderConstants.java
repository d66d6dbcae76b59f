/*
 * Holds a zero flag value and this class's class loader, read once when the class loads.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

public abstract class BinderConstants {
    public static final int NO_FLAGS = 0;
    private static final ClassLoader classLoader;

    static {
        classLoader =  BinderConstants.class.getClassLoader();
    }
}
