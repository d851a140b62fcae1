package privacy

import android.os.Bundle
import android.view.View
import app.navigation.BaseToolbarFragment
import app.util2.PreferencesStore
import plus.yeti.plantain.R

/**
 * Where the user accepts the privacy terms: the flag in PreferencesStore that MainActivity checks
 * before it handles a new intent (an NFC tag, a deep link) and the new message screen before
 * writing. Accepting goes back to the screen that asked.
 */
class PrivacyFragment : BaseToolbarFragment() {

    override val layoutId = R.layout.fragment_privacy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(getString(R.string.privacy_title))
        view.findViewById<View>(R.id.acceptButton).setOnClickListener {
            PreferencesStore.instance.setPrivacyAccepted(true)
            parentFragmentManager.popBackStack()
        }
    }
}
