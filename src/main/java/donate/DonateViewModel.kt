package donate

import androidx.lifecycle.ViewModel
import app.util.EventBus

class DonateViewModel : ViewModel(), tl.a_2 {
    /**
     * Bus that DonateFragment observes to receive ShowDonateEvent.
     */
    val donateState = EventBus<ShowDonateEvent>()
}
