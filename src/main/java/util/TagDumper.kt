package util

import analytics.AnalyticsLogger
import android.util.SparseArray

object TagDumper {

    /**
     * Logs each block read, as "block: hex", when debug logging is on.
     */
    fun dump(data: SparseArray<ByteArray>) {
        if (!AnalyticsLogger.isDebug()) return
        for (i in 0 until data.size()) {
            AnalyticsLogger.log(this, "${data.keyAt(i)}: ${data.valueAt(i).joinToString("") { "%02X".format(it) }}")
        }
    }
}
