package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity

/** The favourites tab: loading, no favourites, or the favourite contacts. */
sealed class FavoritesUiState {
    object Loading : FavoritesUiState()

    object Empty : FavoritesUiState()

    data class Favorites(val favorites: List<ContactEntity>) : FavoritesUiState()
}
