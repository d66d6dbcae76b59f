/*
 * A two-argument text callback for ContactViewHolder whose opcode picks what target means. Opcode
 * 0 sends the text and flag to applyFullText, with target as the BooleanRef to fill. Any other
 * opcode sends the text to setTextOrFallback, with target as the fallback text.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class TextChangeHandler implements Function2 {
   public final ContactViewHolder owner;

   public final int opcode;

   public final Object target;



   public TextChangeHandler(ContactViewHolder contactViewHolder, Object obj, int i) {
      this.opcode = i;
      this.owner = contactViewHolder;
      this.target = obj;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int i = this.opcode;
      CharSequence text = (CharSequence) obj;
      Boolean bool = (Boolean) obj2;
      switch (i) {
         case 0:
            boolean booleanValue = ((Boolean) bool).booleanValue();
            BooleanRef booleanRef = (BooleanRef) this.target;
            ContactViewHolder.applyFullText(this.owner, booleanRef, text, booleanValue);
            return Unit.INSTANCE;
         default:
            // Throws if the flag is null, although this branch does not otherwise use it.
            bool.getClass();
            ContactViewHolder.setTextOrFallback(this.owner, (CharSequence) this.target, text);
            return Unit.INSTANCE;
      }
   }
}
