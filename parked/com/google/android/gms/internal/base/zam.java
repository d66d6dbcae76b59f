/*
 * A BoundedCollection whose constructor argument is always 10.
 */
package com.google.android.gms.internal.base;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collection.BoundedCollection;

public final class zam extends BoundedCollection {
    public zam() {
        super(10);
    }
}
