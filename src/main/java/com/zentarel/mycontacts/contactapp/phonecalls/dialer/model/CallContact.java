/*
 * Holds the display data for one party in a call: name, photo URI, number and number label. It has
 * value semantics: equals compares all four fields and hashCode combines them in the same order.
 * The name is required at construction, and the other three start as empty strings.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model;

import kotlin.jvm.internal.Intrinsics;


/**
 * No setter exists for numberLabel, so it keeps its empty start value.
 */
public final class CallContact {
    private String name;
    private String photoUri;
    private String number;
    private String numberLabel;

    /**
     * Only the name is supplied; empty strings rather than null keep hashCode and toString usable
     * from the start.
     */
    public CallContact(String str) {
        this.name = str;
        this.photoUri = "";
        this.number = "";
        this.numberLabel = "";
    }

    /**
     * Unlike setName, this accepts null. hashCode needs every field non-null.
     */
    public final void setNumber(String str) {
        this.number = str;
    }

    public final void setName(String str) {
        // Throws at once on a null name, so name stays non-null whenever it is set through this
        // method.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setPhotoUri(String str) {
        this.photoUri = str;
    }

    public final String getNumberLabel() {
        return this.numberLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallContact)) {
            return false;
        }
        CallContact callContact = (CallContact) obj;
        // Fields are compared in the same order hashCode combines them. areEqual treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(this.name, callContact.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUri, callContact.photoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, callContact.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberLabel, callContact.numberLabel)) {
            return false;
        }
        return true;
    }

    public final String getPhotoUri() {
        return this.photoUri;
    }

    @Override
    public final int hashCode() {
        // Equals ((name*31 + photoUri)*31 + number)*31 + numberLabel. With the three empty
        // starting fields, whose hash is 0, this is name.hashCode()*29791.
        return this.numberLabel.hashCode() + (this.number.hashCode() + (this.photoUri.hashCode() + this.name.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.photoUri;
        String str3 = this.number;
        String str4 = this.numberLabel;
        StringBuilder builder = new StringBuilder().append("CallContact(name=").append(str).append(", photoUri=").append(str2).append(", number=");
        return builder.append(str3).append(", numberLabel=").append(str4).append(")").toString();
    }
}
