/*
 * Runs as a coroutine body that asks the contact-detail view model to handle a SingleContactAction
 * for one contact id. create copies the captured activity and id into a fresh instance, and invoke
 * runs that instance at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import kotlin.ResultKt;

public final class ContactRemoveAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactDetailActivity activity;
   public final long contactId;

   public ContactRemoveAction(ContactDetailActivity activity, long contactId, Continuation completion) {
      // The arity passed up is 2, matching the scope and continuation taken by invoke.
      super(2, completion);
      this.activity = activity;
      this.contactId = contactId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ContactRemoveAction(this.activity, this.contactId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ContactRemoveAction action = (ContactRemoveAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so Unit is returned whatever invokeSuspend gives back.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before the dispatch is reached.
      ResultKt.throwOnFailure(result);
      int defaultValue = ContactDetailActivity.DEFAULT_ZERO;
      this.activity.getContactDetailViewModel().dispatch(new SingleContactAction(this.contactId));
      return Unit.INSTANCE;
   }
}
