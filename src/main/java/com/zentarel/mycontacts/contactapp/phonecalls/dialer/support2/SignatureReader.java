/*
 * Base for looking up providers and their signing data. Subclasses choose how an intent is
 * resolved and where the ProviderInfo is read from. getSignatures then reads the signing
 * certificates of a named package.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import java.util.List;

public abstract class SignatureReader {
    public Signature[] getSignatures(
            PackageManager packageManager,
            String providerPackage) throws PackageManager.NameNotFoundException {
        // getPackageInfo throws NameNotFoundException when no installed package has that name.
        return packageManager.getPackageInfo(providerPackage,
                PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * ContentProviderReader fills this raw List with getProviderInfo's ResolveInfo inputs.
     */
    public abstract List queryProviders(
            PackageManager packageManager,
            Intent queryIntent);

    public abstract ProviderInfo getProviderInfo(ResolveInfo resolveInfo);
}
