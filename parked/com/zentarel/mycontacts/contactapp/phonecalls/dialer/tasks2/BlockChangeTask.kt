/*
 * Runs the task repository's block-change sync and returns its result unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks2

suspend fun blockChangeTask(
    repository: RepositoryHolder,
) = repository.taskRepository.syncBlockChanges()
