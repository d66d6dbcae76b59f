/*
 * Holds the paused state of a suspended recycle-bin move, so the activity's routine can pick up
 * where it left off.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;

import java.util.ArrayList;

// Continuation state of ContactDetailActivity.moveToRecycleBin
public final class ContactDetailContinuation extends ContinuationImpl {
   public Object savedState;
   public ArrayList savedList;
   public Object result;
   public int label;
   public final ContactDetailActivity activity;

   public ContactDetailContinuation(ContactDetailActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit on label and keeps the resumed value in result, then re-enters
      // moveToRecycleBin with this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return ContactDetailActivity.moveToRecycleBin(this.activity, null, this);
   }
}
