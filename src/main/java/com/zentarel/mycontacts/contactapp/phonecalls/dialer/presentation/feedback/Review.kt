/*
 * Carries one review entry; device details default to null, and other fields default to empty
 * strings.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback

import androidx.annotation.Keep

@Keep
data class Review(
    val description: String = "",
    val reviewType: String = "",
    val date: String = "",
    val deviceDetails: DeviceDetails? = null
)
