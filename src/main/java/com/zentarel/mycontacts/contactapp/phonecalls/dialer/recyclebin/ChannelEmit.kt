package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import kotlinx.coroutines.channels.SendChannel

/** The recycle-bin steps hand their effects to the view model's channel as a flow would: send. */
internal suspend fun <E> SendChannel<E>.emit(element: E) = send(element)
