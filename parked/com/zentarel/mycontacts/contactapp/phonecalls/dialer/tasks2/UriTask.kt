/*
 * Forwards a non-null URI to the task repository's URI handler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks2

import android.net.Uri

suspend fun uriTask(
    repository: RepositoryHolder,
    uri: Uri,
) {
    repository.taskRepository.handleUri(uri)
}
