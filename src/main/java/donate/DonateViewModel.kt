/*
 * Holds the event stream the donate fragment observes to open the browser.
 */
package donate

import androidx.lifecycle.ViewModel
import app.util.EventBus

class DonateViewModel : ViewModel() {
    val donateState = EventBus<ShowDonateEvent>()
}
