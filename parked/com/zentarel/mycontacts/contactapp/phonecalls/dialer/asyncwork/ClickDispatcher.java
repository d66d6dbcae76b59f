/*
 * Adapts one View click listener to eight static Ug handlers, each given the stored Function1 and
 * the clicked view. The kind code chosen at construction picks the handler, and it never changes
 * afterwards, so one instance always routes to the same handler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.Ug;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Function1 target;

    public ClickDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.target = function1;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 map to Ug.a through Ug.g in order. Any other value, such as 7 or -1, goes
        // to Ug.h.
        switch (this.kind) {
            case 0:
                Ug.a(this.target, view);
                return;
            case 1:
                Ug.b(this.target, view);
                return;
            case 2:
                Ug.c(this.target, view);
                return;
            case 3:
                Ug.d(this.target, view);
                return;
            case 4:
                Ug.e(this.target, view);
                return;
            case 5:
                Ug.f(this.target, view);
                return;
            case 6:
                Ug.g(this.target, view);
                return;
            default:
                Ug.h(this.target, view);
                return;
        }
    }
}
