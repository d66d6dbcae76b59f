/*
 * Binds a View at construction and acts as a one-argument function that casts its argument to ki
 * and passes both to Gn.b when kind is 0, or Gn.a otherwise, returning that result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.Gn;
import com.inmobi.media.ki;

public final class ViewFunction implements Function1 {
    // Selects which Gn handler is applied to the view.
    public final int kind;
    public final View target;

    public ViewFunction(int i, View view) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                return Gn.b(this.target, (ki) obj);
            default:
                return Gn.a(this.target, (ki) obj);
        }
    }
}
