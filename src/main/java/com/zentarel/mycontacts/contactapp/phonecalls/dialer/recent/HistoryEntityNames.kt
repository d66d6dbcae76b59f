package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity

// The recent screens read a call's contact name, number and date under these shorter names.
val HistoryEntity.name: String?
    get() = contactName

val HistoryEntity.number: String
    get() = phoneNumber

val HistoryEntity.date: Long
    get() = callDate
