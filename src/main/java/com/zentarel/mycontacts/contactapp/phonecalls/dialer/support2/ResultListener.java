/*
 * Single-method callback that receives a SeekPosition; StateHolderBase holds one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.SeekPosition;

public interface ResultListener {
    public void onResult(SeekPosition eventEffect);
}
