/*
 * Loads the faq collection from Firestore once, at creation. It exposes the sorted list, a loading
 * flag, and whether any items arrived.
 */
package ui.faq

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.content.Faq
import sm.QuestionListFailureListener
import sm.QuestionListSuccessListener
import kotlinx.coroutines.suspendCancellableCoroutine

class FaqViewModel : ViewModel() {

    val faqList = MutableLiveData<List<Faq>>()
    val isLoading = MutableLiveData(false)
    val hasItems = ObservableBoolean(false)

    init {
        viewModelScope.launch {
            // The value is set directly because viewModelScope runs on the main dispatcher.
            isLoading.value = true
            // After 15000 ms the load is cancelled and gives null, which becomes an empty list
            // below.
            val fetchedFaqList = withTimeoutOrNull(15000L) {
                withContext(Dispatchers.IO) {
                    suspendCancellableCoroutine<List<Faq>?> { continuation ->
                        FirebaseFirestore.getInstance().collection("faq").get()
                            .addOnSuccessListener(QuestionListSuccessListener(continuation))
                            .addOnFailureListener(QuestionListFailureListener(continuation))
                    }
                }
            }
            val faqItems = fetchedFaqList ?: emptyList()
            // Items are sorted by order ascending: for example, orders 3, 1, 2 become 1, 2, 3.
            // hasItems changes at once, while the LiveData values are posted.
            faqList.postValue(faqItems.sortedWith { a, b -> compareValues(a.order, b.order) })
            hasItems.set(faqItems.isNotEmpty())
            isLoading.postValue(false)
        }
    }
}
