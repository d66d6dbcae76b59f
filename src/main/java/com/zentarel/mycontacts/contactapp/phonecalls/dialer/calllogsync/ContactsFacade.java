/*
 * Wraps a BlockListRepository so callers can check whether a number is blocked, add or remove
 * blocked numbers, observe the block list and start syncs, each method forwarding to a single
 * repository call. The suspending methods hand the caller's Continuation straight on, so each
 * returns either the repository's value or COROUTINE_SUSPENDED. clearOldEntries and refreshData
 * instead turn a finished result into Unit. The only state held is the repository reference.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.BlockChangeSync;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.BlockListRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.BlockSyncManager;
import kotlinx.coroutines.flow.Flow;

public final class ContactsFacade {

    private final BlockListRepository repo;

    public ContactsFacade(BlockListRepository repo) {

        this.repo = repo;

    }

    /**
     * The Hilt graph (SingletonComponentImpl.getContactRepository) also hands over a BlockSyncManager
     * of its own; the facade works through the repository's.
     */
    public ContactsFacade(BlockListRepository repo, BlockSyncManager syncManager) {
        this(repo);
    }

    /**
     * Synchronous lookup: the number goes to isBlocked unchanged and its answer is returned as a
     * Boolean.
     */
    public final Boolean isNumberBlocked(String str) {
        BlockListRepository repository = this.repo;
        return repository.isBlocked(str);
    }

    /**
     * Passes both strings unchanged to addBlockedNumber, and the Boolean-typed continuation
     * receives whatever that call resumes with.
     */
    public final Object findByName(String str, String str2, Continuation<? super Boolean> continuation) {
        BlockListRepository repository = this.repo;
        return repository.addBlockedNumber(str, str2, continuation);
    }

    /**
     * Static form of the same add call, with the second argument fixed to the literal "Unknown".
     */
    public static Object findOrUnknown(ContactsFacade car, String str,
                                   Continuation continuation) {
        Object addBlockedNumber = car.repo
    .addBlockedNumber(str, "Unknown", continuation);
        return addBlockedNumber;
    }

    public final Object loadBlockedNumbers(Continuation continuation) {
        return this.repo.ensureBlockListSynced(continuation);
    }

    public final Object purgeExpired(Continuation continuation) {
        return this.repo.getDeletedContacts(continuation);
    }

    /**
     * The number goes to unblockNumber, and its result or the suspension marker is returned as is.
     */
    public final Object searchByName(String str, Continuation<? super Boolean> continuation) {

        Object unblockNumber = this.repo
                .unblockNumber(str, continuation);

        return unblockNumber;
    }

    /**
     * Hands userId to observeBlockedNumbers and returns that Flow without wrapping it.
     */
    public final Flow getContactByNumber(String userId) {

        return this.repo.observeBlockedNumbers(userId);
    }

    /**
     * The identity check keeps the suspension signal when syncBlockedNumbers suspends. If the call
     * finishes at once, its value is dropped and Unit is returned, as a Unit-returning suspend
     * call must do.
     */
    public final Object clearOldEntries(Continuation continuation) {
        Object clearOldNumbers = this.repo.syncBlockedNumbers(continuation);
        if (clearOldNumbers == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return clearOldNumbers;
        }
        return Unit.INSTANCE;
    }

    /**
     * Not suspending: syncNow runs on the calling thread and nothing is returned.
     */
    public final void refreshCache() {

        this.repo.syncNow();

    }

    /**
     * The parameter is the continuation despite its name, and updateBlockedNumbers follows the
     * same suspend-or-Unit pattern as clearOldEntries.
     */
    public final Object refreshData(Continuation blockChangeSync) {
        BlockListRepository blockListRepository = this.repo;
        Object applyBlockChange = blockListRepository.updateBlockedNumbers(blockChangeSync);
        if (applyBlockChange == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return applyBlockChange;
        }
        return Unit.INSTANCE;
    }


}
