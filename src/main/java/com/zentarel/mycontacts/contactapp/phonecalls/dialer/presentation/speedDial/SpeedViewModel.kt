/*
 * Keeps the speed-dial list in a StateFlow, backed by one JSON string in PhoneCallPrefs and an
 * in-memory copy. loadSpeedDialItems serves the copy when present; otherwise it reads and filters
 * the stored JSON on the IO dispatcher. refreshSpeedDialItems drops the copy first. saveSpeedDial
 * replaces the entry for one button and writes the whole list back, updating the copy and the flow
 * only after the write. Failures go to errorMessage as text, which the screen shows and then
 * resets through clearError.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.ContactInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SpeedViewModel @Inject constructor(
    @Suppress("kotlin:S6531")
    private val preferenceClass: PhoneCallPrefs,
    @Suppress("kotlin:S6531")
    private val gson: Gson
) : ViewModel() {

    /**
     * Null means the next load must read preferences. It is set after a successful read or save,
     * and cleared on refresh, on load failure and in onCleared.
     */
    private var cachedSpeedDialItems: List<SpeedDialItem>? = null

    private val _speedDialItems = MutableStateFlow<List<SpeedDialItem>>(emptyList())
    val speedDialItems = _speedDialItems.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    // The writable flows and the cache reset, for the speeddial load, save and delete steps.
    internal val mutableSpeedDialItems get() = _speedDialItems
    internal val mutableIsLoading get() = _isLoading
    internal val mutableErrorMessage get() = _errorMessage
    fun clearCachedItems() {
        cachedSpeedDialItems = null
    }

    // The cache, Gson and preferences, for the speeddial save step (SpeedDialSaveCoroutine).
    fun setCachedItems(items: List<SpeedDialItem>) {
        cachedSpeedDialItems = items
    }
    val gsonForSave: Gson get() = gson
    val prefsForSave: PhoneCallPrefs get() = preferenceClass

    companion object {
        /**
         * The whole list is stored under this single key as one JSON array.
         */
        private const val SPEED_DIAL_PREF_KEY = "speed_dial_items"
    }

    /**
     * Searches only what the flow holds now, so it returns null before a load completes. The first
     * entry matching the button wins.
     */
    fun findSpeedDialItem(buttonNumber: String): SpeedDialItem? {
        return _speedDialItems.value.find { it.speedDialNumber == buttonNumber }
    }

    fun refreshSpeedDialItems() {
        cachedSpeedDialItems = null
        loadSpeedDialItems()
    }


    fun loadSpeedDialItems() {

        viewModelScope.launch {
            try {
                // A cache hit returns early from the coroutine, but finally still resets isLoading
                // to false.
                _isLoading.value = true

                // Serve from the cache when it is filled
                cachedSpeedDialItems?.let { items ->
                    _speedDialItems.value = items
                    return@launch
                }

                val items = getSpeedDialItemsFromPrefs()
                cachedSpeedDialItems = items
                _speedDialItems.value = items
            } catch (e: Exception) {
                Log.e("SpeedViewModel", "Error loading speed dial items: ${e.message}", e)
                _errorMessage.value = "Failed to load speed dial items: ${e.message}"
                cachedSpeedDialItems = null
                _speedDialItems.value = emptyList()
            } finally {
                _isLoading.value = false
            }
        }
    }

    // Reads the stored JSON list and keeps only entries with a name and a number
    private suspend fun getSpeedDialItemsFromPrefs(): List<SpeedDialItem> = withContext(Dispatchers.IO) {
        val itemsJson = preferenceClass.getStringWithDefault(SPEED_DIAL_PREF_KEY, null)
        // A missing or empty value means no entries, not an error.
        if (itemsJson.isNullOrEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<SpeedDialItem>>() {}.type
            // Gson returns null for a JSON null, and orEmpty turns that into an empty list.
            val itemsList: List<SpeedDialItem>? = gson.fromJson(itemsJson, type)
            itemsList.orEmpty().filter { item ->
                item.contactName.isNotEmpty() && item.phoneNumber.isNotEmpty()
            }
        }
    }

    fun saveSpeedDial(buttonNumber: String, contact: ContactInfo): Boolean {
        return try {
            // A contact without numbers throws into the outer catch, so the call returns false and
            // sets an error message. Only the first number is stored.
            val phoneNumber = contact.phoneNumbers.firstOrNull()
                ?: throw IllegalArgumentException("No phone number available")

            val newItem = SpeedDialItem(
                buttonNumber,
                contact.name,
                phoneNumber,
                contact.id
            )

            // Removing before adding keeps one entry per button. For example, with buttons 2 and 5
            // stored, saving 5 removes the old 5 and appends the new one, giving 2 then 5.
            val currentItems = _speedDialItems.value.toMutableList()
            // Remove existing item for this speed dial number
            currentItems.removeAll { it.speedDialNumber == buttonNumber }
            // Add new item
            currentItems.add(newItem)
            // The write runs in a coroutine. The true returned below only means the item was
            // built; a failed write shows up only through errorMessage.
            viewModelScope.launch {
                try {
                    val itemsJson = gson.toJson(currentItems)
                    preferenceClass.putString(SPEED_DIAL_PREF_KEY, itemsJson)

                    // The cache and flow change only after putString returns, so a failed write
                    // leaves the shown list unchanged.
                    cachedSpeedDialItems = currentItems
                    _speedDialItems.value = currentItems
                } catch (e: Exception) {
                    _errorMessage.value = "Failed to save speed dial: ${e.message}"
                }
            }

            true
        } catch (e: Exception) {
            _errorMessage.value = "Failed to set speed dial: ${e.message}"
            Log.e("SpeedViewModel", "Error setting speed dial: ${e.message}", e)
            false
        }
    }

    fun clearError() {
        _errorMessage.value = null
    }

    override fun onCleared() {
        super.onCleared()
        cachedSpeedDialItems = null
    }
}
