/*
 * Carries one feedback entry; device details may be null, and every other field defaults to an
 * empty string.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback

import androidx.annotation.Keep

@Keep
data class Feedback(
    val description: String = "",
    val feedbackType: String = "",
    val feedbackEmoji: String = "",
    val date: String = "",
    val deviceDetails: DeviceDetails? = null
)
