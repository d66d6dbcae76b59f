package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrays.ArrayUtils2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.ContinuationHandle;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.QuickResponseCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.TwoArgFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultChecks;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.support.LangSupport;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspendbase.SuspendFunctionBase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.suspension.SuspendState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.ContactIdParser;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.TaskScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.values.UnitValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the contacts one at a time through their lookup URIs. Returns the deleted contacts, the
 * failure count and the total. The progress callback fires exactly once per contact with the
 * 1-based position, the total and the number deleted so far.
 */
public final class DeleteContactsLambda extends SuspendFunctionBase implements TwoArgFunction {
   public final Context context;
   public final List contacts;
   public final QuickResponseCallback progressCallback;
   public final ContactUtils resolver;

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      Context context = this.context;
      ContentResolver resolver = context.getContentResolver();
      ArrayList<ContentProviderOperation> operations = new ArrayList<>();
      ArrayList deletedContacts = new ArrayList();
      int index = 0;
      int failed = 0;

      for (Object item : this.contacts) {
         int progress = index + 1;
         // Guards against int overflow of the position counter.
         if (index < 0) {
            ArrayUtils2.throwIndexOverflow();
         }

         ContactEntity contact = (ContactEntity) item;
         Long contactId = ContactIdParser.parseContactId(contact.getId());
         // An id that does not parse counts as a failure but still reports progress. Example: with
         // 3 contacts where only the second has a bad id, the callback gets (1,3,1), (2,3,1),
         // (3,3,2).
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
                     context.getContentResolver().delete(uri, null, null);
                     deletedContacts.add(contact);
                  } else {
                     LangSupport.checkIndexOverflow(failed++);
                  }
               } catch (Exception e) {
                  String message = e.getMessage();
                  Log.e("DeleteSystemContactManager", "Error deleting contactId: " + contactId + " - " + message, e);
                  ++failed;
               }
            } finally {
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

      return new DeleteResult(deletedContacts, failed, this.contacts.size());
   }

   public DeleteContactsLambda(Context context, List contacts, QuickResponseCallback progressCallback, ContactUtils resolver, ContinuationHandle completion) {
      super(2, completion);
      this.context = context;
      this.contacts = contacts;
      this.progressCallback = progressCallback;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DeleteContactsLambda)create((TaskScope)scope, (ContinuationHandle)completion)).invokeSuspend(UnitValue.CoroutineResult);
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new DeleteContactsLambda(this.context, this.contacts, this.progressCallback, this.resolver, completion);
   }
}
