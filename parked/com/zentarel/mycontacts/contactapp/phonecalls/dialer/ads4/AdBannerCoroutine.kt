/*
 * Builds a default ad request and passes it, with the banner view, to an AdLoadContinuation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdBannerCoroutine(private val adView: AdView){

    suspend fun run() {
        val request = AdRequest.Builder().build()
        // The continuation is created and invoked on the main dispatcher, since it works with a
        // view.
        withContext(Dispatchers.Main) {
            val worker = AdLoadContinuation(adView, request, null, 1)
            worker.invokeSuspend(Unit)
        }
    }

}
