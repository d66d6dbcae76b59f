/*
 * Adapts a two-argument text callback to ContactViewHolder.showPhoneNumbers, passing along the
 * holder, adapter and contact captured when the row was bound.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.functions.Function2;

public final class ContactSearchResultHandler implements Function2 {
   public final ContactViewHolder owner;

   public final ContactListAdapter host;

   public final ContactEntity contact;



   public ContactSearchResultHandler(ContactViewHolder contactViewHolder, ContactListAdapter contactListAdapter, ContactEntity contactEntity) {
      this.owner = contactViewHolder;
      this.host = contactListAdapter;
      this.contact = contactEntity;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      CharSequence text = (CharSequence) obj;
      // The flag is unboxed, so a null second argument throws, and a first argument that is not a
      // CharSequence fails the cast.
      boolean booleanValue = ((Boolean) obj2).booleanValue();
      ContactViewHolder.showPhoneNumbers(this.owner, this.host, this.contact, text, booleanValue);
      return Unit.INSTANCE;
   }
}
