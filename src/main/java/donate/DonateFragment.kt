/*
 * Shows the donate screen. onCreateView fetches the view model from Koin and binds it to the
 * inflated layout. onViewCreated then starts observing the view model's event stream. Each
 * ShowDonateEvent opens the donate web page in a browser. The view model must be set in
 * onCreateView before onViewCreated observes it.
 */
package donate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonBinding
import app.navigation.BaseToolbarFragment
import org.koin.android.ext.android.get
import plus.yeti.plantain.R
import app.util.EventObserver

class DonateFragment : BaseToolbarFragment() {
    override val layoutId = R.layout.fragment_donate
    private var viewModel: DonateViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val parent = super.onCreateView(inflater, container, savedInstanceState)
        // The view model is fetched only when the field is still null, so a recreated view reuses
        // it.
        if (viewModel == null) {
            viewModel = get<DonateViewModel>()
        }
        viewModel?.let { arguments?.getString("key_user_uid") }

        if (parent != null) {
            ButtonBinding.bind(parent).viewModel = viewModel
        }
        return parent
    }

    val donateObserver = EventObserver<ShowDonateEvent> { event ->
        when (event) {
            is ShowDonateEvent -> {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/donate/")
                )
                startActivity(browserIntent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(getString(R.string.donate_title))

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
        viewModel?.let {
            it.donateState.observe(viewLifecycleOwner, donateObserver)
        }
    }

    companion object
}
