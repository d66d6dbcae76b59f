/*
 * Receives connection failures from a Google API client and passes each ConnectionResult unchanged
 * to a static method of mb, with no handling of its own.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.mb;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        mb.a(connectionResult);
    }
}
