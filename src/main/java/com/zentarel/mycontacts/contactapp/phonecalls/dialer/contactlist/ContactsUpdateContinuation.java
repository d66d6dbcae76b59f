/*
 * Refreshes a ContactListAdapter as a coroutine body: it clears the adapter's section cache,
 * submits the grouped list, then runs onUpdated if one was given. invokeSuspend never suspends, so
 * the whole refresh finishes in its first step. create copies the adapter and callback into a new
 * instance for each start, and invoke builds such an instance and runs it at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.List;

public final class ContactsUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactListAdapter adapter;
   public final ContactTabAction onUpdated;

   public ContactsUpdateContinuation(ContactListAdapter adapter, ContactTabAction onUpdated, Continuation continuation) {
      super(2, continuation);
      this.adapter = adapter;
      this.onUpdated = onUpdated;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactsUpdateContinuation(this.adapter, this.onUpdated, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A fresh instance is run rather than this one, so this object's own state is left
      // untouched.
      ContactsUpdateContinuation task = (ContactsUpdateContinuation)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If resumed with a failure, the exception is rethrown before the adapter is touched.
      ResultKt.throwOnFailure(result);
      ContactListAdapter listAdapter = this.adapter;
      // The section cache is cleared first, and submitList gets the sections observeContacts
      // set.
      listAdapter.clearSectionCache();
      List entries = listAdapter.getGrouped();
      listAdapter.submitList(entries);
      ContactTabAction callback = this.onUpdated;
      // onUpdated is optional; when it is null the list is still submitted and only the callback
      // is skipped.
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
