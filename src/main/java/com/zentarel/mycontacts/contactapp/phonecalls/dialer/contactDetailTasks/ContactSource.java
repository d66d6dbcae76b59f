/*
 * Value object holding a contact source's name, type and public name, with equality, hashing and
 * text built from all three strings.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSource {

    private String name;

    private String type;

    private String publicName;

    /**
     * All three arguments are required; a null one makes checkNotNullParameter throw before any
     * field is set.
     */
    public ContactSource(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "type");
        Intrinsics.checkNotNullParameter(str3, "publicName");
        this.name = str;
        this.type = str2;
        this.publicName = str3;
    }

    /**
     * Two sources are equal only when name, type and publicName all match; an object of any other
     * class is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactSource)) {
            return false;
        }
        ContactSource contactSource = (ContactSource) obj;
        if (!Intrinsics.areEqual(this.name, contactSource.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, contactSource.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.publicName, contactSource.publicName);
    }

    public final String getName() {
        return this.name;
    }

    public final String getPublicName() {
        return this.publicName;
    }

    @Override
    public int hashCode() {
        // Adds publicName's hash to the value CommonUtils.hashWithString derives from name's hash
        // times 31, the multiplier 31 and type. Its inputs are only the fields that equals
        // compares, and int overflow simply wraps.
        return this.publicName.hashCode() + CommonUtils.hashWithString(this.name.hashCode() * 31, 31, this.type);
    }

    @Override
    public String toString() {
        String str = this.name;
        String str2 = this.type;
        return new StringBuilder("ContactSource(name=").append(str).append(", type=").append(str2).append(", publicName=").append(this.publicName).append(")").toString();
    }
}
