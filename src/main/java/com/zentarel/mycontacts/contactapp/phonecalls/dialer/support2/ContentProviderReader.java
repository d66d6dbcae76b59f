/*
 * Supplies SignatureReader's two hooks for content providers. It resolves the intent against
 * content providers only, then reads each result's providerInfo.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ContentProviderReader extends SignatureReader {
    @Override
    public final List queryProviders(PackageManager pkgMgr, Intent intent) {
        // Flags 0 asks for no extra match options.
        return pkgMgr.queryIntentContentProviders(intent, 0);
    }

    @Override
    public final ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        // Content-provider query results carry their data in providerInfo.
        return resolveInfo.providerInfo;
    }
}
