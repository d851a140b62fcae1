/*
 * Holds one delegate object whose type depends on the constructor used, and each method casts the
 * delegate to the type it needs, so calling a method that does not match the constructor throws
 * ClassCastException. The no-argument constructor makes a latch that onSuccess or onFailure
 * releases. The Int constructor makes a list that addItem fills with trim path contents and
 * applyToPath reads. A b4_2 delegate backs pause and resume, an o6_2 delegate receives c, and a
 * zzcas delegate receives zza.
 */
package app.reader.card

import android.content.Context
import android.graphics.Path
import com.google.android.gms.internal.ads.zzalt
import com.google.android.gms.internal.ads.zzaly
import com.google.android.gms.internal.ads.zzcas
import java.util.concurrent.CountDownLatch
import k9.a4_2
import k9.b3_2
import k9.b4_2
import k9.d3_2
import k9.l4_2
import k9.o6_2
import com.airbnb.lottie.animation.content.TrimPathContent as r_2
import app.db.dao.CardRepository
import ta.b_2
import ta.c_2

/**
 * Shared holder whose [delegate] is a list, map, latch or callback target, depending on the constructor used.
 */
class CallbackHolder(val delegate: Any) : zzalt, l4_2, d3_2, c_2, b_2 {

    /**
     * A null argument throws NullPointerException("null reference") before the primary constructor
     * runs.
     */
    constructor(delegate: b4_2?) : this((delegate ?: throw NullPointerException("null reference")) as Any)

    /**
     * With a count of one, the first onSuccess or onFailure releases any waiting threads.
     */
    constructor() : this(CountDownLatch(1))

    constructor(cardDao: CardRepository) : this(cardDao as Any)

    // Mode 6 keeps a map, every other mode a list.
    constructor(mode: Int) : this(if (mode != 6) ArrayList<Any?>() else HashMap<Any?, Any?>(3))

    override fun zzax(): a9.c_2 {
        throw NullPointerException()
    }

    override fun zzaA(): b3_2 {
        throw NullPointerException()
    }

    override fun zzaw(): Context {
        throw NullPointerException()
    }

    override fun zzaB(): a4_2 {
        throw NullPointerException()
    }

    /**
     * Passes all five arguments unchanged to the o6_2 delegate.
     */
    override fun c(name: String?, code: Int, error: Throwable?, data: ByteArray?, headers: Map<String?, MutableList<String?>?>?) {
        (delegate as o6_2).i(name, code, error, data, headers)
    }

    override fun a(): f4.f_2 {
        throw NullPointerException()
    }

    /**
     * Works only in list mode, because mode 6 holds a HashMap and the cast fails.
     */
    fun addItem(item: r_2?) {
        (delegate as MutableList<r_2?>).add(item)
    }

    fun pause() {
        (delegate as b4_2).zzaB().f()
    }

    fun resume() {
        (delegate as b4_2).zzaB().g()
    }

    fun applyToPath(path: Path) {
        // Walks the list from the last item to the first, so three items are visited at indices 2,
        // 1 and 0.
        for (index in (delegate as List<*>).size - 1 downTo 0) {
            val item = (delegate as List<r_2?>)[index]
            if (item == null || item.isHidden) {
                continue
            }
            // Start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
            com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, item.start.value / 100.0f, item.end.value / 100.0f, item.offset.value / 360.0f)
        }
    }

    /**
     * Failure and success both count down, so a waiting thread cannot tell which outcome released
     * it.
     */
    override fun onFailure(exception: Exception?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    override fun zza(response: zzaly?) {
        (delegate as zzcas).zzd(response)
    }
}
