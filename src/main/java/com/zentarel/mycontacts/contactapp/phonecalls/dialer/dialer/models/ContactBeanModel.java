/*
 * Serializable contact record holding ids, number, type, starred flag, names and photo id.
 * android.net.Uri is not Serializable, so contactUri is transient and is written as a string after
 * the default fields. readObject reads the fields back in that same order and parses the string,
 * keeping null as null. Equality and hashing rest on contactId alone.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.models;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ContactBeanModel implements Serializable {
    public String contactId;

    public String lookUpKey;

    public String phoneNumber;

    public String type;

    public int isStarred;

    public long rowId;

    public String originalName;

    public String displayName;
    public String photoId;
    /**
     * Transient; carried through serialization as a string by writeObject and readObject.
     */
    public transient Uri contactUri;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // A missing Uri is written as null, so the reader always finds exactly one object after
        // the default fields.
        out.writeObject(contactUri == null ? null : contactUri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uri = (String) in.readObject();
        contactUri = uri == null ? null : Uri.parse(uri);
    }


    public Uri getContactUri() {
        return contactUri;
    }

    public void setContactUri(Uri contactUri) {
        this.contactUri = contactUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public ContactBeanModel() {
    }

    public ContactBeanModel(String contactId) {
        this.contactId = contactId;
    }


    public String getContactId() {
        return contactId;
    }

    public String getLookUpKey() {
        return lookUpKey;
    }

    public String getType() {
        return type;
    }

    public int getIsStarred() {
        return isStarred;
    }

    public long getRowId() {
        return rowId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setLookUpKey(String lookUpKey) {
        this.lookUpKey = lookUpKey;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsStarred(int isStarred) {
        this.isStarred = isStarred;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    @Override
    public boolean equals(Object obj) {
        // Only contactId counts: two beans with contactId "42" but different numbers or names are
        // equal, and so are two beans whose ids are both null.
        if (!(obj instanceof ContactBeanModel)) {
            return false;
        }
        ContactBeanModel object = (ContactBeanModel) obj;
        return contactId == null ? object.contactId == null : contactId.equals(object.contactId);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: it hashes contactId alone and gives 0 when the id is null.
        return contactId == null ? 0 : contactId.hashCode();
    }
}
