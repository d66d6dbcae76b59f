/*
 * Wraps a RecycleBinRepository for recycle-bin work: the bin's Flow, restoring items, deleting
 * items by id, purging against a 30-day time cutoff and reading or writing the auto-delete flag.
 * The suspending methods pass the caller's Continuation on. All except restoreEntities pass
 * COROUTINE_SUSPENDED through unchanged and otherwise return Unit in place of the repository's
 * result. The ContactSyncController given at construction is kept in a field.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.ContactRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.RecycleBinRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecycleBinManager {

    private final RecycleBinRepository repo;

    private final ContactSyncController contactRepo;
    public RecycleBinManager(RecycleBinRepository recycleBinRepository, ContactSyncController contactRepository) {

        this.repo = recycleBinRepository;
        this.contactRepo = contactRepository;
    }

    /**
     * The list goes to purgeRecycleBin unchanged. The caller sees Unit once the call completes, or
     * the suspension marker while it is pending.
     */
    public final Object moveToRecycleBin(List list, Continuation continuation) {
        RecycleBinRepository crr = this.repo;
        Object expiredRecycleBinItems = crr.purgeRecycleBin(list, continuation);

        if (expiredRecycleBinItems == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return expiredRecycleBinItems;
        } else {
            return Unit.INSTANCE;
        }
    }

    public final Flow getRecycleBinFlow() {
        return this.repo.getRecycleBinFlow();
    }

    public final Object removePermanently(List contacts, Continuation processor) {

        Object removeRecycleItems = this.repo.deleteRecycleItems(contacts, processor);
        if (removeRecycleItems == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return removeRecycleItems;
        }

        return Unit.INSTANCE;

    }

    /**
     * Unlike the other suspending methods here, this returns restoreRecycleItems' value as is, so
     * the caller gets the restored entities' list when the call completes.
     */
    public final Object restoreEntities(List contacts, Continuation<? super List<RecycleBinEntity>> continuation) {
        return this.repo.restoreRecycleItems(contacts, continuation);
    }

    public final Object purgeOldEntries(Continuation continuation) {
        // Entries older than 30 days
        long cutoff = System.currentTimeMillis() - 2592000 * 1000L;

        // The 1000L operand makes the product a long: 2,592,000 s × 1000 = 2,592,000,000 ms, which
        // exceeds Integer.MAX_VALUE (2,147,483,647) and would overflow as an int. For example,
        // with the clock at 3,000,000,000 ms, the cutoff passed here is 408,000,000 ms.
        Object deleteRecycleItemById = this.repo.deleteRecycleItemById(cutoff, continuation);
        if (deleteRecycleItemById == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteRecycleItemById;
        }
        return Unit.INSTANCE;
    }


    /**
     * Writes the repository's auto-delete flag, and isRecycleEnabled reads the same flag back.
     */
    public final void setRecycleEnabled(boolean enabled) {
        this.repo.setAutoDeleteEnabled(enabled);
    }

    public final boolean isRecycleEnabled() {
        return this.repo.isAutoDeleteEnabled();
    }

    /**
     * Reduces the entities to their ids before making the same deleteRecycleItems call that
     * removePermanently makes with an id list. An element that is not a RecycleBinEntity throws
     * ClassCastException, and an empty list yields an empty id list.
     */
    public final Object deleteEntities(List list, Continuation continuation) {
        // A List is a Collection, so collectionSizeOrDefault returns its size and the ArrayList is
        // presized to one slot per entity. The default of 10 applies only to other iterables.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            RecycleBinEntity entity = (RecycleBinEntity) iterator.next();
            ids.add(entity.getId());
        }

        Object deleteRecycleItems = this.repo.deleteRecycleItems(ids, continuation);

        if (deleteRecycleItems == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteRecycleItems;
        } else {
            return Unit.INSTANCE;
        }

    }

    /**
     * Only the continuation is passed to restoreRecycleItem, and Unit is reported once that call
     * finishes.
     */
    public final Object cleanupEntry(Continuation refresher) {
        Object restoreRecycleItem = this.repo.restoreRecycleItem(refresher);
        if (restoreRecycleItem == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return restoreRecycleItem;
        }
        return Unit.INSTANCE;
    }
}
