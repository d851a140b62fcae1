package main

import plus.yeti.plantain.MainActivity

/**
 * The work MainActivity starts beside the NFC state once it is created.
 */
class MainNfcHandler(private val activity: MainActivity) {

    suspend fun run() {
        // rate-us, app/di2/RateUsCoroutine.run(activity): issue 9
    }
}
