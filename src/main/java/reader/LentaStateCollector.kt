/*
 * Shows one lenta feed state in the reader fragment's recycler list, progress bar and title
 * layout. Each call looks up the views again through requireView, so it must run only while the
 * fragment's view exists. The title layout is visible in every state. The list is visible only for
 * Messages, and the progress bar only for Loading.
 */
package reader

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.lenta.domain.LentaContract.State as LentaState
import lenta.comments.MessagesAdapter
import plus.yeti.plantain.R

class LentaStateCollector(private val readerFragment: ReaderFragment) {

    suspend fun emit(value: LentaState) {
        val view = readerFragment.requireView()
        val adapter = view.findViewById<RecyclerView>(R.id.lentaRecyclerView).adapter as MessagesAdapter
        if (value == LentaState.Empty) {
            view.findViewById<RecyclerView>(R.id.lentaRecyclerView).visibility = View.GONE
            val layout = view.findViewById<FrameLayout>(R.id.lentaTitleLayout)
            layout.visibility = View.VISIBLE
            // The adapter is cleared here and for Loading, so old messages do not show again when
            // the list is made visible later.
            adapter.submitList(emptyList())
            view.findViewById<ProgressBar>(R.id.lentaProgressBar).visibility = View.GONE
        } else if (value == LentaState.Loading) {
            view.findViewById<RecyclerView>(R.id.lentaRecyclerView).visibility = View.GONE
            view.findViewById<ProgressBar>(R.id.lentaProgressBar).visibility = View.VISIBLE
            val layout = view.findViewById<FrameLayout>(R.id.lentaTitleLayout)
            layout.visibility = View.VISIBLE
            adapter.submitList(emptyList())
        } else {
            // Any state other than Empty or Loading is cast to Messages, and any other subtype
            // makes this cast throw.
            val messages = (value as LentaState.Messages).messages
            // The list is submitted before the recycler is shown, so it never appears with the
            // previous contents.
            adapter.submitList(messages)
            view.findViewById<RecyclerView>(R.id.lentaRecyclerView).visibility = View.VISIBLE
            view.findViewById<ProgressBar>(R.id.lentaProgressBar).visibility = View.GONE
            view.findViewById<FrameLayout>(R.id.lentaTitleLayout).visibility = View.VISIBLE
        }
    }
}
