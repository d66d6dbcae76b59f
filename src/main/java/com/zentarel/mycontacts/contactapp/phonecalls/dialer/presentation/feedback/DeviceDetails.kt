/*
 * Describes a device's identity, OS and hardware; because every property has a default, it can be
 * built with no arguments.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.feedback

import androidx.annotation.Keep

@Keep
data class DeviceDetails(
    val deviceId: String = "",
    val osVersion: String = "",
    val sdkInt: Int = 0,
    val brand: String = "",
    val model: String = "",
    val manufacturer: String = ""
)
