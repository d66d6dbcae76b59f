/*
 * Shows a short toast on the contact-detail activity saying a contact delete failed, with the
 * error's message attached. It runs as a coroutine body whose create and invoke follow the same
 * one-shot pattern as ContactRemoveAction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import android.content.Context;
import android.widget.Toast;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;
import kotlin.ResultKt;

public final class DeleteContactErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ContactDetailActivity activity;
   public final Exception error;

   public DeleteContactErrorAction(ContactDetailActivity activity, Exception error, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the captured activity and error carry into the new
      // instance.
      return new DeleteContactErrorAction(this.activity, this.error, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DeleteContactErrorAction action = (DeleteContactErrorAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Context context = this.activity;
      // The text is the resource string, a space, then the error message. A message of "Permission
      // denied" is appended after the space, and a null message appends the word null.
      String message = context.getString(R.string.contact_error_deleting_contact_string) + " " + this.error.getMessage();
      // A duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, message, 0).show();
      return Unit.INSTANCE;
   }
}
