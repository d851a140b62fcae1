/*
 * Moves the view left by its own width each time it runs.
 */
package no

import android.view.View

class ShiftLeftRunnable(private val view: View) : Runnable {
    override fun run() {
        view.x -= view.width
    }
}
