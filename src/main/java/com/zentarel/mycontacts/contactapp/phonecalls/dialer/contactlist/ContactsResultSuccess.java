/*
 * Value holder for a successful contact load that wraps a list of ContactEntity. Equality and hash
 * code depend only on the list, so two results holding equal lists compare equal and hash alike.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ContactsResultSuccess extends ContactsResult {
   private final List<ContactEntity> contacts;

   /**
    * Keeps the given list reference without copying it, so later changes to that list show through
    * getContacts.
    */
   public ContactsResultSuccess(List contacts) {
      this.contacts = contacts;
   }

   public final List getContacts() {
      return this.contacts;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactsResultSuccess)) {
         return false;
      } else {
         ContactsResultSuccess result = (ContactsResultSuccess)other;
         // The comparison is element-wise: for example, [a, b] equals another [a, b] even when the
         // two are separate list objects.
         if (!Intrinsics.areEqual(this.contacts, result.contacts)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.contacts.hashCode();
   }

   @Override
   public final String toString() {
      // Example: a list [a, b] prints as Success(contacts=[a, b]), using the list's own toString.
      return "Success(contacts=" + this.contacts + ")";
   }
}
