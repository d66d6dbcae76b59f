/*
 * Converts a dimension resource to whole pixels through the holder's Context, after a Kotlin null
 * check that throws if getContext returns null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.layout;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.ContextHolder;

public final class DimensionUtils {
    public static int getDimen(ContextHolder contextHolder, int resId) {
        Context context = contextHolder.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDimensionPixelSize(resId);
    }
}
