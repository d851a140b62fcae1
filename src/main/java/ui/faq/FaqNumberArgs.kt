/*
 * Writes the faq number into a Bundle under the fragment's key, using -1 for null.
 */
package ui.faq

import android.os.Bundle

class FaqNumberArgs(faqNumber: Int?) : Function1<Bundle, Unit> {

    private val faqNumber: Int? = faqNumber

    override fun invoke(bundle: Bundle) {
        bundle.putInt(FaqFragment.FAQ_NUMBER, faqNumber ?: -1)
    }
}
