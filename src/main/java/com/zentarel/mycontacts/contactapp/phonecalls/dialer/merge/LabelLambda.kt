package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import kotlinx.coroutines.CoroutineScope

/**
 * The account label of the duplicate-names screen: the source whose rows carry the most
 * duplicates (DominantSourceFinder), or null when there are none. Run as a withContext block.
 */
class LabelLambda(private val holder: ContactDaoHolder) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = DominantSourceFinder(holder).find()
}
