/*
 * Builder whose two methods clear the first or second field of the held InfoMessage; each calls
 * copyOnWrite first, so the static clear acts on whatever instance that call leaves in place.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.proto;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.Oooo00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0O0.o0ooOoO;

public final class InfoBuilder extends Oooo00o.HISPj7KHQ7 implements o0ooOoO {

    public InfoBuilder(Oooo00o defaultInstance) {
        super(defaultInstance);
    }


    public final void clearFirst() {
        this.copyOnWrite();
        InfoMessage.clearFirst((InfoMessage) this.instance);
    }

    public final void clearSecond() {
        this.copyOnWrite();
        InfoMessage.clearSecond((InfoMessage) this.instance);
    }


}
