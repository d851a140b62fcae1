/*
 * Writes the given tour into a Bundle under the "tour" key, as a Serializable.
 */
package app.tour2

import android.os.Bundle
import plus.yeti.plantain.ui.sputnik8.data.TourModel

class TourArgsInitializer(val tour: TourModel) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putSerializable("tour", tour)
    }

}
