package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as UseCases
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultError
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultLoading
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoriteFilterCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoritesSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoritesUiState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FavoriteViewModel(
    val useCases: UseCases,
    private val preference: PhoneCallPrefs,
) : ViewModel() {

    /**
     * Holds Loading until the first filtered list arrives.
     */
    private val _uiState =
        MutableStateFlow<FavoritesUiState>(FavoritesUiState.Loading)

    /**
     * Read-only view, so only this class can change the state.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * Starts null before any search text is set.
     */
    private val _search: MutableStateFlow<String?> =
        MutableStateFlow(null)

    // The stored source, or the default when none is stored.
    private val _source: MutableStateFlow<String?> =
        MutableStateFlow(
                PhoneCallPrefs.getString(preference, SELECTED_SOURCE_KEY) ?: SELECTED_SOURCE_DEFAULT
        )

    /**
     * The source is assigned before the launch, so the collector started with this view model
     * already finds the new value.
     */
    fun selectSource(favoritesSource: FavoritesSource) {
        _source.value = favoritesSource.source
        viewModelScope.launch { FavoriteFilterCollector(this@FavoriteViewModel).collectFilters() }
    }

    companion object {
        private const val TAG = "FavoriteViewModel"
        private const val SELECTED_SOURCE_KEY = "SELECTED_SOURCE"
        /**
         * Used when nothing is stored under SELECTED_SOURCE_KEY.
         */
        private const val SELECTED_SOURCE_DEFAULT = "All"
    }

    // ---- Members the favourites tab (FavoriteFragment, FavoriteFilterCollector) calls ----

    val mutableSource: MutableStateFlow<String?>
        get() = _source

    val mutableSearch: MutableStateFlow<String?>
        get() = _search

    fun uiState(): StateFlow<FavoritesUiState> = uiState

    /** The filtered favourites: none shows the empty state. */
    fun updateList(favorites: List<ContactEntity>) {
        _uiState.value = if (favorites.isEmpty()) FavoritesUiState.Empty else FavoritesUiState.Favorites(favorites)
    }

    /**
     * The favourites list as the shared flow collector (kind 11) publishes it: an empty list as
     * ContactsResultError, otherwise ContactsResultSuccess.
     */
    val mutableUiState: MutableStateFlow<ContactsResult> = MutableStateFlow(ContactsResultLoading.INSTANCE)
}
