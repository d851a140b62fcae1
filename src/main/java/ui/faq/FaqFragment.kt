/*
 * Screen listing FAQ entries. It takes its view model from Koin and binds it to the layout. It
 * hides bottom navigation while resumed. Once the view exists, it attaches the adapter and
 * observes the list and loading state, passing the faq number from the arguments to the list
 * observer.
 */
package ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContainerBinding
import app.devices.LoadingObserver
import app.navigation.BaseToolbarFragment
import org.koin.android.ext.android.get
import plus.yeti.plantain.R

class FaqFragment : BaseToolbarFragment() {

    companion object {
        const val FAQ_NUMBER = "faqNumber"
    }

    override val layoutId: Int = R.layout.fragment_faq

    private val faqAdapter = FaqAdapter()
    private var viewModel: FaqViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The view model is kept in this field across view recreations, so its init load runs once
        // per fragment instance.
        if (viewModel == null) {
            viewModel = get<FaqViewModel>()
        }

        view?.let {
            val binding =
                ContainerBinding.bind(it)
            binding.model = viewModel
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        baseActivity.setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = getString(R.string.faq_title)
        setupToolbar(title)

        val faqRecyclerView = requireView().findViewById<RecyclerView>(R.id.faqRecyclerView)
        faqRecyclerView.adapter = faqAdapter
        // Missing arguments give -1, while a bundle without the key gives 0.
        val faqNumber = arguments?.getInt(FAQ_NUMBER) ?: -1

        viewModel?.let {
            it.faqList.observe(viewLifecycleOwner, FaqListObserver(this, faqNumber))
            it.isLoading.observe(viewLifecycleOwner, LoadingObserver(this, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
