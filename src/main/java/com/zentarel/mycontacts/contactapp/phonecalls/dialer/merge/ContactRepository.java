/*
 * Wraps a DAO to insert, delete and query blocked contacts and to observe a blocked number as a
 * Flow. Methods whose DAO call yields no needed value pass COROUTINE_SUSPENDED through when the
 * call suspends and otherwise return Unit. The rest return the DAO result unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.UpdateContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.BlockedContactDaoImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ContactRepository {

    /**
     * Must be a BlockedContactDaoImpl at runtime, because every method casts it; any other
     * implementation throws ClassCastException on first use.
     */
    private final ContactDaoMarker dao;

    public ContactRepository(ContactDaoMarker dao) {

        this.dao = dao;
    }

    public final Object updateContacts(List list, Continuation continuation) {
        Object insertList = ((BlockedContactDaoImpl) this.dao).insertList(list, continuation);
        // Returns COROUTINE_SUSPENDED when the insert suspends, so the caller is resumed later;
        // otherwise the insert has finished and Unit is returned.
        return insertList == CoroutineSingletons.COROUTINE_SUSPENDED ? insertList : Unit.INSTANCE;
    }

    public final Object deleteContacts(List list, Continuation continuation) {
        Object deleteList = ((BlockedContactDaoImpl) this.dao).deleteList(list, continuation);
        return deleteList == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteList : Unit.INSTANCE;
    }

    public final Object isBlocked(String str, Continuation continuation) {
        // Passes the number to the DAO's unblockNumber and returns its result without mapping it.
        return ((BlockedContactDaoImpl) this.dao).unblockNumber(str, continuation);
    }

    public final Object getDeletedContacts(Continuation continuation) {
        return ((BlockedContactDaoImpl) this.dao).getAllBlocked(continuation);
    }

    public final Object insertBlockedNumber(BlockEntity blockEntity, Continuation updateContinuation) {
        Object blockContact = ((BlockedContactDaoImpl) this.dao).blockContact(blockEntity, updateContinuation);
        return blockContact == CoroutineSingletons.COROUTINE_SUSPENDED ? blockContact : Unit.INSTANCE;
    }

    public final Flow observeBlockedNumber(String str) {
        return ((BlockedContactDaoImpl) this.dao).observeBlockedContacts(str);
    }

    public final Object loadBlockedNumbers(Continuation continuation) {
        return ((BlockedContactDaoImpl) this.dao).loadBlockedNumbers(continuation);
    }
}
