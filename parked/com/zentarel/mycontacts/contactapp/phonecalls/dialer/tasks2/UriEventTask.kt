/*
 * Forwards a nullable URI and input event to the task repository's handler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks2

import android.net.Uri
import android.view.InputEvent

suspend fun uriEventTask(
    repository: RepositoryHolder,
    uri: Uri?,
    event: InputEvent?,
) {
    repository.taskRepository.handleUriEvent(uri, event)
}
