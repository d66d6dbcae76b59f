/*
 * Coroutine step that writes the block or unblock label into a TextView for a CallLogPopupMenu,
 * picking the string from the blocked flag. The menu's context supplies the string resources.
 * create copies the text view, flag and menu into a new instance for each continuation. invoke
 * runs create and then invokeSuspend with Unit, so the label is set in one step.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * A Kotlin coroutine that sets the block/unblock
 * label text in the popup menu.
 */
public final class BlockLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CallLogPopupMenu owner;

    public final TextView textView;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockLabelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * True means the contact is already blocked, so the label offers to unblock.
     */
    public final boolean blocked;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean z = this.blocked;
        CallLogPopupMenu callLogPopupMenu = this.owner;
        return new BlockLabelCoroutine(this.textView, z, callLogPopupMenu, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, blocked true yields the contact_menu_unblockcontact_string text, and false
        // yields contact_menu_block_contact.
        if (this.blocked) {
            string = CallLogPopupMenu.getContext(this.owner).getString(R.string.contact_menu_unblockcontact_string);
        } else {
            string = CallLogPopupMenu.getContext(this.owner).getString(R.string.contact_menu_block_contact);
        }
        this.textView.setText(string);
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the field order: text view, flag, menu, then continuation.
     */
    public BlockLabelCoroutine(TextView textView, boolean z, CallLogPopupMenu callLogPopupMenu, Continuation continuation) {
        super(2, continuation);
        this.textView = textView;
        this.blocked = z;
        this.owner = callLogPopupMenu;
    }

}
