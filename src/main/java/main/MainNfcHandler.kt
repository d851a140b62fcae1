package main

import app.di2.RateUsCoroutine
import plus.yeti.plantain.MainActivity

/**
 * The work MainActivity starts beside the NFC state once it is created: the rate-us check.
 */
class MainNfcHandler(private val activity: MainActivity) {

    suspend fun run() {
        RateUsCoroutine.run(activity)
    }
}
