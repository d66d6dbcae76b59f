/*
 * Forwards recycle-bin operations to a DAO: lookup by IDs, an observable flow of the bin, insert,
 * delete by one or many IDs, and refresh. Lookup and the flow return the DAO result as is. The
 * write methods return COROUTINE_SUSPENDED when the DAO call suspends and Unit once it has
 * completed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.IteratorContinuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDao;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDaoImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class RecycleBinRepository {
    /**
     * Each method casts this to RecycleBinDaoImpl, so any other implementation fails with
     * ClassCastException on first call.
     */
    private final RecycleBinDao dao;

    public RecycleBinRepository(RecycleBinDao recycleBinDao) {
        this.dao = recycleBinDao;
    }

    public final Object getByIds(List list, Continuation suspendLambda) {
        return ((RecycleBinDaoImpl) this.dao).getByIds(list, suspendLambda);

    }

    public final Flow observeRecycleBin() {
        return ((RecycleBinDaoImpl) this.dao).observeRecycleBin();
    }

    public final Object insertIntoBin(RecycleBinEntity recycleBinEntity, Continuation iteratorContinuation) {
        Object insert = ((RecycleBinDaoImpl) this.dao).insert(recycleBinEntity, iteratorContinuation);
        return insert == CoroutineSingletons.COROUTINE_SUSPENDED ? insert : Unit.INSTANCE;
    }

    public final Object purgeContacts(List list, Continuation suspendLambda) {
        // Deletes every entry whose ID is in the list; removeFromBin does the same for a single
        // long ID.
        Object deleteByIds = ((RecycleBinDaoImpl) this.dao).deleteByIds(list, suspendLambda);
        return deleteByIds == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteByIds : Unit.INSTANCE;
    }

    public final Object removeFromBin(long j, Continuation suspendLambda) {
        Object deleteById = ((RecycleBinDaoImpl) this.dao).deleteById(j, suspendLambda);
        return deleteById == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteById : Unit.INSTANCE;
    }

    public final Object restoreFromBin(Continuation recycleBinRefresher) {
        // Takes no IDs and delegates to the DAO's refresh, returning Unit once that call
        // completes.
        Object restoreFromBin = ((RecycleBinDaoImpl) this.dao).refresh(recycleBinRefresher);
        return restoreFromBin == CoroutineSingletons.COROUTINE_SUSPENDED ? restoreFromBin : Unit.INSTANCE;
    }
}
