package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r;

/**
 * Takes Boolean values and discards them. getClass forces the cast, so null or a non-Boolean
 * throws.
 */
public final class BooleanIgnoreCollector implements com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.OooO00o {
    public static final BooleanIgnoreCollector INSTANCE = new BooleanIgnoreCollector();

    @Override
    public final Object emit(Object obj, DxDJysLV5r continuation) {
        ((Boolean) obj).getClass();
        return OooOo0.HISPj7KHQ7;
    }
}
