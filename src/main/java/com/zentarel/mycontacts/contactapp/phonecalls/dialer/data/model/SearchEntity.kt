/*
 * Holds one saved search query with its id and a mutable searchDate, and has hand-written equals,
 * hashCode and toString since it is a plain class.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model

class SearchEntity(
    val id: Long,
    searchDate: Long,
    val searchQuery: String
){
    /**
     * searchDate is mutable yet part of equals and hashCode, so an instance used as a hash key
     * must keep it unchanged or lookups miss it.
     */
    var searchDate: Long = searchDate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchEntity) return false
        if (id != other.id) return false
        if (searchQuery != other.searchQuery) return false
        return searchDate == other.searchDate
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + searchQuery.hashCode()
        result = 31 * result + searchDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchEntity(id=$id, searchQuery=$searchQuery, searchDate=$searchDate)"
    }


}
