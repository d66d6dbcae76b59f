package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model

/**
 * The audio routes of android.telecom.CallAudioState, by their ROUTE_* values.
 */
enum class AudioRoute(val route: Int) {
    EARPIECE(1),
    BLUETOOTH(2),
    WIRED_HEADSET(4),
    SPEAKER(8)
}
