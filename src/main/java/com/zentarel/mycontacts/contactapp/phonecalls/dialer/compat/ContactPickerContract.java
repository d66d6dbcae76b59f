/*
 * Abstract contract pairing an intent builder with a result parser; subclasses implement both and
 * may override getSyncResult.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat;

import android.content.Context;
import android.content.Intent;

public abstract class ContactPickerContract {

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    public SerializableHolder getSyncResult(Context context, Object input) {
        // By default there is no synchronous result.
        return null;
    }
}
