/*
 * Keeps the search screen's state for the dialer's contact search and routes each SearchUiAction
 * to the matching work. The query text and page number live in state flows, and matching contacts
 * pile up in a plain list. Each action that does work starts a coroutine in viewModelScope that
 * gets this view model and reaches that state through the getter methods below. A new query must
 * reset the state before its load starts, while sending the same query again moves the page
 * forward.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils as SearchUiAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as ContactUseCases
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.SearchManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ClearHistoryEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.collectRecentSearches
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.DeleteSearch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.InsertSearch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.recordSearchAccess
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ResetSearchEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.saveSearchEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchPageLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchQuery
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateEmpty
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateInitial
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The three constructor dependencies are only stored here and handed out again through
 * getSearchManager, getRepository and getPreferences.
 */
class SearchViewModel(
    private val useCases: SearchManager,
    private val contactUseCases: ContactUseCases,
    private val preferenceClass: PhoneCallPrefs,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Only an empty query raises this counter here, but getPageIndex and setPageIndex read and
     * write this same field, so launched coroutines can see or change it.
     */
    private var stateVersion = 0

    /**
     * Starts as SearchStateInitial.INSTANCE, and getStateFlow hands the mutable flow to the
     * coroutines, so writes may come from outside onAction.
     */
    private val _uiState = MutableStateFlow<SearchState>(SearchStateInitial.INSTANCE)
    val uiState = _uiState.asStateFlow()

    private val _search = MutableStateFlow("")
    private val _page = MutableStateFlow(1)
    /**
     * A plain mutable list, not a flow, so changes to it reach nobody on their own; it is emptied
     * on every reset and on every change of query text.
     */
    private val contactList = mutableListOf<ContactEntity>()
    private val _searchList = MutableStateFlow(emptyList<ContactEntity>())
    val searchList = _searchList.asStateFlow()

    fun onAction(action: SearchUiAction) {
        when (action) {
            is SearchQuery -> {
                val query = action.query
                // For example, with stateVersion at 2, two empty queries in a row publish
                // SearchStateEmpty(3) and then SearchStateEmpty(4).
                if (query.isEmpty()) {
                    resetState()
                    // A new version makes the empty state a distinct value for the flow
                    val newId = ++stateVersion
                    _uiState.value = SearchStateEmpty(newId)
                } else {
                    // Typing "ab" after "a" resets to page 1 with an empty list. Sending "ab" a
                    // second time raises the page from 1 to 2 and keeps the results already
                    // gathered.
                    if (_search.value != query) {
                        resetState()
                        _search.value = query
                        _page.value = 1
                        contactList.clear()
                    } else {
                        // Same query again: load the next page
                        _page.value = _page.value + 1
                    }
                    // A new loader is launched on every non-empty query, and earlier launches are
                    // not cancelled.
                    viewModelScope.launch { SearchPageLoader(this@SearchViewModel).load() }
                }
            }

            is InsertSearch -> {
                val searchEntity = action.searchEntity
                // Like the other branches, this work runs in viewModelScope, so it is cancelled
                // when the view model is cleared.
                viewModelScope.launch { saveSearchEntity(this@SearchViewModel, searchEntity) }
            }

            is DeleteSearch -> {
                val contactEntity = action.searchEntity
                // The entity from DeleteSearch is passed to recordSearchAccess as it is.
                viewModelScope.launch { recordSearchAccess(this@SearchViewModel, contactEntity) }
            }

            is ResetSearchEvent -> {
                viewModelScope.launch { collectRecentSearches(this@SearchViewModel) }
            }

            is ClearHistoryEvent -> {
                viewModelScope.launch { SearchStateCollector(this@SearchViewModel).collect() }
            }
        }
    }

    /**
     * Clears only the query, page and results. It leaves uiState and stateVersion unchanged.
     */
    fun resetState() {
        contactList.clear()
        _page.value = 1
        _search.value = ""
    }

    companion object {
        private const val TAG = "SearchViewModel"
        private const val PAGE_SIZE = 50
    }

    /**
     * Same as calling onAction.
     */
    fun dispatch(action: SearchUiAction) = onAction(action)

    /** Asks the search screen to drop its selection and show the plain bar again. */
    val statusStart = MutableSharedFlow<Unit>()

    /** A contact picked from the results: the screen stores its name as a recent search. */
    val contactFlow = MutableSharedFlow<ContactEntity>()

    // ---- Members the search coroutines (adapter2: SearchPageLoader, SearchStateCollector,
    // collectRecentSearches, saveSearchEntity, recordSearchAccess) call ----

    @get:JvmName("searchManagerValue")
    val searchManager: SearchManager
        get() = useCases

    /**
     * Returns the same object as the searchManager property. The JvmName on that property keeps
     * its getter from clashing with this method on the JVM.
     */
    fun getSearchManager(): SearchManager = useCases

    /**
     * Returns the mutable flows themselves, so callers can write the query and page as well as
     * read them.
     */
    fun getQuery(): MutableStateFlow<String> = _search

    fun getPageLiveData(): MutableStateFlow<Int> = _page

    fun getPageIndex(): Int = stateVersion

    fun setPageIndex(index: Int) {
        stateVersion = index
    }

    fun getStateFlow(): MutableStateFlow<SearchState> = _uiState

    fun getRepository(): ContactUseCases = contactUseCases

    fun getPreferences(): PhoneCallPrefs = preferenceClass

    fun getResultList(): MutableList<ContactEntity> = contactList

    /** The recent searches (SearchEntity rows) as collectRecentSearches publishes them. */
    val search: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
}
