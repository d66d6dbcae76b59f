/*
 * Forwards recent-search operations to a SearchRepository: a Flow of history, saving an entry,
 * deleting, updating a list of ids and a lookup by text. The Unit-returning methods keep
 * COROUTINE_SUSPENDED when the repository suspends and otherwise replace its result with Unit.
 * findSearch returns the repository's list as is.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.SearchRepository;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity;

import java.util.List;

public final class SearchManager  {

    private final SearchRepository repository;

    public SearchManager(SearchRepository searchRepository) {

        this.repository = searchRepository;

    }

    public final Flow getSearchHistory() {
        SearchRepository searchRepository = this.repository;
        // History comes from the repository's getHelper Flow and is returned unwrapped.
        return searchRepository.getHelper();
    }

    /**
     * The parameter is the continuation. The repository's deleteSearch takes nothing else, and any
     * finished result is reduced to Unit.
     */
    public final Object deleteSearch(Continuation searchStateCollector) {
        SearchRepository searchRepository = this.repository;
        Object deleteSearch = searchRepository.deleteSearch(searchStateCollector);

        if (deleteSearch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteSearch;
        } else {
            return Unit.INSTANCE;
        }
    }


    public final Object saveSearch(SearchEntity phoneSearchEntity, Continuation saveSearchEntity) {
        SearchRepository saveSearch = repository;
        Object phoneSearch = saveSearch.saveSearch(phoneSearchEntity, saveSearchEntity);

        if (phoneSearch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return phoneSearch;
        } else {
            return Unit.INSTANCE;
        }

    }

    /** Stores a recent search (a new query, or an old one with its date renewed); saveSearch's work. */
    public final Object insertSearch(SearchEntity searchEntity, Continuation<? super Unit> continuation) {
        // Hands on the same continuation, so saveSearch's suspension marker or Unit goes straight
        // back to the caller.
        return saveSearch(searchEntity, continuation);
    }

    /**
     * The id list goes to updateSearches, and the method completes with Unit.
     */
    public final Object deleteSearches(List searchIds, Continuation searchAccess) {
        SearchRepository searchRepository = repository;
        Object deleteSearches = searchRepository.updateSearches(searchIds, searchAccess);
        if (deleteSearches == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteSearches;
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the query text through unchanged, and the continuation receives the matching
     * entities.
     */
    public final Object findSearch(String search, Continuation<? super List<SearchEntity>> saveSearchEntity) {
        return repository.findSearch(search, saveSearchEntity);
    }
}
