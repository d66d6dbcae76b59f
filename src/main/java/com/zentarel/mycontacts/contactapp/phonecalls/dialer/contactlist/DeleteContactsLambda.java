/*
 * Deletes a list of contacts from the device contacts provider one at a time inside a coroutine
 * and reports progress after every item. Each contact's string id is parsed to a long and turned
 * into a lookup URI by ContactUtils.findLookupUri, and the contact is deleted through the
 * ContentResolver. The result is a DeleteResult holding the deleted entities, the failure count
 * and the input size. A failure with one contact is counted and logged, and the loop goes on to
 * the next contact.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeleteContactsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final List contacts;
   /**
    * Called as (1-based position, list size, number deleted so far) after every item, whether it
    * failed or not.
    */
   public final Function3 progressCallback;
   public final ContactUtils resolver;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Context context = this.context;
      ContentResolver resolver = context.getContentResolver();
      ArrayList<ContentProviderOperation> operations = new ArrayList<>();
      ArrayList deletedContacts = new ArrayList();
      int index = 0;
      // Counts ids that do not parse, contacts with no lookup URI, and deletes that throw.
      int failed = 0;

      for (Object item : this.contacts) {
         // 1-based position passed to the progress callback; it also becomes the next index.
         int progress = index + 1;
         // Guards the index against int overflow.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         ContactEntity contact = (ContactEntity) item;
         Long contactId = StringsKt.toLongOrNull(contact.getId());
         // A non-numeric id such as "abc" counts as a failure without touching the provider, but
         // progress is still reported.
         if (contactId == null) {
            ++failed;
            Integer current = new Integer(progress);
            Integer total = new Integer(this.contacts.size());
            Integer deleted = new Integer(deletedContacts.size());
            this.progressCallback.invoke(current, total, deleted);
         } else {
            try {
               try {
                  long id = contactId;
                  Uri uri = ContactUtils.findLookupUri(context, id);
                  if (uri != null) {
                     // Any delete call that does not throw counts as a deletion; the returned row
                     // count is not checked.
                     context.getContentResolver().delete(uri, null, null);
                     deletedContacts.add(contact);
                  } else {
                     if (++failed < 0) {
                        CollectionsKt.throwCountOverflow();
                     }
                  }
               } catch (Exception e) {
                  // Each exception is logged and counted, so one bad delete does not stop the
                  // remaining contacts.
                  String message = e.getMessage();
                  Log.e("DeleteSystemContactManager", "Error deleting contactId: " + contactId + " - " + message, e);
                  ++failed;
               }
            } finally {
               // Example: for three contacts where the second has no lookup URI, the callbacks are
               // (1,3,1), (2,3,1) and (3,3,2).
               Integer current = new Integer(progress);
               Integer total = new Integer(this.contacts.size());
               Integer deleted = new Integer(deletedContacts.size());
               this.progressCallback.invoke(current, total, deleted);
            }

         }
         index = progress;
      }

      try {
         if (!operations.isEmpty()) {
            resolver.applyBatch("com.android.contacts", operations);
         }
      } catch (Exception e) {
         Log.e("DeleteSystemContactManager", "Batch delete failed: " + e.getMessage(), e);
         failed += operations.size();
      }

      // The third value is the input size, not the number processed.
      return new DeleteResult(deletedContacts, failed, this.contacts.size());
   }

   public DeleteContactsLambda(Context context, List contacts, Function3 progressCallback, ContactUtils resolver, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.contacts = contacts;
      this.progressCallback = progressCallback;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance through create with the given continuation and runs the
      // body at once.
      return ((DeleteContactsLambda)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured context, list, callback and resolver into a new instance bound to
      // completion.
      return new DeleteContactsLambda(this.context, this.contacts, this.progressCallback, this.resolver, completion);
   }
}
