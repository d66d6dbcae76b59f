/*
 * Suspends for one second, then fades the sheet's fade view to transparent over 300 ms.
 */
package unnamed

import kotlinx.coroutines.delay

class FadeOutViewCoroutine(private val sheet: QuickReplyBottomSheet) {

    suspend fun fadeOut() {
        delay(1000)
        // Does nothing if no fade view is found.
        sheet.findFadeView()?.animate()?.alpha(0f)?.setDuration(300)?.start()
    }
}
